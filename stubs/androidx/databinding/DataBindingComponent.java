// Stand-in for the data binding runtime (only databinding-common is served): the component
// that generated bindings take; this app passes none.
package androidx.databinding;

public interface DataBindingComponent {
}
