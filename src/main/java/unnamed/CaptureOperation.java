package unnamed;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the state of one preview-plus-capture binding. cameraProvider, preview and imageCapture
 * are filled in when the use cases are bound.
 */
public final class CaptureOperation {
    public static final fps logger = fps.k("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation");
    alg preview;
    public akm imageCapture;
    public awp cameraProvider;
    public wx focusMeteringAction;
    public String cameraId;
    public int aspectRatio = 0;
    public ActivityHolder sensorListener;
    public final AtomicBoolean running = new AtomicBoolean();
    /**
     * This default is passed to the image capture config at bind time.
     */
    public int captureMode = 1;
    /**
     * Starts as an already completed future.
     */
    public fzd pendingFuture = fyz.a;
    public final cx activity;
    public final ajd cameraSelector;
    public final ActivityHolder resultListener;
    public final PreviewView previewView;
    public final boolean supportRangingDistance;
    public final bln observer;

    public CaptureOperation(CaptureOperationOptions options) {
        this.activity = options.activity;
        this.cameraSelector = options.cameraSelector;
        this.resultListener = options.resultListener;
        this.previewView = options.previewView;
        this.supportRangingDistance = options.supportRangingDistance;
        this.observer = new SwitchResultListener(this, 3);
    }

    /**
     * cameraProvider must already be set, because it is unbound here unconditionally.
     */
    public final void notifyError(String str) {
        ((fpq) ((fpq) logger.f()).i("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation", "notifyError", 354, "CameraXCaptureOperation.java")).u("Unbind ProcessCameraProvider with error: %s", str);
        this.running.set(false);
        this.cameraProvider.c();
        ActivityHolder activityHolder = this.resultListener;
        CameraXOperationUtil cameraXOperationUtil = (CameraXOperationUtil) activityHolder.target;
        // The UI update is only posted, while the report below runs on the calling thread, so the
        // report may come first.
        cameraXOperationUtil.activity.runOnUiThread(new UiRunnable(activityHolder, 15, null));
        cameraXOperationUtil.callback.report(cameraXOperationUtil.item, cameraXOperationUtil.results, str);
    }
}
