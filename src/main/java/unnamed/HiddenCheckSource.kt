package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.telephony.TelephonyManager
import com.google.android.apps.diagnosticstool.R
import com.google.android.apps.diagnosticstool.hiddencheck.FingerprintHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.battery.WirelessChargingHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.bluetooth.BluetoothHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.gps.GpsHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.other.SimHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.AccelerometerHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.BarometerHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.GyroscopeHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.HallHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.HingeHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.LightHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.MagnetometerHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.ProximityHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.ThermometerHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.checker.wifi.WiFiHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.battery.BatteryHealthHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation.ImeiHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation.PhoneModelHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation.SoftwareVersionHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.other.ESimHiddenChecker
import com.google.common.collect.ImmutableList
import java.util.Arrays
import java.util.regex.Matcher
import unnamed.PassCriteriaSupplier as CheckerOption

/**
 * The hidden checks of a hidden-mode session, in the version that CheckerServiceHolder builds
 * (HiddenCheckRegistry is CheckerSession's): each a HiddenCheckItem (family, name, checker class,
 * parameter); in a factory stage the ASP/EFFA set with the device-information checks, else the
 * sensor, radio and other checks by the device's sensors, features and flags; less the items the
 * session's list excludes. R8 had merged this class into DiagnosticsHolder.
 */
class HiddenCheckSource {
    /** The registered checks: an ImmutableList of HiddenCheckItem, in registration order. */
    @JvmField
    val target: Any?

    constructor(context: Context, manager: SensorManager, itemList: DiagnosticItemList) {
        target = if (!FeatureFlags.isAnyStage()) {
            val erfs = arrayOfNulls<HiddenCheckItem>(12)
            erfs[0] = HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_light), LightHiddenChecker::class.java.getCanonicalName())
            erfs[1] = HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_proximity), ProximityHiddenChecker::class.java.getCanonicalName())
            erfs[2] = HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_pressure), BarometerHiddenChecker::class.java.getCanonicalName())
            erfs[3] = HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_gyroscope), GyroscopeHiddenChecker::class.java.getCanonicalName(), if (FeatureFlags.mode === CheckerType.SIMPLIFIED_MODE) CheckerOption(8) else CheckerOption(9))
            erfs[4] = HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_accelerometer), AccelerometerHiddenChecker::class.java.getCanonicalName())
            erfs[5] = HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_magnetometer), MagnetometerHiddenChecker::class.java.getCanonicalName())
            erfs[6] = HiddenCheckItem(context.getString(R.string.title_family_radios), context.getString(R.string.title_wifi_radio), WiFiHiddenChecker::class.java.getCanonicalName())
            erfs[7] = HiddenCheckItem(context.getString(R.string.title_family_radios), context.getString(R.string.title_sensor_bluetooth), BluetoothHiddenChecker::class.java.getCanonicalName())
            erfs[8] = HiddenCheckItem(context.getString(R.string.title_family_radios), context.getString(R.string.title_sensor_gps), GpsHiddenChecker::class.java.getCanonicalName())
            erfs[9] = HiddenCheckItem(context.getString(R.string.title_family_others), context.getString(R.string.title_wireless_charging_hidden_check), WirelessChargingHiddenChecker::class.java.getCanonicalName())
            erfs[10] = HiddenCheckItem(context.getString(R.string.title_family_others), context.getString(R.string.title_sim_hidden_check), SimHiddenChecker::class.java.getCanonicalName(), context.getSystemService(TelephonyManager::class.java))
            erfs[11] = HiddenCheckItem(context.getString(R.string.title_family_others), context.getString(R.string.title_e_sim_check), ESimHiddenChecker::class.java.getCanonicalName())
            val list = Arrays.asList(*erfs)
            val items = java.util.ArrayList<HiddenCheckItem?>(list)
            if (FeatureFlags.flag("support_foldable_device")) {
                // Group 1 prefixes the sensor title, group 2 is the family title
                val matcher: Matcher = FingerprintSupport.DISPLAY_LABEL_PATTERN.matcher(context.getString(R.string.foldable_display_label))
                matcher.find()
                items.add(HiddenCheckItem(matcher.group(2), String.format("(%s)%s", matcher.group(1), context.getString(R.string.title_sensor_light)), LightHiddenChecker::class.java.getCanonicalName()))
                items.add(HiddenCheckItem(matcher.group(2), String.format("(%s)%s", matcher.group(1), context.getString(R.string.title_sensor_proximity)), ProximityHiddenChecker::class.java.getCanonicalName()))
            }
            addHallCheck(context, manager, items)
            val thermometers = TriageUtils.getThermometerSensors(manager)
            if (!thermometers.isEmpty()) {
                items.add(HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_thermometers), ThermometerHiddenChecker::class.java.getCanonicalName(), (thermometers.get(0) as Sensor).getType()))
            }
            if (FingerprintSupport.isFingerprintSupported(context)) {
                items.add(HiddenCheckItem(context.getString(R.string.title_family_others), context.getString(R.string.title_sensor_fingerprint), FingerprintHiddenChecker::class.java.getCanonicalName()))
            }
            items.removeIf(ItemFilterPredicate(itemList.getExcludedItems(), 10))
            if (FeatureFlags.isLandscapeWirelessChargingFt() || !FeatureFlags.isChamberTestEnabled(context) || FeatureFlags.flag("remove_hidden_wireless_charging_check")) {
                items.removeIf(ItemFilterPredicate(context.getString(R.string.title_wireless_charging_hidden_check), 11))
            }
            if (FeatureFlags.flag("support_hinge_data_collection")) {
                items.add(HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_hinge), HingeHiddenChecker::class.java.getCanonicalName(), FeatureFlags.flag("support_hinge_data_collection")))
            }
            addBatteryHealthCheck(context, items)
            ImmutableList.copyOf(items)
        } else {
            val erfs = java.util.ArrayList<HiddenCheckItem?>()
            if (FeatureFlags.isAspOrEffaMode()) {
                erfs.add(HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_pressure), BarometerHiddenChecker::class.java.getCanonicalName()))
                erfs.add(HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_accelerometer), AccelerometerHiddenChecker::class.java.getCanonicalName()))
                erfs.add(HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_magnetometer), MagnetometerHiddenChecker::class.java.getCanonicalName()))
                erfs.add(HiddenCheckItem(context.getString(R.string.title_family_radios), context.getString(R.string.title_wifi_radio), WiFiHiddenChecker::class.java.getCanonicalName()))
                erfs.add(HiddenCheckItem(context.getString(R.string.title_family_radios), context.getString(R.string.title_sensor_bluetooth), BluetoothHiddenChecker::class.java.getCanonicalName()))
                erfs.add(HiddenCheckItem(context.getString(R.string.title_family_radios), context.getString(R.string.title_sensor_gps), GpsHiddenChecker::class.java.getCanonicalName()))
                erfs.add(HiddenCheckItem(context.getString(R.string.title_family_device_information), context.getString(R.string.title_imei), ImeiHiddenChecker::class.java.getCanonicalName()))
                erfs.add(HiddenCheckItem(context.getString(R.string.title_family_device_information), context.getString(R.string.title_phone_model), PhoneModelHiddenChecker::class.java.getCanonicalName()))
                erfs.add(HiddenCheckItem(context.getString(R.string.title_family_device_information), context.getString(R.string.title_software_version), SoftwareVersionHiddenChecker::class.java.getCanonicalName()))
                erfs.add(HiddenCheckItem(context.getString(R.string.title_family_others), context.getString(R.string.title_e_sim_check), ESimHiddenChecker::class.java.getCanonicalName()))
                val thermometers2 = TriageUtils.getThermometerSensors(manager)
                if (!thermometers2.isEmpty()) {
                    erfs.add(HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_thermometers), ThermometerHiddenChecker::class.java.getCanonicalName(), (thermometers2.get(0) as Sensor).getType()))
                }
                addBatteryHealthCheck(context, erfs)
            }
            addHallCheck(context, manager, erfs)
            erfs.removeIf(ItemFilterPredicate(itemList.getExcludedItems(), 12))
            ImmutableList.copyOf(erfs)
        }
    }

    val wifiInfo: ImmutableList<*>
        get() = (target as Collection<*>).stream().map(ProviderCallback(15)).collect(ImmutableCollectors.TO_IMMUTABLE_LIST) as ImmutableList<*>

    companion object {
        private fun addBatteryHealthCheck(context: Context?, list: MutableList<HiddenCheckItem?>?) {
            if (!FeatureFlags.isBatteryHealthCheckEnabled()) {
                return
            }
            list!!.add(HiddenCheckItem(context!!.getString(R.string.title_family_others), context.getString(R.string.title_battery_health_hidden_check), BatteryHealthHiddenChecker::class.java.getCanonicalName()))
        }

        private fun addHallCheck(context: Context, manager: SensorManager, list: MutableList<HiddenCheckItem?>) {
            val hallSensors = TriageUtils.getHallSensors(manager)
            if (!hallSensors.isEmpty() && !FeatureFlags.flag("support_tablet")) {
                list.add(HiddenCheckItem(context.getString(R.string.title_family_sensors), context.getString(R.string.title_sensor_hall), HallHiddenChecker::class.java.getCanonicalName(), (hallSensors.get(0) as Sensor).getType()))
            }
        }
    }
}
