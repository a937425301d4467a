/*
 * Stand-in for the data binding runtime (android.databinding): the component the generated
 * bindings take; this app's layouts use no binding adapters, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
