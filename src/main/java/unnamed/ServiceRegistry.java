package unnamed;

/**
 * The application's component as the application base sees it: the one binding that the
 * application asks for while it is created, to fill in its injected member.
 */
public abstract class ServiceRegistry {

    /** Set by the component while it builds its graph; asked once, in Application.onCreate. */
    public ProviderRef applicationDependenciesProvider;
}
