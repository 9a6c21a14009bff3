/*
 * Dagger factory for one of twenty-one objects chosen by providerId, each built from a single
 * provider. Ids 8 to 19 and the default fetch an Android system service or the package manager
 * from the provided context, and throw NullPointerException if it is absent. Ids 1 and 3 to 7 wrap
 * the provided dependency in a preference controller or helper. Id 2 creates a local Bluetooth
 * manager and returns null if that throws. Id 0 builds a BatteryEventFeature around a new battery
 * event service wrapper.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.app.usage.StorageStatsManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.hardware.usb.UsbManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.storage.StorageManager;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

public final class SystemManagerProvider implements Factory {
  private final int providerId;
  
  private final Provider providerRef;
  
  /**
   * The single provider's expected type depends on providerId, and each case casts it accordingly.
   */
  public SystemManagerProvider(Provider paramProviderRef, int paramInt) {
    this.providerId = paramInt;
    this.providerRef = paramProviderRef;
  }
  
  @Override
  public final Object get() {
    Context context;
    Object systemService;
    PackageManager packageManager;
    DevicePolicyManager devicePolicyManager;
    StorageInfo storageInfo;
    HardwareTestConfig hardwareTestConfig;
    BatteryManagerWrapper batteryManagerWrapper;
    SettingsValueSource settingsValueSource;
    switch (this.providerId) {
      // Any id not listed, including 20 and above or negative values, returns the USB manager.
      default:
        context = ((ContextSource)this.providerRef).get();
        // Some services are fetched from the application context and others straight from the
        // given context; the choice is fixed per case.
        systemService = context.getApplicationContext().getSystemService("usb");
        // getClass turns a missing service into NullPointerException instead of returning null.
        systemService.getClass();
        return (UsbManager)systemService;
      case 19:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getSystemService("phone");
        systemService.getClass();
        return (TelephonyManager)systemService;
      case 18:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getSystemService("telephony_subscription_service");
        systemService.getClass();
        return (SubscriptionManager)systemService;
      case 17:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getSystemService("storagestats");
        systemService.getClass();
        return (StorageStatsManager)systemService;
      case 16:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getSystemService("storage");
        systemService.getClass();
        return (StorageManager)systemService;
      case 15:
        context = ((ContextSource)this.providerRef).get();
        packageManager = context.getPackageManager();
        packageManager.getClass();
        return packageManager;
      case 14:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getApplicationContext().getSystemService("location");
        systemService.getClass();
        return (LocationManager)systemService;
      case 13:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getApplicationContext().getSystemService("display");
        systemService.getClass();
        return (DisplayManager)systemService;
      case 12:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getSystemService("connectivity");
        systemService.getClass();
        return (ConnectivityManager)systemService;
      case 11:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getApplicationContext().getSystemService("carrier_config");
        systemService.getClass();
        return (CarrierConfigManager)systemService;
      case 10:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getApplicationContext().getSystemService("bluetooth");
        systemService.getClass();
        return (BluetoothManager)systemService;
      case 9:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getApplicationContext().getSystemService("batterymanager");
        systemService.getClass();
        return (BatteryManager)systemService;
      case 8:
        context = ((ContextSource)this.providerRef).get();
        systemService = context.getApplicationContext().getSystemService("audio");
        systemService.getClass();
        return (AudioManager)systemService;
      case 7:
        context = ((ContextSource)this.providerRef).get();
        return new WifiCallingUtil(context);
      case 6:
        devicePolicyManager = ((DevicePolicyProvider)this.providerRef).get();
        return new SystemUpdatePreferenceController(devicePolicyManager);
      case 5:
        storageInfo = ((StorageInfoProvider)this.providerRef).get();
        return new StoragePreferenceController(storageInfo);
      case 4:
        hardwareTestConfig = ((LocationProvider)this.providerRef).get();
        return new LocationPreferenceProvider(hardwareTestConfig);
      case 3:
        batteryManagerWrapper = ((BatteryStatusProvider)this.providerRef).get();
        return new ExampleSettingsProvider(batteryManagerWrapper);
      case 2:
        context = ((ContextSource)this.providerRef).get();
        BdlLogKt.logInfo("BluetoothUtilModule", "provideLocalBluetoothManager");
        try {
          // Any exception is logged and turned into null, so users of this binding must accept a
          // null manager.
          return LocalBluetoothManagerFactory.create(context);
        } catch (Exception exception) {
          BdlLogKt.logErrorWithThrowable("BluetoothUtilModule", "Failed to get LocalBluetoothManager.", exception);
          return null;
        } 
      case 1:
        settingsValueSource = (SettingsValueSource)this.providerRef.get();
        return new SettingsValueProvider(settingsValueSource);
      // Id 0 breaks out of the switch to the code after it.
      case 0:
        break;
    } 
    // Goes through the helper provider's get(), so each call creates a new wrapper and feature.
    BatteryEventServiceWrapper batteryEventServiceWrapper = ((BatteryEventHelperProvider)this.providerRef).get();
    return new BatteryEventFeature(batteryEventServiceWrapper);
  }
}
