/*
 * Holds one untyped object whose meaning depends on the constructor used: a Context or Activity
 * for permission checks, package lookups and the media_combo files, an AttributionSource, or a set
 * of ApiHandler for the api proxy. Each method casts that object to the type it needs, so calling
 * a method on an instance built by a non-matching constructor throws ClassCastException.
 * redirectApi checks the bundle's calling package against AccessControl.accessibleTokens, then
 * either sends a result code straight to the SignalCallback or hands the request to the ApiHandler
 * whose signalCode equals the operation id. getFileUri copies a raw resource on a single-thread
 * executor and exposes the file through FileProvider.
 */
package unnamed

import android.app.Activity
import android.content.AttributionSource
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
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
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * A helper around one context: the runtime permission checks of the login screens, the media-combo
 * files that checker screens share through the app's FileProvider, the data-layer api proxy (access
 * check, then the handler of the requested operation) and the holders of a few system services.
 * R8 merged these (and some library code, see ContextPermissionHelperInternals) into one class.
 */
class ContextPermissionHelper {

    /**
     * Set once by whichever constructor runs; its runtime type decides which methods can be called
     * without a cast failure.
     */
    @JvmField
    val context: Any?

    companion object {
        // An empty result array counts as denied.
        @JvmStatic
        fun hasDeniedResult(results: IntArray): Boolean {
            // Scans for PackageManager.PERMISSION_DENIED (-1): {0, -1} returns true at the second
            // entry, while {0, 0} finishes the loop and returns false.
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
    }

    constructor(attributionSource: AttributionSource) {
        this.context = attributionSource
    }

    constructor(context: Context) {
        this.context = context
    }

    /**
     * Keeps the handler set, which redirectApi iterates to find the handler for an operation id.
     */
    constructor(handlers: Set<ApiHandler>, helper: ViewCompatHelper) {
        this.context = handlers
    }

    /**
     * The array parameters are never read; these constructors differ only in signature and in
     * which system services they fetch.
     */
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

    /**
     * Requires a Context-backed instance; FileUtils removes the media_combo folder under
     * getExternalFilesDir(null) together with everything inside it.
     */
    fun deleteMediaComboCache() {
        val file = this.context as Context
        FileUtils.deleteRecursively(
            File(
                file.getExternalFilesDir(null),
                "media_combo"
            )
        )
    }

    /**
     * Passes straight to PackageManager, which throws PackageManager.NameNotFoundException when
     * the package is not installed.
     */
    fun getApplicationInfo2(packageName: String, flags: Int): ApplicationInfo {
        return (this.context as Context).getPackageManager().getApplicationInfo(packageName, flags)
    }

    fun getFileUri(resId: Int, fileName: String?): Uri? {
        // A new single-thread executor runs RawResourceCopier with this helper, the raw resource
        // id and the target name; get() then blocks the caller until the copy ends.
        val submit = Executors.newSingleThreadExecutor().submit(RawResourceCopier(this, resId, fileName))

        // A copy that throws (seen as ExecutionException) or an interrupt while waiting yields
        // null instead of a Uri.
        val file: File = try {
            submit.get() as File
        } catch (ee: ExecutionException) {
            return null
        } catch (ee: InterruptedException) {
            return null
        }

        // The authority must match a FileProvider declared for the app and the file must lie under
        // its configured paths, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(this.context as Context, "com.google.android.apps.diagnosticstool.provider", file)
    }

    /**
     * Passes straight to PackageManager, which throws PackageManager.NameNotFoundException when
     * the package is not installed.
     */
    fun getPackageInfo2(packageName: String, flags: Int): PackageInfo {
        return (this.context as Context).getPackageManager().getPackageInfo(packageName, flags)
    }

    /**
     * Rejection paths reply through fileManager exactly once, with 9 when access is denied, the
     * test result, or 11 when no handler matches, always returning the bundle unchanged; otherwise
     * the call goes to the matching ApiHandler's dispatchSignal.
     */
    suspend fun redirectApi(requestId: Int, operationId: Int, apiArgument: Int, bundle: Bundle, fileManager: SignalCallback) {
        ViewCompatHelper.formatLogMessage("ApiProxyHelper", "redirectApi")
        var checkPass: Boolean
        try {
            // Access rests only on the callingPackage entry of the bundle; a missing entry denies.
            val string = bundle.getString("callingPackage")
            if (string == null) {
                ViewCompatHelper.formatLogMessage("AccessControl", "Calling package is null")
                checkPass = false
            } else if (ViewCompatHelper.isDebuggable() && ("com.google.android.apps.pixel.support.testapps.datalayertest".equals(string) || SystemProperties.getInt("datalayer.test.skip.acl", 0) == 1)) {
                // On debuggable builds, the data-layer test package, or the system property
                // datalayer.test.skip.acl set to 1, bypasses the allow-list.
                checkPass = true
            } else {
                // accessibleTokens maps a package name to the operation ids it may call: a package
                // mapped to {1, 4} passes for operationId 4 and fails for 2, and an unlisted
                // package fails.
                val allowedSet: Set<Int>? = AccessControl.accessibleTokens.get(string)
                checkPass = (allowedSet != null) && allowedSet.contains(operationId)
            }
        } catch (exception: Exception) {
            exception.toString()
            // Any exception thrown during the check is logged and treated as a denial.
            ViewCompatHelper.logError("AccessControl", "access check failed: ".plus(exception.toString()))
            checkPass = false
        }

        if (!checkPass) {
            ViewCompatHelper.formatLogMessage("ApiProxyHelper", "access denied")
            fileManager.onResult(requestId, 9, bundle)
            return
        } else if (ViewCompatHelper.isDebuggable() && ViewCompatHelper.getTestApiResult() != 0) {
            // On debuggable builds a nonzero getTestApiResult() answers every permitted call with
            // that code before any handler runs.
            ViewCompatHelper.formatLogMessage("ApiProxyHelper", "test result mode is enabled")
            fileManager.onResult(requestId, ViewCompatHelper.getTestApiResult(), bundle)
            return
        } else {
            // Requires the handler-set constructor; the first handler whose signalCode equals
            // operationId wins, so later handlers with the same code are never reached.
            val apiHandler = (this.context as Iterable<ApiHandler>).firstOrNull { it.signalCode == operationId }
            if (apiHandler != null) {
                apiHandler.dispatchSignal(requestId, apiArgument, bundle, fileManager)
            } else {
                fileManager.onResult(requestId, 11, bundle)
            }
        }
    }

    // Returns true as soon as one permission does not call for a rationale.
    fun shouldShowRequestPermissionRationale(permissions: Array<String>): Boolean {
        // The loop moves on only while a permission reports a rationale, so an empty array, or one
        // where every permission reports a rationale, returns false.
        val length = permissions.size
        var found = false
        var i = 0
        while (true) {
            if (i >= length) break
            val permission = permissions[i]
            val context = this.context

            // Below API 33, POST_NOTIFICATIONS is not queried and counts as having no rationale
            if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                // API 32 and up, and anything below 31, ask the Activity directly.
                val shouldShow: Boolean = when {
                    Build.VERSION.SDK_INT >= 32 -> {
                        (context as Activity).shouldShowRequestPermissionRationale(permission)
                    }
                    Build.VERSION.SDK_INT == 31 -> {
                        try {
                            // On API 31 the PackageManager method is looked up and invoked
                            // reflectively; if lookup, access or the call itself fails, the
                            // Activity's own check is used instead.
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
            // Reached for a permission with no rationale or for POST_NOTIFICATIONS below API 33;
            // for example, {CAMERA, POST_NOTIFICATIONS} on API 30 returns true even when CAMERA
            // reports a rationale.
            found = true
            break
        }
        return found
    }

    fun allPermissionsGranted(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a held permission; the first
            // other value makes the result false, and an empty array gives true.
            if (ContextCompat.checkSelfPermission(this.context as Context, permission) != 0) {
                return false
            }
        }
        return true
    }

    fun requestPermissions(permissions: Array<String>) {
        // Request code 100 is passed back to the Activity's onRequestPermissionsResult, whose
        // grant results hasDeniedResult can check.
        ActivityCompat.requestPermissions(this.context as Activity, permissions, 100)
    }

    /** Whether every one of [permissions] is granted (= [allPermissionsGranted]; the login screens' name). */
    fun hasPermissions(permissions: Array<String>): Boolean {
        return allPermissionsGranted(permissions)
    }

    /**
     * Whether one of [permissions], just denied, calls for no rationale: the user chose "don't ask
     * again", so only the system settings can grant it (= [shouldShowRequestPermissionRationale]).
     */
    fun isPermanentlyDenied(permissions: Array<String>): Boolean {
        return shouldShowRequestPermissionRationale(permissions)
    }

    /** = [isPermanentlyDenied] (the factory login's name). */
    fun shouldShowRequestPermissionRationale2(permissions: Array<String>): Boolean {
        return shouldShowRequestPermissionRationale(permissions)
    }
}
