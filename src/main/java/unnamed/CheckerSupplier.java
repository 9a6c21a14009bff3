/*
 * Supplies one of several values computed on demand, chosen by the type code given at
 * construction, with target cast to the class that case needs. The values are a map's strongest
 * entry, hardware specs from an activity's intent, a view model, vibrators, fingerprint support
 * flags or main-screen readiness. A target of the wrong class for its type fails with a
 * ClassCastException only when get runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.google.android.apps.diagnosticstool.chambertest.TestUnitActivity;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.hallsensor.HallSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.Map;

import java.util.function.Supplier;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class CheckerSupplier implements Supplier {
   private final int type;
   public final Object target;

   public CheckerSupplier(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object get() {
      int type = this.type;
      boolean result = true;
      switch(type) {
      case 0:
         // Type 0 takes the entry with the largest value, maps it with EntryMapper(7), and gives
         // -1.0 for an empty map; VibrationAnalyzer uses it as its fallback peak.
         return (Double)(((ImmutableMap)this.target).entrySet()).stream().max(Map.Entry.comparingByValue()).map(new EntryMapper(7)).orElse(-1.0D);
      case 1:
         // Specs come from the intent only when the feature flag is on and the test unit does not
         // ignore hardware specs; otherwise the list is empty.
         return (Object)(DeviceFeatures.isFeatureEnabled("support_individual_camera_failure_code") && !((TestUnitActivity)this.target).ignoreHardwareSpecs ? ImmutableList.copyOf(((TestUnitActivity)this.target).getIntent().getParcelableArrayListExtra("hardwareSpecs")) : ImmutableList.of());
      case 2:
         return (Object)(DeviceFeatures.isFeatureEnabled("support_individual_camera_failure_code") ? ImmutableList.copyOf(((CameraCheckerActivity)this.target).getIntent().getParcelableArrayListExtra("hardwareSpecs")) : ImmutableList.of());
      case 3:
         // ViewModelProvider keeps the SensorChecker2 in the owner's store, so later calls on the
         // same activity return the same instance.
         return (SensorChecker2)(new ViewModelProvider((ViewModelStoreOwner)this.target, new CaptureViewModelFactory(((HallSensorCheckerActivity)this.target).getApplication(), ((BaseCheckerActivity)this.target).getHardwareSpecs(), 1))).get(SensorChecker2.class);
      case 4:
         VibratorCheckerActivity activity = (VibratorCheckerActivity)this.target;
         Context context = (Context)this.target;
         Intent intent = activity.getIntent();
         ImmutableList specsFromIntent;
         // Intent specs are read only above Android R and only when the extra exists. A null or
         // empty result falls back to a single default spec for the context.
         if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && intent.hasExtra("hardwareSpecs")) {
            specsFromIntent = ImmutableList.copyOf(intent.getParcelableArrayListExtra("hardwareSpecs"));
         } else {
            specsFromIntent = null;
         }

         ImmutableList hardwareSpecs;
         if (specsFromIntent != null && !specsFromIntent.isEmpty()) {
            hardwareSpecs = specsFromIntent;
         } else {
            hardwareSpecs = ImmutableList.of(DeviceSpecs.getDefaultSpec(context));
         }

         VibratorCheckerActivity.logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/vibrator/VibratorCheckerActivity", "initHardwareSpecs", 141, "VibratorCheckerActivity.java").log("initHardwareSpecs:%s", hardwareSpecs);
         return hardwareSpecs;
      case 5:
         // Above R, each spec is mapped by SpecMapper(6) and then by SwitchFunction over the
         // VibratorManager. At R and below, the list holds just the system vibrator service.
         return Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? (ImmutableList)(((VibratorCheckerActivity)this.target).specs).stream().map(new SpecMapper(6)).map(new SwitchFunction((VibratorManager)((VibratorCheckerActivity)this.target).getSystemService(VibratorManager.class), 1)).collect(ImmutableList.toImmutableList()) : ImmutableList.of((Vibrator)((VibratorCheckerActivity)this.target).getSystemService("vibrator"));
      case 6:
         // Types 6 and 7 give opposite answers to the same fingerprint support check.
         return Boolean.valueOf(!FingerprintSupportUtil.isFingerprintSupported((Context)this.target));
      case 7:
         return Boolean.valueOf(FingerprintSupportUtil.isFingerprintSupported((Context)this.target));
      case 8:
         // Type 8 is true only when the device is supported and app2.items holds at least one
         // item.
         if (!DeviceFeatures.isDeviceSupported((Context)this.target) || ((MainActivity)this.target).app2.items.isEmpty()) {
            result = false;
         }

         return Boolean.valueOf(result);
      default:
         // Any other type returns MainActivity's running value as it stands.
         return ((MainActivity)this.target).running;
      }
   }
}
