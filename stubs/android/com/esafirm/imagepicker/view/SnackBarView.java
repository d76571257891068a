// Stand-in for the unserved image picker library (com.esafirm.android:image-picker): the picker
// layout's snack bar view, here a plain FrameLayout.
package com.esafirm.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SnackBarView extends FrameLayout {
    public SnackBarView(Context context) {
        super(context);
    }

    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
