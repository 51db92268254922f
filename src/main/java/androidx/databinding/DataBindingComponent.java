package androidx.databinding;

/**
 * Component handed to the bindings. It declares no getters: every binding adapter the app uses is
 * static.
 */
public interface DataBindingComponent {
}
