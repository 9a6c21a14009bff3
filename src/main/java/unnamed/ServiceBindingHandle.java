package unnamed;

/** The one handle on the component's service binding, from which the host context is made. */
public final class ServiceBindingHandle {

    public final ServiceBinding binding;

    /** The second argument is not used. */
    public ServiceBindingHandle(ServiceBinding binding, Object unused) {
        this.binding = binding;
    }
}
