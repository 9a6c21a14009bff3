/*
 * Holds the state of one CameraX capture run. The activity, selector, preview view and result
 * listener are fixed at construction, while the provider, preview and image-capture use cases are
 * filled in when DispatchingFunction2 kind 0 binds them. The running flag and pending future track
 * whether a run is in progress. notifyError ends a run: it clears the flag, unbinds every use case
 * and hands the error text to the result listener's callback.
 */
package unnamed;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Observer;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureOperation {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation");
    Preview preview;
    public ImageCapture imageCapture;
    public ProcessCameraProvider cameraProvider;
    public CaptureRequestOptions focusMeteringAction;
    public String cameraId;
    /**
     * Recomputed from the window shape at bind time: 0 selects 4:3 and 1 selects 16:9 for both the
     * preview and image capture.
     */
    public int aspectRatio = 0;
    public ActivityHolder sensorListener;
    public final AtomicBoolean running = new AtomicBoolean();
    /**
     * Copied into the image-capture options when binding, so a change takes effect only on the
     * next bind.
     */
    public int captureMode = 1;
    /**
     * Starts as an already-completed future, so code that chains on it or cancels it never sees
     * null.
     */
    public ListenableFuture pendingFuture = Futures.immediateVoidFuture();
    public final AppCompatActivity activity;
    public final CameraSelector cameraSelector;
    public final ActivityHolder resultListener;
    public final PreviewView previewView;
    public final boolean supportRangingDistance;
    public final Observer observer;

    public CaptureOperation(CaptureOperationOptions options) {
        this.activity = options.activity;
        this.cameraSelector = options.cameraSelector;
        this.resultListener = options.resultListener;
        this.previewView = options.previewView;
        this.supportRangingDistance = options.supportRangingDistance;
        this.observer = new SwitchResultListener(this, 3);
    }

    public final void notifyError(String str) {
        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation", "notifyError", 354, "CameraXCaptureOperation.java")).log("Unbind ProcessCameraProvider with error: %s", str);
        // The flag is cleared before unbinding; cameraProvider is set only once binding starts, so
        // calling this earlier throws NullPointerException.
        this.running.set(false);
        this.cameraProvider.unbindAll();
        ActivityHolder activityHolder = this.resultListener;
        CameraXOperationUtil cameraXOperationUtil = (CameraXOperationUtil) activityHolder.target;
        // When called off the UI thread, the UI update is queued, so the report below can reach
        // the callback before that update runs.
        cameraXOperationUtil.activity.runOnUiThread(new UiRunnable(activityHolder, 15, null));
        cameraXOperationUtil.callback.report(cameraXOperationUtil.item, cameraXOperationUtil.results, str);
    }
}
