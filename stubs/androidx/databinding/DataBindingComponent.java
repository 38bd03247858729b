// Stand-in for the androidx.databinding runtime (not served by Maven Central): the component
// interface that bindings and mappers pass around. The app's layouts use no binding adapters, so
// it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
