/*
 * Replaces the flag-only table of FeatureMapBase with one computed from the device. PackageManager
 * system features, the vibrator, the sensor list, the SDK level and FeatureFlags decide whether
 * each checker category, keyed by string-resource id, is supported. The constructor calls the
 * no-argument base constructor, so it sets context itself and builds featureMap from scratch. Many
 * camera entries depend on FeatureFlags.isInRom(), and a second table, displayFeatures, keys
 * camera entries by pairs of localized strings.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Vibrator;

import java.util.Objects;
import com.google.android.apps.diagnosticstool.R;

/** The class for storing hardware feature. */
public final class HardwareFeatures extends FeatureMapBase {

  final Vibrator vibrator;
  final SensorManager sensorManager;
  /**
   * Camera entries keyed by a dwq built from two localized strings instead of one resource id;
   * both entries get the same value.
   */
  final eae displayFeatures;

  public HardwareFeatures(Context context) {
    this.context = context;
    final PackageManager packageManager = this.context.getPackageManager();
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    sensorManager = context.getSystemService(SensorManager.class);

    eaa featureMapBuilder = new eaa();
    featureMapBuilder.d(
        R.string.fingerprint_category,
        packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT));
    featureMapBuilder.d(
        R.string.camera_flash_category,
        packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));
    // Active edge uses the literal feature name "android.hardware.sensor.assist" rather than a
    // PackageManager constant.
    featureMapBuilder.d(
        R.string.sensor_active_edge_category,
        packageManager.hasSystemFeature("android.hardware.sensor.assist"));
    featureMapBuilder.d(
        R.string.gps_category,
        packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS));
    featureMapBuilder.d(
        R.string.sensor_proximity_category,
        packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY));
    featureMapBuilder.d(
        R.string.sensor_barometer_category,
        packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_BAROMETER));
    featureMapBuilder.d(
        R.string.nfc_category,
        packageManager.hasSystemFeature(PackageManager.FEATURE_NFC));
    featureMapBuilder.d(
        R.string.checker_vibrator_category,
        vibrator.hasVibrator());
    // The ambient camera category is always off.
    featureMapBuilder.d(
        R.string.checker_camera_ambient_category,
        false);
    featureMapBuilder.d(
        R.string.common_wireless_charging,
        FeatureFlags.getFlag(
            "support_wireless_charging"));
    featureMapBuilder.d(
        R.string.checker_reverse_charging_category,
        FeatureFlags.getFlag("support_reverse_charging"));
    featureMapBuilder.d(
        R.string.common_receiver,
        FeatureFlags.getFlag("support_receiver"));
    featureMapBuilder.d(
        2132017504,
        packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM));
    featureMapBuilder.d(
        R.string.checker_face_recognition_category,
        FeatureFlags.getFlag(
            "support_hardware_face_auth"));
    // Pogo pin needs Android 13 (TIRAMISU, API 33) or newer as well as the flag; on older releases
    // it is false whatever the flag says.
    featureMapBuilder.d(
        R.string.checker_pogo_pin_category,
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            && FeatureFlags.getFlag(
                "support_pogo_pin"));

    // The camera entries from here to the front picture category follow isInRom(); the HEVC and 24
    // MP capture entries also need their support_in_rom_ flags.
    featureMapBuilder.d(
        R.string.common_back_camera,
        FeatureFlags.isInRom());
    featureMapBuilder.d(
        R.string.common_front_camera,
        FeatureFlags.isInRom());
    featureMapBuilder.d(
        R.string.camera_checker_hevc,
        FeatureFlags.isInRom()
            && FeatureFlags.getFlag(
                "support_in_rom_4k60fps_video_checker"));
    featureMapBuilder.d(
        R.string.common_rear_camera_capture_24mp_category,
        FeatureFlags.isInRom()
            && FeatureFlags.getFlag(
                "support_in_rom_50mp_capture_checker"));
    featureMapBuilder.d(
        R.string.checker_zoom_in_rear_camera_category,
        FeatureFlags.isInRom());
    featureMapBuilder.d(
        R.string.common_rear_camera_picture_category,
        FeatureFlags.isInRom());
    featureMapBuilder.d(
        R.string.checker_front_camera_picture_category,
        FeatureFlags.isInRom());
    // Unlike the entries above, this one is true only outside the ROM, and then only with
    // support_infrared_camera.
    featureMapBuilder.d(
        R.string.common_system_app_category,
        !FeatureFlags.isInRom()
            && FeatureFlags.getFlag(
                "support_infrared_camera"));

    featureMapBuilder.d(
        R.string.common_color_sensor,
        isSupported("support_rainbow_sensor"));
    featureMapBuilder.d(
        R.string.common_ultra_wideband,
        isSupported("support_laser_detection_autofocus"));
    // isNotSpecialDevice is !isInRom(), the opposite of the in-ROM rear and front picture entries
    // above, so on any device exactly one entry of each rear and front pair is true.
    featureMapBuilder.d(
        R.string.checker_camera_rear_category,
        isNotSpecialDevice());
    featureMapBuilder.d(
        R.string.checker_camera_front_category,
        isNotSpecialDevice());
    // Speaker and, below, microphone are always supported; the top speaker is on unless
    // disable_top_speaker is set.
    featureMapBuilder.d(
        R.string.common_speaker,
        true);
    featureMapBuilder.d(
        R.string.common_top_speaker,
        !FeatureFlags.getFlag(
            "disable_top_speaker"));

    featureMapBuilder.d(
        R.string.microphone_category,
        true);
    // SIM needs the flag; from Android 13 on it also needs FEATURE_TELEPHONY_SUBSCRIPTION, and it
    // is off when serviceLocation equals DEPOT. Objects.equals makes a null serviceLocation count
    // as not DEPOT.
    featureMapBuilder.d(
        R.string.checker_sim_card_category,
        FeatureFlags.getFlag("support_sim")
            && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || this.context
                    .getPackageManager()
                    .hasSystemFeature(
                        PackageManager
                            .FEATURE_TELEPHONY_SUBSCRIPTION))
            && !Objects.equals(FeatureFlags.serviceLocation, ServiceLocation.DEPOT));
    // The seven display check categories from here to display_notch all share
    // FeatureFlags.supportsDisplayChecks().
    featureMapBuilder.d(
        R.string.checker_display_tv_mode_category,
        FeatureFlags.supportsDisplayChecks());
    featureMapBuilder.d(
        R.string.checker_display_shrink_category,
        FeatureFlags.supportsDisplayChecks());
    featureMapBuilder.d(
        R.string.checker_display_cross_over_category,
        FeatureFlags.supportsDisplayChecks());
    featureMapBuilder.d(
        R.string.checker_display_shift_across_base_category,
        FeatureFlags.supportsDisplayChecks());
    featureMapBuilder.d(
        R.string.common_pen_and_probe_category,
        FeatureFlags.supportsDisplayChecks());
    featureMapBuilder.d(
        R.string.display_punch_hole,
        FeatureFlags.supportsDisplayChecks());
    featureMapBuilder.d(
        R.string.display_notch,
        FeatureFlags.supportsDisplayChecks());

    featureMapBuilder.d(
        R.string.common_super_resolution_portrait_mode,
        FeatureFlags.isInRom()
            && FeatureFlags.getFlag(
                "support_in_rom_portrait_camera"));
    // Hall sensor: any foldable, or a tablet that also reports a tablet hall sensor;
    // hasTabletHallSensor is only called for tablets.
    featureMapBuilder.d(
        R.string.sensor_hall_category,
        FeatureFlags.getFlag(
                "support_foldable_device")
            || (FeatureFlags.getFlag("support_tablet")
                && FeatureFlags.hasTabletHallSensor()));
    // Thermometer is supported when SensorUtils2.listSensors finds at least one sensor through
    // sensorManager.
    featureMapBuilder.d(
        R.string.sensor_thermometer_category,
        !SensorUtils2.listSensors(sensorManager).isEmpty());
    featureMapBuilder.d(
        R.string.thermal_category,
        FeatureFlags.supportsThermal());
    featureMapBuilder.d(
        R.string.checker_displayport_display_category,
        FeatureFlags.isInRom()
            && FeatureFlags.getFlag("support_usb_c_display"));
    featureMapBuilder.d(
        R.string.checker_vb_key_category,
        FeatureFlags.isInRom()
            && FeatureFlags.getFlag("support_vb_key"));
    featureMapBuilder.d(
        R.string.hinge_manual_check_category,
        FeatureFlags.getFlag("support_manual_hinge_check")
            && FeatureFlags.supportsHinge());

    // featureMap is set only here, so nothing from FeatureMapBase's flag table reaches it.
    featureMap = featureMapBuilder.b();

    eaa featureMapBuilder2 = new eaa();
    // Both main-screen camera entries use the same test: in ROM, a foldable, and
    // support_in_rom_outer_front_camera.
    featureMapBuilder2.d(
        new dwq(
            context.getString(
                R.string.common_back_camera),
            context.getString(
                R.string.common_main_screen)),
        isOuterFrontCameraSupported());
    featureMapBuilder2.d(
        new dwq(
            context.getString(
                R.string.common_front_camera),
            context.getString(
                R.string.common_main_screen)),
        isOuterFrontCameraSupported());

    displayFeatures = featureMapBuilder2.b();
  }

  /**
   * True only in ROM builds with the named flag set; outside the ROM the flag is not read.
   */
  private static final boolean isSupported(String property) {
    return FeatureFlags.isInRom() && FeatureFlags.getFlag(property);
  }

  private static final boolean isOuterFrontCameraSupported() {
    return FeatureFlags.isInRom() && FeatureFlags.getFlag("support_foldable_device")
        && FeatureFlags.getFlag("support_in_rom_outer_front_camera");
  }

  private static final boolean isNotSpecialDevice() {
    return !FeatureFlags.isInRom();
  }
}
