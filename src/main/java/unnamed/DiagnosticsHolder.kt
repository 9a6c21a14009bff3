package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceAttributes
import android.media.AudioManager
import android.media.audiopolicy.AudioProductStrategy
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.os.SystemProperties
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import java.time.Instant
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.common.base.Stopwatch
import com.google.common.base.Ticker

/**
 * A holder of one object, whose methods serve the object the constructor chose: the stopwatch of a
 * timed check, the data-layer api proxy of the first service version (access check, then the api
 * of the requested operation), the settings cache reader, the permission checks and media-combo
 * files of a screen, the ultrasonic fingerprint test through the application, the preferred audio
 * devices, the outer-display session. R8 merged these (and some library code, see
 * DiagnosticsHolderInternals; the hidden-check registration is HiddenCheckSource) into one class.
 */
class DiagnosticsHolder {
    @JvmField
    val target: Any?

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
        target = Stopwatch.createUnstarted(Ticker.systemTicker())
    }

    constructor(set: Set<*>, logUtil: LogUtil) {
        target = set
    }

    constructor(bs: ByteArray?, bs2: ByteArray?) {
        target = Collections.synchronizedSet(HashSet<Any>())
    }

    constructor(cs: CharArray?) {
        target = java.util.ArrayList<Any>()
    }

    fun elapsedMillis(): Long {
        return Duration.ofNanos((target as Stopwatch).elapsed(TimeUnit.NANOSECONDS)).toMillis()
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
            s.stop()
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
        return FileProvider.getUriForFile(target as Context, "com.google.android.apps.diagnosticstool.provider", file)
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

    fun collectItems(): List<Any> {
        val list = java.util.ArrayList<Any>()
        val iterator = (target as List<*>).iterator()
        return if (iterator.hasNext()) {
            val item = iterator.next()
            throw NullPointerException()
        } else list
    }

    companion object {
        @JvmField
        var instance: DiagnosticsHolder? = null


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
