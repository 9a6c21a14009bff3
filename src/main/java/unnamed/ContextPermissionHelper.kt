package unnamed

import android.app.Activity
import android.content.AttributionSource
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemProperties
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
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
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.regex.Matcher

class ContextPermissionHelper {

    val context: Any?

    companion object {
        @Volatile
        private var contextPermissionHelper: ContextPermissionHelper? = null

        @JvmStatic
        fun getInstance(): ContextPermissionHelper {
            if (contextPermissionHelper == null) {
                synchronized(ContextPermissionHelper::class.java) {
                    if (contextPermissionHelper == null) {
                        contextPermissionHelper = ContextPermissionHelper()
                    }
                }
            }
            return contextPermissionHelper!!
        }

        // An empty result array counts as denied.
        @JvmStatic
        fun hasDeniedResult(results: IntArray): Boolean {
            val length = results.size
            if (length > 0) {
                for (i in 0 until length) {
                    if (results.get(i) == -1) {
                        return true
                    }
                }
                return false
            }
            return true
        }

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

    constructor(attributionSource: AttributionSource) {
        this.context = attributionSource
    }

    constructor(context: Context) {
        this.context = context
    }

    constructor(overloadTag: ByteArray?) {
        this.context = TaskImpl()
    }

    constructor(overloadTag: ByteArray?, overloadTag2: ByteArray?) {
        this.context = ContextPermissionHelper(null as ByteArray?)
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
    }

    constructor(source: ContextPermissionHelper) {
        this.context = TaskImpl()
        val forwarder = CompletionForwarder(this)
        val listener = CompletionListener(forwarder)
        val executor = CallbackExecutors.DEFAULT
        (source.context as TaskImpl).addOnCompleteListener(executor, listener)
    }

    constructor(holder: OptionalHolder) {
        this.context = holder.getValue() as ResultProvider?
    }

    constructor(handlers: Set<ApiHandler>, helper: ViewCompatHelper) {
        this.context = handlers
    }

    constructor(context: Context, overloadTag: ByteArray?, overloadTag2: ByteArray?, overloadTag3: ByteArray?) {
        this.context = context
        context.getSystemService("connectivity") as ConnectivityManager
    }

    constructor(context: Context, overloadTag: CharArray?) {
        this.context = context
        context.getSystemService("connectivity") as ConnectivityManager
    }

    constructor(context: Context, overloadTag: ByteArray?, overloadTag2: ByteArray?) {
        this.context = context
        context.getSystemService("phone") as TelephonyManager
        context.getSystemService("telephony_subscription_service") as SubscriptionManager
        context.getPackageManager()
    }

    constructor(context: Context, overloadTag: ByteArray?) {
        this.context = context
        context.getSystemService("connectivity") as ConnectivityManager
    }

    private constructor() {
        this.context = CopyOnWriteArrayList<Subscriber?>()
    }

    fun addFirst(handler: Subscriber?) {
        val list: MutableList<Subscriber?> = this.context as MutableList<Subscriber?>
        list.add(0, handler)
    }

    fun deleteMediaComboCache() {
        val file = this.context as Context
        FileUtils.deleteRecursively(
            File(
                file.getExternalFilesDir(null),
                "media_combo"
            )
        )
    }

    fun getApplicationInfo2(packageName: String, flags: Int): ApplicationInfo {
        return (this.context as Context).getPackageManager().getApplicationInfo(packageName, flags)
    }

    fun getFileUri(resId: Int, fileName: String?): Uri? {
        val submit = Executors.newSingleThreadExecutor().submit(RawResourceCopier(this, resId, fileName))
        var entry: Map.Entry<String, File>? = null

        val file: File = try {
            submit.get() as File
        } catch (ee: ExecutionException) {
            return null
        } catch (ee: InterruptedException) {
            return null
        }

        val convertFileToUri = FileProvider.b(this.context as Context, "com.google.android.apps.diagnosticstool.provider")
        val canonicalPath: String
        try {
            canonicalPath = file.canonicalPath
        } catch (e: IOException) {
            Objects.toString(file)
            throw IllegalArgumentException("Failed to resolve canonical path for ".plus(file.toString()))
        }

        // Pick the most specific configured root that contains the file
        for (entry2 in convertFileToUri.roots.entries) {
            val path = entry2.value.path
            if (FilePathRoots.isSubpath(canonicalPath, path)) {
                if (entry == null || path.length > entry.value.path!!.length) {
                    entry = entry2
                }
            }
        }
        if (entry == null) {
            throw IllegalArgumentException("Failed to find configured root that contains ".plus(canonicalPath))
        }

        val path = (entry.value.path)!!
        var substring: String? = null

        if (path.endsWith("/")) {
            substring = canonicalPath.substring(path.length)
        } else {
            substring = canonicalPath.substring(path.length + 1)
        }
        val substring2: String = Uri.encode(entry.key) + "/" + Uri.encode(substring, "/")
        return Uri.Builder().scheme("content").authority(convertFileToUri.authority).encodedPath(substring2).build()
    }

    fun getPackageInfo2(packageName: String, flags: Int): PackageInfo {
        return (this.context as Context).getPackageManager().getPackageInfo(packageName, flags)
    }

    fun resolveOrDefault(fallbackValue: ResultValue?): ResultValue? {
        if (this.context == null) {
            return fallbackValue
        }
        return (this.context as ResultProvider).getResult()
    }

    fun setException(exception: Exception) {
        (this.context as TaskImpl).setException(exception)
    }

    fun setResult(obj: Any?) {
        ((this.context as TaskImpl).setResult(obj))
    }

    fun trySetException(exception: Exception?) {
        PreconditionUtils.checkNotNull(exception, "Exception must not be null")
        val tcs = this.context as TaskImpl

        synchronized(tcs.lock) {
            if (tcs.completed) {
                return
            } else {
                tcs.completed = true
                tcs.exception = exception
            }
        }

        tcs.dispatcher.dispatchCompletion(tcs)
    }

    suspend fun redirectApi(requestId: Int, operationId: Int, apiArgument: Int, bundle: Bundle, fileManager: SignalCallback) {
        ViewCompatHelper.formatLogMessage("ApiProxyHelper", "redirectApi")
        var checkPass: Boolean
        try {
            val string = bundle.getString("callingPackage")
            if (string == null) {
                ViewCompatHelper.formatLogMessage("AccessControl", "Calling package is null")
                checkPass = false
            } else if (ViewCompatHelper.isDebuggable() && ("com.google.android.apps.pixel.support.testapps.datalayertest".equals(string) || SystemProperties.getInt("datalayer.test.skip.acl", 0) == 1)) {
                checkPass = true
            } else {
                val allowedSet: Set<Int>? = AccessControl.accessibleTokens.get(string)
                checkPass = (allowedSet != null) && allowedSet.contains(operationId)
            }
        } catch (exception: Exception) {
            exception.toString()
            ViewCompatHelper.logError("AccessControl", "access check failed: ".plus(exception.toString()))
            checkPass = false
        }

        if (!checkPass) {
            ViewCompatHelper.formatLogMessage("ApiProxyHelper", "access denied")
            fileManager.onResult(requestId, 9, bundle)
            return
        } else if (ViewCompatHelper.isDebuggable() && ViewCompatHelper.getTestApiResult() != 0) {
            ViewCompatHelper.formatLogMessage("ApiProxyHelper", "test result mode is enabled")
            fileManager.onResult(requestId, ViewCompatHelper.getTestApiResult(), bundle)
            return
        } else {
            val apiHandler = (this.context as Iterable<ApiHandler>).firstOrNull { it.getApiId() == operationId }
            if (apiHandler != null) {
                apiHandler.handle(requestId, apiArgument, bundle, fileManager)
            } else {
                fileManager.onResult(requestId, 11, bundle)
            }
        }
    }

    fun toImmutableList(): FixedList<*> {
        val stream = (this.context as Collection<*>).stream().map(MappingFunction(0))
        return stream.collect(AudioChannelCollector.COLLECTOR) as FixedList<*>
    }

    // Returns true as soon as one permission does not call for a rationale.
    fun shouldShowRequestPermissionRationale(permissions: Array<String>): Boolean {
        val length = permissions.size
        var found = false
        var i = 0
        while (true) {
            if (i >= length) break
            val permission = permissions[i]
            val context = this.context

            // Below API 33, POST_NOTIFICATIONS is not queried and counts as having no rationale
            if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                val shouldShow: Boolean = when {
                    Build.VERSION.SDK_INT >= 32 -> {
                        (context as Activity).shouldShowRequestPermissionRationale(permission)
                    }
                    Build.VERSION.SDK_INT == 31 -> {
                        try {
                            val packageManager = (context as Activity).getApplication().getPackageManager()
                            (PackageManager::class.java.getMethod("shouldShowRequestPermissionRationale", String::class.java)
                                .invoke(
                                    packageManager,
                                    permission
                                )) as Boolean
                        } catch (e: NoSuchMethodException) {
                            (context
                                    as Activity).shouldShowRequestPermissionRationale(permission)
                        } catch (e2: InvocationTargetException) {
                            (context
                                    as Activity).shouldShowRequestPermissionRationale(permission)
                        } catch (e3: IllegalAccessException) {
                            (context
                                    as Activity).shouldShowRequestPermissionRationale(permission)
                        }
                    }
                    else -> {
                        (context as Activity).shouldShowRequestPermissionRationale(permission)
                    }
                }
                if (shouldShow) {
                    i++
                    continue
                }
            }
            found = true
            break
        }
        return found
    }

    fun allPermissionsGranted(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this.context as Context, permission) != 0) {
                return false
            }
        }
        return true
    }

    fun requestPermissions(permissions: Array<String>) {
        ActivityCompat.requestPermissions(this.context as Activity, permissions, 100)
    }
}
