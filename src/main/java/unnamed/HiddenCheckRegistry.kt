package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.telephony.TelephonyManager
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
import com.google.common.collect.ImmutableList as FixedList
import unnamed.CheckerType as ToolMode
import unnamed.CheckGroup as DiagnosticItemList
import unnamed.PassCriteriaSupplier as CheckerArgument
import java.util.regex.Matcher

/**
 * The hidden checks of a hidden-mode session: which hidden checkers run, each as a
 * HiddenCheckItem (family, name, checker class, parameter), by the device's sensors, features and
 * flags, less the items the session's list leaves out. CheckerSession builds it and
 * HiddenCheckController makes a checker of each item. R8 had merged this class into
 * ContextPermissionHelper (one field for all); kept apart so that the permission and media helper
 * does not wait for the hidden checkers.
 */
class HiddenCheckRegistry {

    /** The registered checks: an ImmutableList of HiddenCheckItem, in registration order. */
    @JvmField
    val hiddenChecks: FixedList<*>

    /** The same list, as the session's result task reads it. */
    @JvmField
    val checkers: FixedList<*>

    /** The same list, under the name the registration code stores it by. */
    private val context: FixedList<*>

    companion object {
        private fun addHallSensorCheckIfNeeded(context: Context, sensorManager: SensorManager, items: MutableList<HiddenCheckItem>) {
            val sensor = SensorUtils2.listFilteredSensors(sensorManager)
            if (!sensor.isEmpty() && !FeatureFlags.isFlagEnabled("support_tablet")) {
                items.add(
                    HiddenCheckItem(
                        context.getString(2132017807),
                        context.getString(2132017469),
                        HallHiddenChecker::class.java.getCanonicalName(),
                        (sensor.get(0) as Sensor).getType()
                    )
                )
            }
        }
    }

    constructor(context: Context, sensorManager: SensorManager, diagnosticItemList: DiagnosticItemList) {
        val checkItems: FixedList<*>
        if (FeatureFlags.isTablet()) {
            val tabletCheckItems = ArrayList<HiddenCheckItem>()
            addHallSensorCheckIfNeeded(context, sensorManager, tabletCheckItems)
            val allItemNames = diagnosticItemList.getAllItemNames()
            tabletCheckItems.removeIf(FilterPredicate(allItemNames, 5))
            checkItems = FixedList.copyOf(tabletCheckItems)
        } else {
            val gyroscopeOption: CheckerArgument
            if (FeatureFlags.mode == ToolMode.SIMPLIFIED_MODE) {
                gyroscopeOption = CheckerArgument(8)
            } else {
                gyroscopeOption = CheckerArgument(9)
            }
            val items = ArrayList<HiddenCheckItem>(
                listOf(
                    HiddenCheckItem(
                        context.getString(2132017807),
                        context.getString(2132017574),
                        LightHiddenChecker::class.java.getCanonicalName()
                    ),
                    HiddenCheckItem(
                        context.getString(2132017807),
                        context.getString(2132017735),
                        ProximityHiddenChecker::class.java.getCanonicalName()
                    ),
                    HiddenCheckItem(
                        context.getString(2132017807),
                        context.getString(2132017244),
                        BarometerHiddenChecker::class.java.getCanonicalName()
                    ),
                    HiddenCheckItem(
                        context.getString(2132017807),
                        context.getString(2132017467),
                        GyroscopeHiddenChecker::class.java.getCanonicalName(),
                        gyroscopeOption
                    ),
                    HiddenCheckItem(
                        context.getString(2132017807),
                        context.getString(2132017181),
                        AccelerometerHiddenChecker::class.java.getCanonicalName()
                    ),
                    HiddenCheckItem(
                        context.getString(2132017807),
                        context.getString(2132017598),
                        MagnetometerHiddenChecker::class.java.getCanonicalName()
                    ),
                    HiddenCheckItem(
                        context.getString(2132017382),
                        context.getString(2132017978),
                        WiFiHiddenChecker::class.java.getCanonicalName()
                    ),
                    HiddenCheckItem(
                        context.getString(2132017382),
                        context.getString(2132017271),
                        BluetoothHiddenChecker::class.java.getCanonicalName()
                    ),
                    HiddenCheckItem(
                        context.getString(2132017382),
                        context.getString(2132017459),
                        GpsHiddenChecker::class.java.getCanonicalName()
                    ),
                    HiddenCheckItem(
                        context.getString(2132017731),
                        context.getString(2132017986),
                        WirelessChargingHiddenChecker::class.java.getCanonicalName()
                    ),
                    HiddenCheckItem(
                        context.getString(2132017731),
                        context.getString(2132017856),
                        SimHiddenChecker::class.java.getCanonicalName(),
                        context.getSystemService(
                            TelephonyManager::class.java
                        )
                    )
                )
            )
            if (FeatureFlags.isFlagEnabled("support_foldable_device")) {
                val matcher: Matcher = FingerprintSupportUtil.pairPattern.matcher(
                    context.getString(2132017734)
                )
                matcher.find()
                items.add(
                    HiddenCheckItem(
                        matcher.group(2),
                        String.format(
                            "(%s)%s", *arrayOf<Any?>(
                                matcher.group(1), context.getString(
                                    2132017574
                                )
                            )
                        ),
                        LightHiddenChecker::class.java.getCanonicalName()
                    )
                )
                items.add(
                    HiddenCheckItem(
                        matcher.group(2),
                        String.format(
                            "(%s)%s", *arrayOf<Any?>(
                                matcher.group(1), context.getString(
                                    2132017735
                                )
                            )
                        ),
                        ProximityHiddenChecker::class.java.getCanonicalName()
                    )
                )
            }
            addHallSensorCheckIfNeeded(context, sensorManager, items)
            val thermometers = SensorUtils2.listSensors(sensorManager)
            if (!thermometers.isEmpty()) {
                items.add(
                    HiddenCheckItem(
                        context.getString(2132017807),
                        context.getString(2132017905),
                        ThermometerHiddenChecker::class.java.getCanonicalName(),
                        (thermometers.get(0) as Sensor).getType()
                    )
                )
            }
            if (FingerprintSupportUtil.isFingerprintSupported(context)) {
                items.add(
                    HiddenCheckItem(
                        context.getString(2132017731),
                        context.getString(2132017444),
                        FingerprintHiddenChecker::class.java.getCanonicalName()
                    )
                )
            }
            val allItemNames2 = diagnosticItemList.getAllItemNames()
            items.removeIf(FilterPredicate(allItemNames2, 3))
            if ((FeatureFlags.isLegacyDevice() || !FeatureFlags.isPhoneDevice(context)) || FeatureFlags.isFlagEnabled(
                    "remove_hidden_wireless_charging_check"
                )
            ) {
                items.removeIf(
                    FilterPredicate(
                        context.getString(2132017986), 4
                    )
                )
            }
            if (FeatureFlags.isFlagEnabled("support_hinge_data_collection")) {
                items.add(
                    HiddenCheckItem(
                        context.getString(2132017807),
                        context.getString(2132017493),
                        HingeHiddenChecker::class.java.getCanonicalName(),
                        FeatureFlags.isFlagEnabled("support_hinge_data_collection")
                    )
                )
            }
            if (FeatureFlags.hasBatteryHealth()) {
                items.add(
                    HiddenCheckItem(
                        context.getString(2132017731),
                        context.getString(2132017249),
                        BatteryHealthHiddenChecker::class.java.getCanonicalName()
                    )
                )
            }
            checkItems = FixedList.copyOf(items)
        }
        this.context = checkItems
        this.hiddenChecks = checkItems
        this.checkers = checkItems
    }

    /**
     * The check names of the registered hidden checks (= [toImmutableList]): the items of the main
     * list that a hidden check of this session covers, which the group runner passes over.
     */
    fun getSupportedNames(): FixedList<*> {
        return toImmutableList()
    }

    fun toImmutableList(): FixedList<*> {
        val stream = (this.context as Collection<*>).stream().map(MappingFunction(0))
        return stream.collect(AudioChannelCollector.COLLECTOR) as FixedList<*>
    }
}
