/*
 * Runs one of several two-operand tasks as a Callable, chosen by the id fixed at construction:
 * combining an image matrix with a mask, analysing an acoustic test's recording in its audio
 * context, copying a matrix into a bitmap, or rotating a matrix and saving it to a path. Every
 * throwable, checked ones included, is rethrown unchanged through sneakyThrow rather than wrapped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.logging.Level;

/** Callable that runs one of several tasks, selected by task id, on two operands. */
public final class MultiTaskCallable implements Callable {
  private static final int TASK_COMBINE_WITH_MASK = 0;
  private static final int TASK_ANALYZE_RECORDING = 1;
  private static final int TASK_OPENCV_MAT_TO_BITMAP = 2;
  private static final int TASK_ROTATE_AND_SAVE_IMAGE = 3;
  private static final int TASK_LOAD_CONFIG = 4;
  private static final int TASK_UPDATE_FLAG_SNAPSHOT = 5;

  private final int taskId;
  public final Object first;
  public final Object second;

  /**
   * This constructor takes its operands in reversed order (second, then first), so callers pass
   * them swapped; the byte array is ignored.
   */
  public MultiTaskCallable(Object second, Object first, int taskId, byte[] unused) {
    this.taskId = taskId;
    this.second = second;
    this.first = first;
  }

  public MultiTaskCallable(Object first, Object second, int taskId) {
    this.taskId = taskId;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object call() {
    try {
      switch (this.taskId) {
        case TASK_COMBINE_WITH_MASK:
          {
            Object mask = this.second;
            return NativeImageAnalysis.nativeCombineWithMask((OpenCvMat) this.first, (OpenCvMat) mask);
          }
        case TASK_ANALYZE_RECORDING:
          {
            Object context = this.second;
            // analyzeRecording and buildResult run on the same context, in that order; a null
            // result from buildResult throws NullPointerException.
            return new DiagnosticResultAndLog(
                ((AcousticTest) this.first).analyzeRecording((AudioCheckContext) context),
                Objects.requireNonNull(
                    ((AcousticTest) this.first).buildResult((AudioCheckContext) context)));
          }
        case TASK_OPENCV_MAT_TO_BITMAP:
          {
            // Here first is the destination bitmap and second is the source matrix, the reverse of
            // the other cases, where first holds the matrix.
            Object bitmap = this.first;
            return NativeImageAnalysis.nativeOpenCvMatToRgbaBitmap(
                (OpenCvMat) this.second, (Bitmap) bitmap);
          }
        case TASK_ROTATE_AND_SAVE_IMAGE:
          {
            Object path = this.second;
            NativeImageAnalysis.nativeRotateAndSaveImage((OpenCvMat) this.first, (String) path);
            return null;
          }
        case TASK_LOAD_CONFIG:
          throw new UnsupportedOperationException("MultiTaskCallable task 4: library-internal, see MultiTaskCallableInternals");
        case TASK_UPDATE_FLAG_SNAPSHOT:
          throw new UnsupportedOperationException("MultiTaskCallable task 5: library-internal, see MultiTaskCallableInternals");
        default:
          throw new UnsupportedOperationException("MultiTaskCallable task " + this.taskId + ": library-internal, see MultiTaskCallableInternals");
      }
    } catch (Throwable t) {
      // call() declares no checked exceptions, so sneakyThrow lets exceptions such as IOException
      // pass through untouched. It never returns normally; its RuntimeException return type only
      // lets this line be written as a throw.
      throw sneakyThrow(t);
    }
  }

  /** Rethrows the given throwable without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure, the cast to T is unchecked and performs no conversion, so the original
    // throwable is thrown as is.
    throw (T) thrown;
  }
}
