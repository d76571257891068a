// Stand-in for the unserved data-binding runtime (androidx.databinding): only what the app calls.
package androidx.databinding;

/** Carries binding adapters to generated bindings; the app declares none, so it has no members. */
public interface DataBindingComponent {
}
