package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioDeviceAttributes
import android.media.AudioManager
import android.media.audiopolicy.AudioProductStrategy
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.os.SystemProperties
import android.telephony.TelephonyManager
import android.text.TextUtils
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
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation.ImeiHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation.PhoneModelHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.deviceinformation.SoftwareVersionHiddenChecker
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.other.ESimHiddenChecker
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import java.time.Instant
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import kotlinx.coroutines.suspendCancellableCoroutine

class DiagnosticsHolder {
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

    constructor(context: Context, others: ByteArray?) {
        target = SessionProvider.get(context)
    }

    constructor(context: Context, others: ByteArray?, others2: ByteArray?) {
        target = context.getSystemService(AudioManager::class.java)
    }

    constructor(target: Any?, others: ByteArray?) {
        this.target = target
    }

    constructor(target: Any?) {
        this.target = target
    }

    constructor(bs: ByteArray?) {
        target = CopyOnWriteArrayList<Any>()
    }

    constructor() {
        target = Stopwatch(Tickers.SYSTEM)
    }

    constructor(set: Set<*>, logUtil: LogUtil) {
        target = set
    }

    constructor(context: Context?, cs: CharArray?) {
        ConcurrentHashMap<Any, Any>()
        GmsPreconditions.checkArgument(context != null, "Context cannot be null")
        target = context!!.applicationContext
    }

    fun getStateKeeper(): SavedStateKeeper {
        return (target as SavedStateOwner).stateKeeper
    }

    constructor(handler: Handler) {
        target = HandlerExecutor(handler, 0)
    }

    constructor(bs: ByteArray?, bs2: ByteArray?) {
        target = Collections.synchronizedSet(HashSet<Any>())
    }

    fun registerCloseable(closeableRef: Any?, executor: Executor) {
        closeableRef?.let { (target as CloseableRegistry).add(it as AutoCloseable, executor) }
    }

    fun addRange(range: Range) {
        Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range)
        (target as MutableList<Any?>).add(range)
    }

    fun submitCallable(callable: Callable<*>, executor: Executor): ListenableFuture<*> {
        return (target as FutureExecutor).submit(FutureCallables.propagateCallable(callable), executor)
    }

    fun submitAsyncCallable(asyncCallable: AsyncCallable, executor: Executor): ListenableFuture<*> {
        return (target as FutureExecutor).submitAsync(FutureCallables.propagateAsyncCallable(asyncCallable), executor)
    }

    fun monitorFutures(asyncCallable: AsyncCallable, monitors: MonitorCollection): ListenableFuture<*> {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val monitored = HashSet<MonitoredFuture>()
        val executor = target
        for (monitor in monitors) {
            val monitorFuture = TracedFutures.submitAsync(FutureCallables.propagateAsyncCallable(AsyncStep(monitor, 15)), executor as Executor)
            FutureLogger.logOnFailure(29, monitorFuture, "Future Monitor failed")
            monitored.add(MonitoredFuture(monitor as FutureMonitor, monitorFuture))
        }
        val direct = DirectExecutor.INSTANCE
        val mainFuture = TracedFutures.submitAsync(FutureCallables.propagateAsyncCallable(asyncCallable), direct)
        // Measures the main work's duration once it completes; cancelling it cancels the main work too
        val durationTask = ListenableFutureTask(FutureCallables.propagateCallable(ElapsedTimeCallable(elapsedRealtime)))
        mainFuture.addListener(durationTask, direct)
        durationTask.addListener(CancelPropagator(durationTask, mainFuture, 5), direct)
        val results = HashSet<Any?>()
        for (entry in monitored) {
            val result = TracedFutures.whenAllComplete(entry.future, durationTask, mainFuture).callAsync(MonitorResultCallable(entry, durationTask, 5), executor as Executor)
            FutureLogger.logOnFailure(28, result, "Future Monitor failed")
            results.add(result)
        }
        return TracedFutures.whenAllComplete(
            mainFuture,
            MoreFutures.withTimeout(MoreFutures.nonCancellationPropagating(MoreFutures.whenAllComplete(results).call(FutureCallables.propagateCallable(EmptyCallable(6)), direct)), 10L, TimeUnit.SECONDS,
                executor as ScheduledExecutorService)
        ).callAsync(FutureCallables.propagateAsyncCallable(AsyncStep(mainFuture, 14)), direct)
    }

    constructor(s: String, others2: ByteArray?) {
        this.target = java.lang.StringBuilder()
        (this.target as java.lang.StringBuilder).append("CREATE TEMP TRIGGER ").append(s)
            .append(' ')
    }

    fun appendInt(i: Int) {
        (target as java.lang.StringBuilder).append(i)
    }

    fun appendString(s: String) {
        (target as java.lang.StringBuilder).append(s)
    }

    constructor(cs: CharArray?) {
        target = java.util.ArrayList<Any>()
    }

    fun submitTaskAndGet(query: StoreQuery): ListenableFuture<*> {
        return (target as ProtoStore).read().transform(FutureCallables.propagateClosingFunction(StoreFunction(query, 3)), DirectExecutor.INSTANCE).finishToFuture()
    }

    fun submitTask(query: SimplePathStrategy): ClosingChain {
        return (target as ProtoStore).read().transform(FutureCallables.propagateClosingFunction(StoreFunction(query, 1)), DirectExecutor.INSTANCE)
    }

    fun submitTaskAndGetFuture(query: SimplePathStrategy): ListenableFuture<*> {
        return (target as ProtoStore).read().transform(FutureCallables.propagateClosingFunction(StoreFunction(query, 0)), DirectExecutor.INSTANCE).finishToFuture()
    }

    fun copyBuilder(): DiagnosticsHolder {
        val text: Any = (target as java.lang.StringBuilder).toString()
        return DiagnosticsHolder(text, null as ByteArray?)
    }

    fun elapsedMillis(): Long {
        return Duration.ofNanos((target as Stopwatch).elapsedNanos()).toMillis()
    }

    fun resetStopwatch() {
        (target as Stopwatch).reset()
    }

    fun startIfStopped() {
        val s = target as Stopwatch
        if (!s.isRunning) s.start()
    }

    fun stopStopwatch() {
        val s = target as Stopwatch
        if (s.isRunning) {
            val now = s.ticker.read()
            Preconditions.checkState(s.isRunning, "This stopwatch is already stopped.")
            s.isRunning = false
            s.elapsedNanos += now - s.startTick
        }
    }

    fun isRunning(): Boolean {
        return (target as Stopwatch).isRunning
    }

    suspend fun readCache(list: List<UtilType>): Map<UtilType, List<SettingEntry>> {
        DiagnosticLog.debug("SettingsCacheManagerImpl", "readCache start for " + list.size + " util types")
        val startTime = Instant.now().toEpochMilli()
        val map = LinkedHashMap<UtilType, List<SettingEntry>>()
        for (f in list) {
            val g = BundleUtil.toCacheKey(f)
            try {
                val settingsCache = target as SettingsCache
                val request = CacheReadRequest(settingsCache, g)
                val future = ((settingsCache.storeHolder as DiagnosticsHolder).target as ProtoStore).read()
                    .transform(FutureCallables.propagateClosingFunction(StoreFunction(request, 2)), DirectExecutor.INSTANCE).finishToFuture()
                val result: Any? = if (future.isDone) {
                    try {
                        SharedHelpers.getUninterruptibly(future)
                    } catch (e: ExecutionException) {
                        throw ExceptionUtils.nonNullCause(e)
                    }
                } else {
                    suspendCancellableCoroutine<Any?> { continuation ->
                        future.addListener(ContinuationResumer(future, continuation, 2), DirectExecutor.INSTANCE)
                        continuation.invokeOnCancellation(FutureCanceller(future, 3))
                    }
                }
                val cached = result as OptionalValue?
                if (cached != null && cached.isPresent()) {
                    val cachedSettings = (cached.get() as DiagnosticsHolder).target as CachedSettings
                    val entries = cachedSettings.entries.map { entry ->
                        val anyValue = if ((entry.bitField0 and 1) != 0) entry.metadata ?: ProtoAny.DEFAULT_INSTANCE else null
                        var value: Any? = anyValue
                        if (anyValue != null) {
                            var metadata: PreferenceMetadataProto? = null
                            if (anyValue.typeUrl == "type.googleapis.com/com.google.android.apps.pixel.support.boostdatalib.client.settings.clienthelper.settingshelper.settingscache.proto.PreferenceMetadataProto") {
                                try {
                                    metadata = GeneratedMessageLite.parseFrom(PreferenceMetadataProto.DEFAULT_INSTANCE, anyValue.value, ExtensionRegistryLite.getEmptyRegistry())
                                } catch (e: IOException) {
                                    DiagnosticLog.error("SettingsCacheManagerImpl", "Failed to parse PreferenceMetadataProto from Any: $e")
                                }
                            }
                            if (metadata != null) {
                                val keyProto = metadata.key ?: PreferenceKeyProto.DEFAULT_INSTANCE
                                val key = PreferenceKey(keyProto.namespace, keyProto.screen, keyProto.name)
                                // Proto type codes 1..3 map to their kinds, anything else is plain
                                val kind = when (metadata.type) {
                                    1 -> SwitchKind
                                    2 -> ListKind
                                    3 -> SliderKind
                                    else -> PlainKind
                                }
                                val summary = if ((metadata.bitField0 and 2) != 0) metadata.summary else null
                                val intent = if ((metadata.bitField0 and 4) != 0) Intent.parseUri(metadata.intentUri, Intent.URI_INTENT_SCHEME) else null
                                value = PreferenceMetadata(key, metadata.title, metadata.enabled, kind, metadata.visible, metadata.searchable, summary, intent)
                            }
                        }
                        val order = if ((entry.bitField0 and 2) != 0) Integer.valueOf(entry.order) else null
                        SettingEntry(entry.key, entry.title, entry.summary, value, order)
                    }
                    map.put(f, entries)
                    DiagnosticLog.debug("SettingsCacheManagerImpl", "Cache loaded for key: " + g.key + ", size: " + map[f]?.size)
                } else {
                    DiagnosticLog.debug("SettingsCacheManagerImpl", "Cache not found for key: " + g.key)
                }
            } catch (e: Exception) {
                DiagnosticLog.error("SettingsCacheManagerImpl", "Failed to load cache for key " + g.key + ": " + e)
            }
        }
        DiagnosticLog.debug("SettingsCacheManagerImpl", "readCache took " + (Instant.now().toEpochMilli() - startTime) + " ms, loaded " + map.size + " util types")
        return map
    }

    suspend fun redirectApi(i: Int, i1: Int, i2: Int, bundle: Bundle, callback: ApiResultCallback) {
        LogUtil.logInfo("ApiProxyHelper", "redirectApi")
        val allowed = try {
            val callingPackage = bundle.getString("callingPackage")
            if (callingPackage == null) {
                LogUtil.logInfo("AccessControl", "Calling package is null")
                false
            } else if (LogUtil.isDebuggable() && ("com.google.android.apps.pixel.support.testapps.datalayertest" == callingPackage || SystemProperties.getInt("datalayer.test.skip.acl", 0) == 1)) {
                true
            } else {
                val set = PackageIdConfig.ALLOWED_API_IDS[callingPackage] as Set<Any?>?
                set != null && set.contains(i1)
            }
        } catch (e: Exception) {
            LogUtil.logError("AccessControl", "access check failed: $e")
            false
        }
        if (!allowed) {
            LogUtil.logInfo("ApiProxyHelper", "access denied")
            callback.onResult(i, 9, bundle)
            return
        }
        if (LogUtil.isDebuggable() && SystemProperties.getInt("datalayer.test.api.result", 0) != 0) {
            LogUtil.logInfo("ApiProxyHelper", "test result mode is enabled")
            callback.onResult(i, SystemProperties.getInt("datalayer.test.api.result", 0), bundle)
        } else {
            val iterator = (target as Iterable<ExtendedCallApi>).iterator()
            var api: ExtendedCallApi?
            while (true) {
                if (!iterator.hasNext()) {
                    api = null
                    break
                }
                api = iterator.next()
                if (api.getApiId() == i1) {
                    break
                }
            }
            if (api != null) {
                api.handle(i, i2, bundle, callback)
            } else callback.onResult(i, 11, bundle)
        }
    }

    val wifiInfo: ImmutableList<*>
        get() = (target as Collection<*>).stream().map(ProviderCallback(15)).collect(ImmutableCollectors.TO_IMMUTABLE_LIST) as ImmutableList<*>

    fun shouldShowRationale(ss: Array<String>): Boolean {
        for (s in ss) {
            val a2 = target
            if ((Build.VERSION.SDK_INT < 33) && TextUtils.equals("android.permission.POST_NOTIFICATIONS", s) || !(if (Build.VERSION.SDK_INT >= 32) (a2 as Activity).shouldShowRequestPermissionRationale(s) else if (Build.VERSION.SDK_INT == 31) {
                try {
                    PackageManager::class.java.getMethod("shouldShowRequestPermissionRationale", String::class.java).invoke(
                        (a2 as Activity).application.getPackageManager(), s) as Boolean
                } catch (ignored: NoSuchMethodException) {
                    (a2 as Activity).shouldShowRequestPermissionRationale(s)
                } catch (ignored: InvocationTargetException) {
                    (a2 as Activity).shouldShowRequestPermissionRationale(s)
                } catch (ignored: IllegalAccessException) {
                    (a2 as Activity).shouldShowRequestPermissionRationale(s)
                }
            } else (a2 as Activity).shouldShowRequestPermissionRationale(s))) {
                return true
            }
        }
        return false
    }

    fun hasPermissions(ss: Array<String>): Boolean {
        for (s in ss) {
            if (ContextCompat.checkSelfPermission(target as Context, s) != 0) {
                return false
            }
        }
        return true
    }

    fun requestPermissions(ss: Array<String>) {
        ActivityCompat.requestPermissions(target as Activity, ss, 100)
    }

    fun exportFile(i: Int, s: String): Uri? {
        val future = Executors.newSingleThreadExecutor().submit(FileExportCallable(this, i, s, 1))
        val file: File
        try {
            file = future.get() as File
        } catch (ignored: ExecutionException) {
            return null
        } catch (ignored: InterruptedException) {
            return null
        }
        var result: Map.Entry<String, File>? = null
        val pathStrategy = FileProvider.getPathStrategy(
            target as Context,
            "com.google.android.apps.diagnosticstool.provider"
        )
        val canonicalPath: String
        try {
            canonicalPath = file.canonicalPath
        } catch (exception: IOException) {
            throw IllegalArgumentException("Failed to resolve canonical path for $file")
        }
        var next: MutableMap.MutableEntry<String, File>
        for (entrySet in (pathStrategy.roots as HashMap<String, File>).entries) {
            next = entrySet
            val path = (next.value as File).path
            if (SimplePathStrategy.belongsToRoot(canonicalPath, path) && (result == null || path.length > result.value.path.length)) {
                result = next
            }
        }
        if (result != null) {
            val path2 = (result.value as File).path
            val substring: String
            substring = if (path2.endsWith("/")) {
                canonicalPath.substring(path2.length)
            } else {
                canonicalPath.substring(path2.length + 1)
            }
            return Uri.Builder().scheme("content").authority(pathStrategy.authority as String).encodedPath((Uri.encode(result.key) + "/") + Uri.encode(substring, "/")).build()
        }
        throw IllegalArgumentException("Failed to find configured root that contains $canonicalPath")
    }

    fun clearMediaCombo() {
        FileUtils.deleteRecursively(File((target as Context).getExternalFilesDir(null), "media_combo"))
    }

    fun sendUltrasonicTest(i: Int, callback: SignalTaskCallbackStub): Boolean {
        val bundle = Bundle()
        bundle.putInt("input_hardware_type", 2)
        bundle.putInt("input_ultrasonic_method_id", 0)
        bundle.putInt("input_ultrasonic_bin_value", i)
        return (target as DiagnosticsToolApplication).requestHardwareApi(9, 9, 3, bundle, callback)
    }

    fun executeAsync(request: NetworkRequest, error: ResponseError) {
        val markerLevel = RequestMarkers.level
        val response = ResponseResult(error)
        val deliveryRunnable = DeliveryRunnable(request, response, null, 0)
        (target as Executor).execute(deliveryRunnable)
    }

    fun executeWithCallback(request: NetworkRequest, response: ResponseResult, runnable: Runnable?) {
        request.markDelivered()
        val markerLevel = RequestMarkers.level
        val deliveryRunnable = DeliveryRunnable(request, response, runnable, 0)
        (target as Executor).execute(deliveryRunnable)
    }

    fun removePreferredDevices(list: List<AudioProductStrategy>): Boolean {
        var result = true
        for (strategy in list) {
            if ((target as AudioManager).getPreferredDeviceForStrategy(strategy) != null) {
                result = result and (target as AudioManager).removePreferredDeviceForStrategy(strategy)
            }
        }
        return result
    }

    fun setPreferredDevices(list: List<AudioProductStrategy>, attributes: AudioDeviceAttributes): Boolean {
        var result = true
        for (strategy in list) {
            result = result and (target as AudioManager).setPreferredDeviceForStrategy(strategy, attributes)
        }
        return result
    }

    fun launchOn(callback: ActivityCallback, activity: Activity) {
        (target as WindowContext).attach(callback, activity)
    }

    constructor(manager: AudioManager) {
        target = manager
        manager.isBluetoothScoAvailableOffCall
    }

    fun isSupported(): Boolean {
        return ReflectionUtils.validateReflection(ReflectionCheck(this, 19))
    }

    fun collectItems(): List<Any> {
        val list = java.util.ArrayList<Any>()
        val iterator = (target as List<*>).iterator()
        return if (iterator.hasNext()) {
            val item = iterator.next()
            throw NullPointerException()
        } else list
    }

    fun initSavedState() {
        (target as SavedStateOwner).performAttach()
    }

    fun restoreState(bundle: Bundle?) {
        val s = target as SavedStateOwner
        if (!s.attached) {
            s.performAttach()
        }
        val owner = s.owner
        if (owner.getLifecycle().currentState
            .isAtLeast(LifecycleState.STARTED)
        ) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.getLifecycle().currentState)
        }
        val registry = s.registry
        if (registry.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        registry.performRestore(if (bundle == null || !SavedStateReader.contains(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key")) null else SavedStateReader.getSavedState(
            bundle,
            "androidx.lifecycle.BundlableSavedStateRegistry.key"
        ))
    }

    fun saveState(bundle: Bundle) {
        val saved = (target as SavedStateOwner).registry.performSave()
        if (!saved.isEmpty) {
            SavedStateSaver.putSavedState(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", saved)
        }
    }

    companion object {
        @JvmField
        var instance: DiagnosticsHolder? = null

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

        @JvmStatic
        fun hasUnsetValue(iss: IntArray): Boolean {
            val length = iss.size
            if (length > 0) {
                for (i in 0 until length) {
                    if (iss[i] == -1) {
                        return true
                    }
                }
                return false
            } else return true
        }

        @JvmStatic
        fun pickValue(parameters: CompensateParameters, s: String, d: Double, d2: Double): Double? {
            return if (d >= d2) parameters.highValues.get(s) as Double? else parameters.lowValues.get(s) as Double?
        }

        @JvmStatic
        fun consumeAll(list: List<*>) {
            for (item in list) {
            }
        }
    }
}
