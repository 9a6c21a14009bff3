/*
 * Wraps a single object in target, chosen by whichever constructor runs, and offers methods that
 * each cast target to the type they need. The held object may be a Guava Stopwatch for timing, a
 * SettingsCache whose proto store is read and decoded into setting entries, an Activity or Context
 * for permission checks and file cleanup, or an AudioManager for preferred devices per product
 * strategy. The uses share nothing beyond the held object, so the only ordering rule is to call
 * methods that match the constructor used. readCache is the one suspending path.
 */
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
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.Uninterruptibles
import com.google.protobuf.ExtensionRegistryLite
import java.util.Optional
import unnamed.ActionPreferenceType as SliderKind
import unnamed.InfoPreferenceType as PlainKind
import unnamed.KeyMetadata as SettingEntry
import unnamed.ListPreferenceType as ListKind
import unnamed.SettingsCacheProto as CachedSettings
import unnamed.TogglePreferenceType as SwitchKind

/**
 * A holder of one object, whose methods serve the object the constructor chose: the stopwatch of a
 * timed check, the settings cache reader (over a SettingsCache; a cached entry comes back held in
 * one too), the permission checks and media-combo files of a screen, the preferred audio devices.
 * R8 merged these (and some library code, see DiagnosticsHolderInternals; the hidden-check
 * registration is HiddenCheckSource; other versions' parts are in DiagnosticsHolderSpare) into one
 * class.
 */
class DiagnosticsHolder {
    /**
     * Every method casts this to the type it expects, so calling a method on a holder built around
     * a different object throws ClassCastException.
     */
    @JvmField
    val target: Any?

    constructor(context: Context, others: ByteArray?, others2: ByteArray?) {
        // Holds the AudioManager system service, the object removePreferredDevices and
        // setPreferredDevices cast to.
        target = context.getSystemService(AudioManager::class.java)
    }

    constructor(target: Any?, others: ByteArray?) {
        // Wraps an arbitrary object; readCache relies on this form, since both a SettingsCache's
        // storeHolder and each cached value arrive wrapped in a holder.
        this.target = target
    }

    constructor(target: Any?) {
        this.target = target
    }

    constructor(bs: ByteArray?) {
        // Selects a thread-safe CopyOnWriteArrayList as the held object, chosen purely by the
        // overload.
        target = CopyOnWriteArrayList<Any>()
    }

    constructor() {
        // Creates the stopwatch unstarted, so elapsedMillis reads zero until startIfStopped runs.
        target = Stopwatch.createUnstarted(Ticker.systemTicker())
    }

    constructor(bs: ByteArray?, bs2: ByteArray?) {
        // Selects a synchronized HashSet as the held object.
        target = Collections.synchronizedSet(HashSet<Any>())
    }

    constructor(cs: CharArray?) {
        target = java.util.ArrayList<Any>()
    }

    fun elapsedMillis(): Long {
        // Goes through Duration so the nanosecond reading truncates to whole milliseconds, for
        // example 1,999,999 ns gives 1.
        return Duration.ofNanos((target as Stopwatch).elapsed(TimeUnit.NANOSECONDS)).toMillis()
    }

    fun resetStopwatch() {
        (target as Stopwatch).reset()
    }

    /**
     * Guava's Stopwatch.start throws if the stopwatch is already running, so the check lets this
     * be called repeatedly.
     */
    fun startIfStopped() {
        val s = target as Stopwatch
        if (!s.isRunning) s.start()
    }

    /**
     * Guards stop for the same reason, since stopping a stopped Stopwatch throws.
     */
    fun stopStopwatch() {
        val s = target as Stopwatch
        if (s.isRunning) {
            s.stop()
        }
    }

    fun isRunning(): Boolean {
        return (target as Stopwatch).isRunning
    }

    /**
     * Returns a LinkedHashMap in input order, holding only the types whose cache was found and
     * decoded. Missing caches and per-type failures are logged and skipped while the remaining
     * types still load. A repeated type overwrites its value but keeps its first position.
     */
    suspend fun readCache(list: List<UtilType>): Map<UtilType, List<SettingEntry>> {
        DiagnosticLog.debug("SettingsCacheManagerImpl", "readCache start for " + list.size + " util types")
        val startTime = Instant.now().toEpochMilli()
        val map = LinkedHashMap<UtilType, List<SettingEntry>>()
        for (f in list) {
            val g = BundleUtil.toCacheKey(f)
            try {
                val settingsCache = target as SettingsCache
                val request = CacheReadRequest(settingsCache, g)
                // Reads the proto store through the holder in storeHolder, then transforms the
                // read with StoreFunction on the calling thread.
                val future = ((settingsCache.storeHolder as DiagnosticsHolder).target as ProtoStore).read()
                    .transform(FutureCallables.propagateClosingFunction(StoreFunction(request, 2)), MoreExecutors.directExecutor()).finishToFuture()
                // A finished future is read at once, with ExecutionException unwrapped to its
                // cause, so the coroutine only suspends while the read is pending.
                val result: Any? = if (future.isDone) {
                    try {
                        Uninterruptibles.getUninterruptibly(future)
                    } catch (e: ExecutionException) {
                        throw ExceptionUtils.nonNullCause(e)
                    }
                } else {
                    suspendCancellableCoroutine<Any?> { continuation ->
                        future.addListener(ContinuationResumer(future, continuation, 2), MoreExecutors.directExecutor())
                        // If the coroutine is cancelled while waiting, the pending future is
                        // handed to a FutureCanceller.
                        continuation.invokeOnCancellation(FutureCanceller(future, 3))
                    }
                }
                val cached = result as Optional<*>?
                if (cached != null && cached.isPresent()) {
                    val cachedSettings = (cached.get() as DiagnosticsHolder).target as CachedSettings
                    val entries = cachedSettings.keyMetadataList.map { entry ->
                        val anyValue = if (entry.hasExtra()) entry.extra else null
                        var value: Any? = anyValue
                        if (anyValue != null) {
                            var metadata: PreferenceMetadataProto? = null
                            // An extra with any other type URL, or one that fails to parse, is
                            // kept as the raw Any rather than dropped.
                            if (anyValue.typeUrl == "type.googleapis.com/com.google.android.apps.pixel.support.boostdatalib.client.settings.clienthelper.settingshelper.settingscache.proto.PreferenceMetadataProto") {
                                try {
                                    metadata = PreferenceMetadataProto.parseFrom(anyValue.value, ExtensionRegistryLite.getEmptyRegistry())
                                } catch (e: IOException) {
                                    DiagnosticLog.error("SettingsCacheManagerImpl", "Failed to parse PreferenceMetadataProto from Any: $e")
                                }
                            }
                            if (metadata != null) {
                                val keyProto = metadata.identity
                                val key = PreferenceIdentity(keyProto.id, keyProto.title, keyProto.source)
                                // Proto type codes 1..3 map to their kinds, anything else is plain
                                val kind = when (metadata.typeValue) {
                                    1 -> SwitchKind
                                    2 -> ListKind
                                    3 -> SliderKind
                                    else -> PlainKind
                                }
                                val summary = if (metadata.hasSummary()) metadata.summary else null
                                // A malformed intent URI throws out of the map, so the outer catch
                                // drops this whole type's entries instead of just the one.
                                val intent = if (metadata.hasIntentUri()) Intent.parseUri(metadata.intentUri, Intent.URI_INTENT_SCHEME) else null
                                value = PreferenceMetadata(key, metadata.label, metadata.enabled, kind, metadata.selectable, metadata.visible, summary, intent)
                            }
                        }
                        // The order field is null unless the proto sets wifiCallingSubId.
                        val order = if (entry.hasWifiCallingSubId()) Integer.valueOf(entry.wifiCallingSubId) else null
                        SettingEntry(entry.localKey, entry.screenKey, entry.packageName, value, order)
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

    /**
     * For each permission in turn, returns true as soon as one is POST_NOTIFICATIONS below API 33
     * or its rationale check reports false. Otherwise, including for an empty array, it returns
     * false.
     */
    fun shouldShowRationale(ss: Array<String>): Boolean {
        for (s in ss) {
            val a2 = target
            // From API 32 this asks the Activity directly. On exactly API 31 it calls
            // PackageManager reflectively and falls back to the Activity on any reflection
            // failure. Below that it uses the Activity.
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
            // A result of 0 means PERMISSION_GRANTED, so any non-granted permission ends the loop
            // early. An empty array returns true.
            if (ContextCompat.checkSelfPermission(target as Context, s) != 0) {
                return false
            }
        }
        return true
    }

    fun requestPermissions(ss: Array<String>) {
        // Results arrive in the held Activity's onRequestPermissionsResult with request code 100.
        ActivityCompat.requestPermissions(target as Activity, ss, 100)
    }

    fun clearMediaCombo() {
        // Removes the media_combo directory and its contents from the app-specific external files
        // directory.
        FileUtils.deleteRecursively(File((target as Context).getExternalFilesDir(null), "media_combo"))
    }

    /**
     * Only strategies that currently have a preferred device are touched. The non-short-circuit
     * and keeps trying every strategy after a failure, returning false if any removal failed and
     * true for an empty list.
     */
    fun removePreferredDevices(list: List<AudioProductStrategy>): Boolean {
        var result = true
        for (strategy in list) {
            if ((target as AudioManager).getPreferredDeviceForStrategy(strategy) != null) {
                result = result and (target as AudioManager).removePreferredDeviceForStrategy(strategy)
            }
        }
        return result
    }

    /**
     * Applies the same device to every strategy, returning true only if all calls succeed, and
     * true for an empty list.
     */
    fun setPreferredDevices(list: List<AudioProductStrategy>, attributes: AudioDeviceAttributes): Boolean {
        var result = true
        for (strategy in list) {
            result = result and (target as AudioManager).setPreferredDeviceForStrategy(strategy, attributes)
        }
        return result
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


        /**
         * Treats -1 as unset, so [3, -1] gives true and [3, 4] false. An empty array also returns
         * true.
         */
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
        fun consumeAll(list: List<*>) {
            for (item in list) {
            }
        }
    }
}
