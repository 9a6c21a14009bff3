/*
 * Builds a HardwareTestConfig on each get call from a LocationManager and a PackageManager pulled
 * from two injected suppliers.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.location.LocationManager;

/**
 * Provider of a HardwareTestConfig built from the injected LocationManager and PackageManager.
 */
public final class LocationProvider implements Provider {
  private final ProviderRef locationSupplier;
  
  private final ProviderRef packageManagerSupplier;
  
  public LocationProvider(ProviderRef paramSupplier1, ProviderRef paramSupplier2) {
    this.locationSupplier = paramSupplier1;
    this.packageManagerSupplier = paramSupplier2;
  }
  
  @Override
  public final HardwareTestConfig get() {
    // Suppliers are read in constructor order, location first. Either cast throws
    // ClassCastException if its supplier yields another type.
    LocationManager locationManager = (LocationManager)this.locationSupplier.get();
    PackageManager packageManager = (PackageManager)this.packageManagerSupplier.get();
    return new HardwareTestConfig(locationManager, packageManager);
  }
}
