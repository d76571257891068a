// Stand-in for the unserved data-binding runtime (androidx.viewbinding): only what the app calls.
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
  View getRoot();
}
