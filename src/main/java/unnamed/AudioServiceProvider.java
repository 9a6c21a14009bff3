/*
 * Supplies an AudioManagerWrapper by pulling an AudioManager from the injected supplier on each
 * get call and wrapping it, so every call builds a new wrapper.
 */
package unnamed;

import android.media.AudioManager;

/**
 * Provider that wraps the AudioManager from its injected source.
 */
public final class AudioServiceProvider implements Provider {
  private final ProviderRef supplier;
  
  public AudioServiceProvider(ProviderRef paramSupplier) {
    this.supplier = paramSupplier;
  }
  
  @Override
  public final AudioManagerWrapper get() {
    AudioManager audioManager = (AudioManager)this.supplier.get();
    return new AudioManagerWrapper(audioManager);
  }
}
