package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemProperties
import androidx.core.content.FileProvider
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication
import java.io.File
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * DiagnosticsHolder's parts of other versions, that nothing of this tree reaches; kept out of the
 * build until a caller shows what they are:
 * - the constructor (Context, byte[]) over SessionProvider.get(context): only AudioResultConsumer
 *   (a spare twin) makes it, and AnalysisFunctionSpare reads its target as an AcousticConfigTable
 *   that exists nowhere;
 * - the constructor (Set, LogUtil) and redirectApi: the api proxy of the first data-layer service
 *   (DewContinuation and LaunchServiceContinuation, spares); the service of
 *   this version uses ContextPermissionHelper.redirectApi;
 * - exportFile: the twin of ContextPermissionHelper.getFileUri (RawResourceCopier), which the
 *   app's screens use; nothing calls this one;
 * - sendUltrasonicTest: the twin of WindowSession.sendUltrasonicTest, which CalibrationHost uses;
 * - launchOn: the outer-display session of another version (OuterDisplaySession and
 *   FoldStateLifecycleCallbacks, spares; WindowContext exists nowhere); this version has
 *   OuterDisplayState;
 * - pickValue: used only by AnalysisFunctionSpare.
 */
class DiagnosticsHolderSpare {
    @JvmField
    val target: Any?

    constructor(context: Context, others: ByteArray?) {
        target = SessionProvider.get(context)
    }

    constructor(set: Set<*>, logUtil: LogUtil) {
        target = set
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

    fun sendUltrasonicTest(i: Int, callback: SignalTaskCallbackStub): Boolean {
        val bundle = Bundle()
        bundle.putInt("input_hardware_type", 2)
        bundle.putInt("input_ultrasonic_method_id", 0)
        bundle.putInt("input_ultrasonic_bin_value", i)
        return (target as DiagnosticsToolApplication).requestHardwareApi(9, 9, 3, bundle, callback)
    }

    fun launchOn(callback: ActivityCallback, activity: Activity) {
        (target as WindowContext).attach(callback, activity)
    }

    companion object {
        @JvmStatic
        fun pickValue(parameters: CompensateParameters, s: String, d: Double, d2: Double): Double? {
            return if (d >= d2) parameters.highValues.get(s) as Double? else parameters.lowValues.get(s) as Double?
        }
    }
}
