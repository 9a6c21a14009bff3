/*
 * Drives a CameraX preview shown in the activity's capture view and chooses which camera it uses
 * from a map of options. The constructor checks its inputs, reads the ranging-distance flag and
 * wraps everything in a CameraSetup held by a CaptureOperation. setOptions must run before
 * applySelection, because applySelection reads options. applySelection picks the entry at
 * selectedIndex and writes its camera id into the controller. Its first call also starts the
 * asynchronous bind chain on the main thread, and later calls only change the id and the selected
 * key.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.camera.view.PreviewView;

import java.time.Duration;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.apps.diagnosticstool.R;

/** Sets up the CameraX preview and switches between camera options. */
public final class CameraXOperationUtil {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/diagnosticstool/chambertest/checker/util/CameraXOperationUtil");
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DisplayActivity activity;
    public final HashMap cache = new HashMap();
    public final PreviewView previewView;
    public final ResultListener listener;
    final ActivityHolder previewCallback;
    public ImmutableMap options;
    public final ActivityHolder eventCallback;
    public ImmutableMap labelMap;
    /**
     * Position in the options map's iteration order; setOptions resets it to 0.
     */
    public int selectedIndex;
    public String selectedKey;
    public Duration timeout = Duration.ZERO;
    public CaptureOperation previewController;

    public CameraXOperationUtil(DisplayActivity activity, CameraSelector cameraSelector, ResultListener listener) {
        this.listener = listener;
        this.previewView = (PreviewView) activity.findViewById(R.id.capture);
        this.activity = (DisplayActivity) new WeakReference(activity).get();
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise posts
        // it to the main looper.
        activity.runOnUiThread(new UiRunnable(this, 14, null));
        this.previewCallback = new ActivityHolder(this);
        this.eventCallback = new ActivityHolder(this, null);
        // Reads a static field so that CaptureOperation is initialized.
        Object unused = CaptureOperation.logger;
        if (activity == null) {
            throw new NullPointerException("Null appCompatActivity");
        } else if (cameraSelector == null) {
            throw new NullPointerException("Null cameraSelector");
        } else {
            // Read once per instance and passed into CameraSetup, so a later flag change has no
            // effect on this instance.
            boolean supportRangingDistance =
                    FeatureFlags.isFlagEnabled("support_ranging_distance");
            if (previewView == null) {
                throw new NullPointerException("Null previewView");
            } else {
                CameraSetup cameraSetup =
                        new CameraSetup(
                                activity,
                                cameraSelector,
                                previewView,
                                this.previewCallback,
                                supportRangingDistance);
                this.previewController = new CaptureOperation(cameraSetup);
            }
        }
    }

    public final void applySelection() {
        int index = this.selectedIndex;
        // Entries are taken in the map's insertion order, and an index at or past the entry count
        // throws IndexOutOfBoundsException.
        Map.Entry entry = (Map.Entry) this.options.entrySet().asList().get(index);
        this.selectedKey = (String) entry.getKey();
        boolean keyEqualsValue = TextUtils.equals(
                (CharSequence) entry.getKey(), (CharSequence) entry.getValue());
        // A key equal to its value clears the id: entry ("a", "a") gives "", while ("b", "c")
        // gives "b".
        this.previewController.cameraId = keyEqualsValue ? "" : this.selectedKey;
        CaptureOperation controller = this.previewController;
        // Starts the bind chain only if it has not been started yet.
        if (controller.binding.compareAndSet(false, true)) {
            // The stages run in order on the main thread: the provider future, then CaptureStep 1,
            // then CaptureStep 0, with the outcome passed to CaptureResultCallback. A failed stage
            // skips the later transforms and reaches the callback as a failure.
            Futures.addCallback(
                    Futures.transformAsync(
                            Futures.transformAsync(
                                    FluentFuture.from(controller.providerFuture),
                                    new CaptureStep(controller, 1),
                                    CameraXExecutors.mainThreadExecutor()),
                            new CaptureStep(controller, 0),
                            CameraXExecutors.mainThreadExecutor()),
                    new CaptureResultCallback(controller, 2),
                    CameraXExecutors.mainThreadExecutor());
        }
    }

    public final void setPreviewState(ListenableFuture pendingFuture) {
        // Only stores the future on the controller; nothing here starts or restarts binding.
        previewController.pendingFuture = pendingFuture;
    }

    public final void setOptions(ImmutableMap options, ImmutableMap labelMap) {
        this.labelMap = labelMap;
        this.options = options;
        // Resetting to 0 selects the first entry, so an empty options map makes applySelection
        // throw.
        this.selectedIndex = 0;
        this.applySelection();
    }
}
