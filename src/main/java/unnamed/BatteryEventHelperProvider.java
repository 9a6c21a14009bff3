/*
 * Dagger factory that builds a new BatteryEventServiceWrapper on each get() call from a context
 * source and a coroutine scope provider.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BatteryEventHelperProvider implements Factory {
  private final Provider contextProvider;
  
  private final Provider scopeProvider;
  
  public BatteryEventHelperProvider(Provider paramProviderRef1, Provider paramProviderRef2) {
    this.contextProvider = paramProviderRef1;
    this.scopeProvider = paramProviderRef2;
  }
  
  @Override
  public final BatteryEventServiceWrapper get() {
    // The context provider must be a ContextSource, or this cast fails with ClassCastException.
    Context context = ((ContextSource)this.contextProvider).get();
    CoroutineScope coroutineScope = (CoroutineScope)this.scopeProvider.get();
    return new BatteryEventServiceWrapper(context, coroutineScope);
  }
}
