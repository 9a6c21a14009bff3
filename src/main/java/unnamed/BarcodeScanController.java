/*
 * Holds the camera objects and flags for one barcode scan screen. The constructor wires a mode-0
 * BarcodeAnalyzer over the analysis listener, a CheckerResultConsumer binding observer and a
 * single-thread executor; other classes fill in the provider, camera and use cases.
 * handleErrorState is the failure exit: it stops scanning, reports the message and closes the
 * screen.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.view.PreviewView;

import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.lifecycle.Observer;

public final class BarcodeScanController implements DefaultLifecycleObserver {
    public final PreviewView previewView;
    public final AppCompatActivity lifecycleOwner;
    private final PlaybackListener statusCallback;
    public CameraSelector cameraSelector;
    public final ExecutorService executor;
    public ImageAnalysis analyzer;
    public ProcessCameraProvider preview;
    public Camera camera;
    public Preview useCase;
    public final ImageAnalysis.Analyzer analysisCallback;
    public int retryCount;
    public final Observer bindingCallback;
    /**
     * Cleared by handleErrorState; the constructor gives running the same instance, so a change
     * made through either name is seen through both.
     */
    public final AtomicBoolean isRunning;
    /** = isRunning (the scan screen starts and stops scanning through it). */
    public final AtomicBoolean running;
    /** The screen's context, from which the camera provider is requested. */
    public final Context context;
    /** The camera provider once started (ScanStartCallback sets it with preview). */
    public ProcessCameraProvider cameraProvider;
    /** Capture options for the scan (e.g. the target frame rate); none when null. */
    public CaptureRequestOptions captureOptions;

    /**
     * analysisListener feeds the frame analyzer and statusCallback receives errors; each
     * listener's owner is cast to BarcodeScanActivity where it is used.
     */
    public BarcodeScanController(AppCompatActivity scanActivity, PreviewView previewView, PlaybackListener analysisListener, PlaybackListener statusCallback) {
        isRunning = new AtomicBoolean();
        running = isRunning;
        context = scanActivity;
        bindingCallback = new CheckerResultConsumer(this, 18);
        lifecycleOwner = scanActivity;
        this.previewView = previewView;
        this.statusCallback = statusCallback;
        analysisCallback = new BarcodeAnalyzer(analysisListener, 0);
        // One worker thread, so tasks submitted to it run one at a time, in submission order.
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Requires statusCallback's owner to be a BarcodeScanActivity. The flag is cleared before the
     * toast and finish, so anything that reads it after this call sees scanning stopped. The
     * message is both logged and shown as a short toast.
     */
    public final void handleErrorState(String errorMsg) {
        isRunning.set(false);
        PlaybackListener playbackListener = this.statusCallback;
        Object callback = playbackListener.owner;
        BarcodeScanActivity.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/login/barcode/BarcodeScanActivity", "handleErrorState", 181, "BarcodeScanActivity.java").log("%s", errorMsg);
        BarcodeScanActivity caller = (BarcodeScanActivity) callback;
        Toast.makeText(caller.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
        caller.finish();
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
