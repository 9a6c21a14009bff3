/*
 * Runs one of several procedures on a single payload, chosen by the task id fixed at construction,
 * so the work can be handed to an executor as a Callable. The payload's type depends on the id: an
 * image path string for the native image-analysis calls, an UltrasonicUdfpsInspection, a
 * BroadcastReceiver.PendingResult, or a Context. call() casts the payload to the type its case
 * expects, so a payload that does not match its id fails with ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;

import java.util.concurrent.Callable;

/** Dispatches a procedure on the payload by task id. */
public final class DispatchCallable implements Callable {
  /**
   * Each id selects one case in call(), and the payload passed with it must have the type that
   * case casts to.
   */
  private static final int PROCEDURE_IMAGE_PATH_TO_OPENCV_MAT = 0;
  private static final int PROCEDURE_ULTRASONIC_INSPECTION = 1;
  private static final int PROCEDURE_FIND_DISPLAY_AREA = 2;

  // Unblocking of the deferrable executor.
  private static final int PROCEDURE_UNBLOCK_EXECUTOR_AFTER_MAX_TASK_DELAY = 3;
  private static final int PROCEDURE_UNBLOCK_EXECUTOR_AFTER_ON_RESUME = 4;

  // Broadcast receiver pending result.
  private static final int PROCEDURE_FINISH_PENDING_RESULT = 5;

  // Directories of a Context.
  private static final int PROCEDURE_GET_EXTERNAL_CACHE_DIRS = 7;
  private static final int PROCEDURE_GET_CONTEXT_DIRS = 6;

  public final Object payload;
  private final int taskId;

  public DispatchCallable(Object payload, int taskId) {
    this.taskId = taskId;
    this.payload = payload;
  }

  @Override
  public final Object call() {
    switch (taskId) {
      case PROCEDURE_IMAGE_PATH_TO_OPENCV_MAT:
        {
          String path = (String) payload;
          return NativeImageAnalysis.nativeImagePathToOpenCvMat(path);
        }
      case PROCEDURE_ULTRASONIC_INSPECTION:
        {
          UltrasonicUdfpsInspection inspection = (UltrasonicUdfpsInspection) payload;
          RequestExecutor framework;
          boolean passed;
          // The && short-circuits, so the framework is opened only when a session exists, and
          // runCheck runs only when open() returned true.
          if (inspection.session != null && (framework = inspection.framework).open()) {
            passed = framework.runCheck();
          } else {
            UltrasonicUdfpsInspection.logger.atInfo()
                        .withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/UltrasonicUdfpsInspection",
                            "runInspection",
                            109,
                            "UltrasonicUdfpsInspection.java")
                .log("Fail to open framework.");
            // A missing session or a framework that fails to open is reported as a failed
            // inspection, not as an exception.
            passed = false;
          }
          // The boolean is boxed, so the caller's future yields a Boolean.
          return passed;
        }
      case PROCEDURE_FIND_DISPLAY_AREA:
        {
          String convertedImagePath = (String) payload;
          return NativeImageAnalysis.nativeFindDisplayArea(convertedImagePath);
        }
      case PROCEDURE_UNBLOCK_EXECUTOR_AFTER_MAX_TASK_DELAY:
        throw new UnsupportedOperationException("DispatchCallable kind 3: library-internal, see DispatchCallableInternals");
      case PROCEDURE_UNBLOCK_EXECUTOR_AFTER_ON_RESUME:
        throw new UnsupportedOperationException("DispatchCallable kind 4: library-internal, see DispatchCallableInternals");
      // Finishing the pending result completes a broadcast that was kept alive asynchronously;
      // there is no value to return, so the case returns null.
      case PROCEDURE_FINISH_PENDING_RESULT:
        ((BroadcastReceiver.PendingResult) payload).finish();
        return null;
      case PROCEDURE_GET_CONTEXT_DIRS:
        throw new UnsupportedOperationException("DispatchCallable kind 6: library-internal, see DispatchCallableInternals");
      case PROCEDURE_GET_EXTERNAL_CACHE_DIRS:
        // Returns one directory per external storage volume; an entry can be null when its volume
        // is unavailable.
        return ((Context) payload).getExternalCacheDirs();
      default:
        throw new UnsupportedOperationException("DispatchCallable default kind: library-internal, see DispatchCallableInternals");
    }
  }
}
