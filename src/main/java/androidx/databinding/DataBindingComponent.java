package androidx.databinding;

/**
 * What the app's data-binding build generates: the component that hands binding adapters to the
 * bindings. The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
