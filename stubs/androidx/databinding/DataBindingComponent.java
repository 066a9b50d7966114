/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served here). The app
 * binds no adapters through a component, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
