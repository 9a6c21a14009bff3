/*
 * Hands out the Loader from a provider built once around ModuleHolder.INSTANCE; each call casts
 * that provider's result to Loader.
 */
package unnamed;

public final class LoaderProvider implements LoaderSupplier, LoaderModule, ComponentMarker {
    public LoaderProvider() {
        this.provider = Providers.create(ModuleHolder.INSTANCE);
    }

    @Override
    public final Loader createLoader() {
        return (Loader) this.provider.get();
    }

    final ProviderRef provider;
}
