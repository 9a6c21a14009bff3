package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.camera.view.PreviewView;

import java.time.Duration;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.collect.ImmutableMap;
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
                    new CameraCallback(controller, 8), CameraXExecutors.mainThreadExecutor());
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
     * Resets to the first entry and applies it at once, so entries needs at least one entry.
     */
    public final void setEntries(ImmutableMap entries, ImmutableMap reverseEntries) {
        this.reverseEntries = reverseEntries;
        this.entries = entries;
        this.selectedIndex = 0;
        this.applySelection();
    }
}
