// Stand-in for androidx.databinding's runtime (not served): the component bindings may be given.
package androidx.databinding;

public interface DataBindingComponent {
}
