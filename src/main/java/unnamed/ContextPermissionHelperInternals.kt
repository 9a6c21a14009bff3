package unnamed

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Library-internal code that R8 merged into ContextPermissionHelper (play-services-tasks: a
 * TaskCompletionSource, its CancellationTokenSource and setResult/setException/trySetException; a
 * Dagger optional binding of the metrics executor, reached only from ProviderFactory case 8; a
 * process-wide subscriber list whose element type no file of the tree has; and androidx.core
 * FileProvider.getUriForFile with its private SimplePathStrategy, inlined into getFileUri, which now
 * calls the public method); nothing of the app reaches it; kept out of the build.
 */
class ContextPermissionHelperInternals {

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
    }

    constructor(overloadTag: ByteArray?) {
        this.context = TaskImpl()
    }

    constructor(overloadTag: ByteArray?, overloadTag2: ByteArray?) {
        this.context = ContextPermissionHelper(null as ByteArray?)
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

    private constructor() {
        this.context = CopyOnWriteArrayList<Subscriber?>()
    }

    fun addFirst(handler: Subscriber?) {
        val list: MutableList<Subscriber?> = this.context as MutableList<Subscriber?>
        list.add(0, handler)
    }

    /** The inlined body of FileProvider.getUriForFile(context, authority, file). */
    fun getUriForFile(file: File): Uri {
        var entry: Map.Entry<String, File>? = null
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
}
