/*
 * A single Callable whose work is chosen by a kind given at construction, acting on two stored
 * operands. Its kinds run native image operations, evaluate audio, resolve test items into futures
 * and fill proto builders from an index map. They also complete finished results, write a snapshot
 * file through a temporary file and a rename, and run a callable inside a scope or alongside a
 * thread local. Any throwable from a branch is rethrown unchanged through rethrow, so checked
 * exceptions leave call() without being declared. The two constructors store their object
 * arguments in opposite order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseIntArray;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.logging.Level;
import com.google.common.io.Files;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class SwitchingCallable implements Callable {
    public final Object first;
    public final Object second;
    private final int switching_field;

    /**
     * Stores obj as first and obj2 as second.
     */
    public SwitchingCallable(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object resultAndLog;
        try {
            switch (this.switching_field) {
                case 0:
                    return NativeImageAnalysis.nativeCombineWithMask((OpenCvMat) this.first, (OpenCvMat) this.second);
                case 1:
                    // Evaluates first and then fetches the sensor results. requireNonNull throws
                    // NullPointerException if those results are null.
                    return new DiagnosticResultAndLog(((AudioChecker2) this.first).evaluate((AudioAnalysisContext) this.second), Objects.requireNonNull(((AudioChecker2) this.first).getSensorResults((AudioAnalysisContext) this.second)));
                case 2:
                    // Operand roles are swapped compared with case 0: the matrix is second and the
                    // bitmap is first.
                    return NativeImageAnalysis.nativeOpenCvMatToRgbaBitmap((OpenCvMat) this.second, (Bitmap) this.first);
                case 3:
                    NativeImageAnalysis.nativeRotateAndSaveImage((OpenCvMat) this.first, (String) this.second);
                    return null;
                case 4:
                    Object obj = this.second;
                    // Presized to the item count. It yields one ItemResult per item in list order,
                    // each holding a resolve future that is not waited on here.
                    ArrayList arrayList = new ArrayList(((List) obj).size());
                    Iterator iterator = ((List) obj).iterator();
                    while (iterator.hasNext()) {
                        TestItem testItem = (TestItem) iterator.next();
                        Object obj2 = this.first;
                        ListenableFuture resolve = ((ItemOwner) obj2).resolver.resolve(testItem);
                        resultAndLog = new ItemResult(testItem, resolve);
                        arrayList.add(resultAndLog);
                    }
                    return arrayList;
                case 5:
                    // getDone needs the future to be already complete. For each index i,
                    // valueAt(i) names the builder that receives i, and -1 skips it. For example,
                    // values {1, -1, 1} append 0 and 2 to builder 1.
                    GeneratedMessageLite.Builder[] protoBuilderArr = (GeneratedMessageLite.Builder[]) Futures.getDone((Future) this.second);
                    for (int i = 0; i < protoBuilderArr.length; i++) {
                        int valueAt = ((SparseIntArray) this.first).valueAt(i);
                        if (valueAt != -1) {
                            // Copies the builder's message before mutating it, so the builder
                            // works on its own instance.
                            protoBuilderArr[valueAt].copyOnWrite();
                            ProtoMessage protoMessage = (ProtoMessage) protoBuilderArr[valueAt].instance;
                            ProtoMessage defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
                            Internal.IntList intList = protoMessage.values;
                            if (!intList.isModifiable()) {
                                // Replaces a read-only list with a writable copy that has double
                                // the capacity before appending.
                                protoMessage.values = intList.mutableCopyWithCapacity(intList.size() * 2);
                            }
                            protoMessage.values.addInt(i);
                        }
                    }
                    return protoBuilderArr;
                case 6:
                    Iterator it = ((List) this.first).iterator();
                    while (it.hasNext()) {
                        ((PendingResult) Futures.getDone((ListenableFuture) it.next())).complete(null);
                    }
                    // Returns second unchanged once all results are completed.
                    return this.second;
                case 7:
                    File file = null;
                    SnapshotHolder snapshotHolder = (SnapshotHolder) this.first;
                    try {
                        // Writes to a temporary file beside the target, created after the parent
                        // directories. The rename then stays within one directory.
                        File file2 = new File((String) snapshotHolder.pathProvider.get());
                        Files.createParentDirs(file2);
                        file = File.createTempFile("snapshot", ".pb", file2.getParentFile());
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            ((SnapshotMessage) this.second).writeTo(fileOutputStream);
                            fileOutputStream.flush();
                            // Syncs before the rename, so the contents are on storage before the
                            // file takes the target name.
                            fileOutputStream.getFD().sync();
                        }
                        if (file.renameTo(file2)) {
                            return null;
                        }
                        // A failed rename becomes an IOException and is handled below like any
                        // other write failure.
                        throw new IOException(file + " could not be renamed to " + file2.toString());
                    } catch (IOException | RuntimeException e) {
                        // On failure the temporary file is deleted, and a SecurityException from
                        // the delete is attached as suppressed. The error is logged as a warning
                        // and null is returned, so callers never see it.
                        if (file != null) {
                            try {
                                file.delete();
                            } catch (SecurityException e2) {
                                e.addSuppressed(e2);
                            }
                        }
                        ForwardingUtils.log(Level.WARNING, snapshotHolder.tag.getName(), e, "Failed to update snapshot for %s flags may be stale.", snapshotHolder.snapshotName);
                        return null;
                    }
                case 8:
                    ScopedHolder scopedHolder = (ScopedHolder) this.first;
                    // Enters the scope before the call and exits in finally, so the scope is left
                    // even when the callable throws.
                    scopedHolder.scope.enter();
                    try {
                        return ((Callable) this.second).call();
                    } finally {
                        scopedHolder.scope.exit();
                    }
                default:
                    // Runs the callable, then reads and clears the thread local. If a throwable
                    // was stored there it is thrown in place of the result.
                    ThreadLocal threadLocal = ((ThreadLocalHolder) this.first).threadLocal;
                    Object call = ((Callable) this.second).call();
                    Throwable th = (Throwable) threadLocal.get();
                    threadLocal.remove();
                    if (th == null) {
                        return call;
                    }
                    throw th;
            }
        } catch (Throwable thrown) {
            // Passes every throwable, checked or not, through unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores its arguments in reverse: obj becomes second and obj2 becomes first.
     */
    public SwitchingCallable(Object obj, Object obj2, int i, byte[] bArr) {
        this.switching_field = i;
        this.second = obj;
        this.first = obj2;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions on call().
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the original throwable is thrown
        // as is. The declared return value is never produced.
        throw (T) thrown;
    }
}
