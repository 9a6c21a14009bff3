/*
 * Gives a Fragment-backed scope its own lifecycle, saved-state registry and view model store,
 * created lazily. getLifecycle, getSavedStateRegistry and getViewModelStore call ensureLifecycle
 * first. ensureLifecycle builds the LifecycleRegistry and the saved-state controller once, then
 * runs onClearCallback. getDefaultViewModelCreationExtras packs the application, the fragment,
 * this owner and the fragment's arguments for view model creation.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

/** Lifecycle, saved state and view model store owner backed by a {@link Fragment}. */
final class ViewModelLifecycleOwner
    implements HasDefaultViewModelProviderFactory,
        SavedStateRegistryOwner,
        ViewModelStoreOwner {
  public LifecycleRegistry lifecycleRegistry = null;
  public SavedStateRegistryController savedStateController = null;
  private final Runnable onClearCallback;
  private final Fragment fragment;
  private final ViewModelStore viewModelStore;

  public ViewModelLifecycleOwner(Fragment fragment,
                                        ViewModelStore viewModelStore,
                                        Runnable onClearCallback) {
    this.fragment = fragment;
    this.viewModelStore = viewModelStore;
    this.onClearCallback = onClearCallback;
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    ensureLifecycle();
    return lifecycleRegistry;
  }

  @Override
  public final aub getDefaultViewModelProviderFactory() {
    throw null;
  }

  @Override
  public final CreationExtras getDefaultViewModelCreationExtras() {
    Fragment fragment = this.fragment;
    Context applicationContext = fragment.v().getApplicationContext();
    Application application;
    // Walk the context wrappers until the application is found.
    while (true) {
      // An Application is itself a ContextWrapper, so it passes this test and is caught by the
      // next one; a chain ending in a plain Context yields null.
      if (!(applicationContext instanceof ContextWrapper)) {
        application = null;
        break;
      }
      if (applicationContext instanceof Application) {
        application = (Application) applicationContext;
        break;
      }
      applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
    }
    MutableCreationExtras extras = new MutableCreationExtras();
    // Without an application, aua.b is left unset; att.c is likewise set only when the fragment
    // has arguments.
    if (application != null) {
      extras.set(aua.b, application);
    }
    extras.set(att.a, fragment);
    extras.set(att.b, this);
    Bundle arguments = fragment.l;
    if (arguments != null) {
      extras.set(att.c, arguments);
    }
    return extras;
  }

  @Override
  public final SavedStateRegistry getSavedStateRegistry() {
    ensureLifecycle();
    return (SavedStateRegistry) savedStateController.b;
  }

  /**
   * Does not call ensureLifecycle, so a getter or ensureLifecycle must run first; otherwise
   * lifecycleRegistry is still null.
   */
  final void addObserver(ask observer) {
      lifecycleRegistry.b(observer);
  }

  @Override
  public final ViewModelStore getViewModelStore() {
    ensureLifecycle();
    return viewModelStore;
  }

  final void ensureLifecycle() {
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new LifecycleRegistry(this);
      savedStateController = ati.d(this);
      // The controller's a() runs before onClearCallback, so the callback finds the registry and
      // controller already in place.
      savedStateController.a();
      onClearCallback.run();
    }
  }
}
