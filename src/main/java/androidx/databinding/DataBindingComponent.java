package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app: it hands out the instances of
 * binding-adapter classes. No layout of this app uses an instance adapter, so it has no methods.
 */
public interface DataBindingComponent {
}
