package unnamed;

import android.content.Context;

/**
 * The graph's binding for the application Context, made from the application module. The
 * providers of system services and device state cast their context binding to this type.
 */
public interface ApplicationContextSource extends ProviderRef<Context> {

    @Override
    Context get();
}
