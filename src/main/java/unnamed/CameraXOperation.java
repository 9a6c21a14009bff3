package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.camera.view.PreviewView;

import java.time.Duration;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.flogger.GoogleLogger;
import com.google.android.apps.diagnosticstool.R;

/**
 * Runs the CameraX preview and analysis for the selected camera entry.
 */
public final class CameraXOperation {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/"
                    + "chambertest/checker/util/CameraXOperationUtil");
    public CameraXCaptureOperation cameraController;
    public final PreviewView previewView;
    public final ResultListener listener;
    public final BaseActivity2 activity;
    /**
     * Anything posted here runs on the UI thread, whichever thread built this object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HashMap cache = new HashMap<>();
    final PlaybackListener onFrameListener;
    public final PlaybackListener rangingListener;
    public Duration duration = Duration.ZERO;
    public int selectedIndex;
    public String selectedKey;
    public ImmutableMap entries;
    public ImmutableMap reverseEntries;

    /**
     * previewView must be found in the activity's layout. initCameraController throws
     * NullPointerException when it is null.
     */
    public CameraXOperation(BaseActivity2 activity, CameraSelector cameraSelector,
                            ResultListener listener) {
        this.listener = listener;
        previewView = activity.findViewById(R.id.previewView);

        WeakReference wActivity = new WeakReference<>(activity);
        this.activity = (BaseActivity2) wActivity.get();
        activity.runOnUiThread(new ErrorRunnable(this, 10, null));

        // Created before the controller because onFrameListener is passed into its config.
        onFrameListener = new PlaybackListener(this);
        rangingListener = new PlaybackListener(this, null);
        cameraController = initCameraController(activity, cameraSelector, previewView, onFrameListener);
    }

    /**
     * The same, for the default camera facing the given way (the camera auto checker's front or
     * rear camera).
     */
    public CameraXOperation(BaseActivity2 activity, CameraOrientation orientation,
                            ResultListener listener) {
        this(activity, orientation.cameraSelector, listener);
    }

    /**
     * Null checks run in the order activity, cameraSelector, previewView. The ranging feature flag
     * is read before the previewView check.
     */
    private static CameraXCaptureOperation initCameraController(BaseActivity2 activity, CameraSelector cameraSelector,
                                                                PreviewView previewView, PlaybackListener listener) {
        if (activity == null) {
            throw new NullPointerException("Null appCompatActivity");
        } else if (cameraSelector == null) {
            throw new NullPointerException("Null cameraSelector");
        } else {
            boolean isSupportRangingDistance = DeviceFeatures.isFeatureEnabled("support_ranging_distance");

            if (previewView == null) {
                throw new NullPointerException("Null previewView");
            } else {
                CameraConfig cameraConfig = new CameraConfig(activity, cameraSelector, previewView, listener, isSupportRangingDistance);
                return new CameraXCaptureOperation(cameraConfig);
            }
        }
    }

    /**
     * selectedIndex indexes the entries in their iteration order and must be below their count.
     */
    public final void applySelection() {
        Map.Entry entry = (Map.Entry) this.entries.entrySet().asList().get(this.selectedIndex);
        this.selectedKey = (String) entry.getKey();

        // An entry whose key equals its value selects the default camera.
        if (TextUtils.equals((CharSequence) entry.getKey(), (CharSequence) entry.getValue())) {
            this.cameraController.cameraId = "";
        } else {
            this.cameraController.cameraId = this.selectedKey;
        }

        CameraXCaptureOperation controller = this.cameraController;
        // Only the call that flips isRunning from false to true registers the provider callback.
        // Later calls only change cameraId.
        if (controller.isRunning.compareAndSet(false, true)) {
            Futures.addCallback(ProcessCameraProvider.getInstance(controller.activity),
                    new CaptureStep(new CameraCallback(controller, 8)), CameraXExecutors.mainThreadExecutor());
        }
    }

    /**
     * The camera2 request options the session's captures are taken with (exposure, sensitivity,
     * flash, white balance, zoom); null until a checker sets them.
     */
    public CaptureRequestOptions captureOptions;

    public final void setCaptureOptions(CaptureRequestOptions captureOptions) {
        this.captureOptions = captureOptions;
    }

    public final void setImageAnalyzer(Preview imageAnalysis) {
        this.cameraController.preview = imageAnalysis;
    }

    /**
     * = setEntries: starts capturing with the cameras (entries, a camera id to itself for the
     * default camera) into their capture paths (reverseEntries, a camera id to its paths); the
     * golden unit's display checker names it so.
     */
    public final void startCapture(ImmutableMap entries, ImmutableMap reverseEntries) {
        setEntries(entries, reverseEntries);
    }

    /**
     * Resets to the first entry and applies it at once, so entries needs at least one entry.
     */
    public final void setEntries(ImmutableMap entries, ImmutableMap reverseEntries) {
        this.reverseEntries = reverseEntries;
        this.entries = entries;
        this.selectedIndex = 0;
        this.applySelection();
    }

    /**
     * Binds the selected camera (the CameraCallback it wraps) and, when the binding holds, takes
     * that camera's pictures (onCameraBound).
     */
    private final class CaptureStep implements FutureCallback<ProcessCameraProvider> {
        private final CameraCallback binding;

        CaptureStep(CameraCallback binding) {
            this.binding = binding;
        }

        @Override
        public void onSuccess(ProcessCameraProvider provider) {
            binding.onSuccess(provider);
            // A failed binding has ended the run (notifyError cleared isRunning and reported it).
            if (cameraController.isRunning.get()) {
                onCameraBound();
            }
        }

        @Override
        public void onFailure(Throwable t) {
            binding.onFailure(t);
        }
    }

    /**
     * The selected camera is bound: its pictures are taken once the capture options (when a
     * checker set them) apply to the camera and the take-picture delay (duration) has passed, so
     * exposure, flash and focus have settled.
     */
    final void onCameraBound() {
        CameraXCaptureOperation controller = this.cameraController;
        Runnable takeAfterDelay = () -> mainHandler.postDelayed(this::takePictures, duration.toMillis());
        if (captureOptions == null || controller.cameraProvider == null) {
            takeAfterDelay.run();
            return;
        }
        ListenableFuture<Void> applied = Camera2CameraControl.from(controller.cameraProvider.getCameraControl())
                .setCaptureRequestOptions(captureOptions);
        // Whether or not the options took, the pictures are taken; a camera that went away fails
        // them, and that failure is reported.
        applied.addListener(takeAfterDelay, CameraXExecutors.mainThreadExecutor());
    }

    /**
     * Takes one picture into each capture path of the selected camera (its reverseEntries value:
     * a list of paths, or one path). When all are saved the run goes on (onPicturesTaken); the
     * first picture that fails ends the run through notifyError, which reports it to the listener
     * (onResult with the selected camera, the sensor results so far and the error).
     */
    final void takePictures() {
        CameraXCaptureOperation controller = this.cameraController;
        // An error since the binding has ended the run already.
        if (!controller.isRunning.get() || controller.imageCapture == null) {
            return;
        }
        ImmutableList paths = capturePaths(reverseEntries.get(selectedKey));
        if (paths.isEmpty()) {
            onPicturesTaken();
            return;
        }
        AtomicInteger saved = new AtomicInteger();
        AtomicBoolean failed = new AtomicBoolean();
        ImageCapture.OnImageSavedCallback callback = new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults results) {
                if (saved.incrementAndGet() == paths.size() && !failed.get()) {
                    onPicturesTaken();
                }
            }

            @Override
            public void onError(ImageCaptureException error) {
                CameraXCaptureOperation.LOGGER.atSevere().withCause(error)
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$1", "onError", 140, "CameraXCaptureOperation.java")
                        .log("OnImageSavedCallback - onError");
                if (failed.compareAndSet(false, true) && controller.isRunning.get()) {
                    controller.notifyError(error.getMessage());
                }
            }
        };
        for (Object path : paths) {
            File file = new File((String) path);
            File directory = file.getParentFile();
            if (directory != null) {
                directory.mkdirs();
            }
            controller.imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(),
                    CameraXExecutors.mainThreadExecutor(), callback);
        }
    }

    /** The capture paths of one camera: none, one path, or a list of paths. */
    private static ImmutableList capturePaths(Object paths) {
        if (paths == null) {
            return ImmutableList.of();
        }
        if (paths instanceof Collection) {
            return ImmutableList.copyOf((Collection) paths);
        }
        return ImmutableList.of(paths);
    }

    /**
     * The selected camera's pictures are saved: the next camera is bound and taken, and after the
     * last one the camera is released and the listener gets onSummary with the sensor results of
     * the captures (cache: the rainbow sensor and laser autofocus results, for the rear camera).
     */
    final void onPicturesTaken() {
        CameraXCaptureOperation controller = this.cameraController;
        // Cleared so that applySelection binds again: a binding is made only when isRunning turns
        // from false to true.
        if (!controller.isRunning.compareAndSet(true, false)) {
            return;
        }
        if (this.selectedIndex + 1 < this.entries.size()) {
            this.selectedIndex++;
            this.applySelection();
            return;
        }
        controller.useCase.unbindAll();
        this.listener.onSummary(this.cache);
    }
}
