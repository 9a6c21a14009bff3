/*
 * Implements the battery event service on top of Android broadcasts and settings observation.
 * waitForBatteryEvents registers a settings observer and a dwell-defend monitor, then suspends
 * until one of them resolves the wait or the timeout fires, and unregisters both when the wait
 * ends. A mutex lets only one wait run at a time. getPreferenceInt reads the sticky
 * battery-changed intent and lets the request key pull the value from it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds
import unnamed.BdlLogKt.logError

class BatteryEventServiceWrapper(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) : BatteryEventService {
    /**
     * Held for the whole of each wait, so a second caller suspends until the first wait resumes or
     * times out.
     */
    private val lock = Mutex()

    /** Takes the dispatcher of the given scope (the default dispatcher if it names none). */
    constructor(context: Context, scope: CoroutineScope) : this(
        context,
        scope.coroutineContext[ContinuationInterceptor] as? CoroutineDispatcher ?: Dispatchers.Default
    )

    override suspend fun waitForBatteryEvents(listener: WifiOffAppCountChangedListener): Boolean? {
        lock.withLock {
            // A timeout or other failure is caught here, logged below and turned into a null
            // result instead of being thrown to the caller.
            val result = runCatching {
                withTimeout(TIMEOUT_MS) {
                    suspendCancellableCoroutine<Boolean> { cont ->
                        var dwellDefendState = false
                        val settingsObserver = SettingsObserver(context, Handler(Looper.getMainLooper())) {
                            if (it == WifiOffAppCountChangedListener.SCREEN_STATE_CHANGED) {
                                // A screen-state change ends the wait with the last dwell-defend
                                // state, so if the monitor last reported 0, the result is false.
                                if (cont.isActive) cont.resume(dwellDefendState)
                            }
                        }

                        val dwellDefendMonitor = DwellDefendMonitor(context) {
                            listener.onAppCountChanged(it)
                            dwellDefendState = it > 0
                            if (dwellDefendState) {
                                // The isActive check stops a second resume, which the continuation
                                // would reject; for example, a count of 3 resumes with true, and a
                                // later screen change is then ignored.
                                if (cont.isActive) cont.resume(true)
                            }
                        }

                        settingsObserver.startListening()
                        dwellDefendMonitor.startListening()
                        // Listeners are unregistered when the wait completes, whether it resumes
                        // normally or is cancelled, which includes the timeout.
                        cont.context[Job]?.invokeOnCompletion {
                            settingsObserver.stopListening()
                            dwellDefendMonitor.stopListening()
                        }
                    }
                }
            }
            result.exceptionOrNull()?.let { ex ->
                logError(TAG, "exception while waiting for battery events $ex")
            }
            return result.getOrNull()
        }
    }

    override suspend fun getPreferenceInt(key: SettingsFacade.ReqKey): Int? {
        // The battery broadcast is sticky: registering no receiver returns its last intent.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return null
        return key.read(battery)
    }

    companion object {
        private const val TAG = "BatteryEventServiceWrapper"

        private val TIMEOUT_MS = 5000.milliseconds
    }
}
