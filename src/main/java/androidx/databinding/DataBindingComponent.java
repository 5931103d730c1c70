package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it: the app's binding
 * adapters are static, so it declares no getters.
 */
public interface DataBindingComponent {
}
