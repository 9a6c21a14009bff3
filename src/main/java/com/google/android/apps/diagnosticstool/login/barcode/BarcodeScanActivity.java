/*
 * Runs a camera barcode scan configured by the calling intent. onCreate reads the text pattern,
 * the lens facing, the maximum frame rate and the allowed formats. It builds the decoder and a
 * BarcodeScanController wired to the preview and two PlaybackListeners, then sets the controller's
 * camera selector and capture options. onResume and onPause start and stop the camera through
 * resumeScanning and pauseScanning, which share the isResumed flag under the activity's lock, and
 * the controller's running flag.
 */
package com.google.android.apps.diagnosticstool.login.barcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Range;
import android.view.View;

import androidx.camera.view.PreviewView;


import java.util.ArrayList;

import unnamed.BarcodeDecoder;
import com.google.zxing.BarcodeFormat;
import unnamed.BarcodeScanController;
import unnamed.BaseActivity;
import unnamed.DisplayCutoutHelper;
import unnamed.HardwareSpecLabeler;
import com.google.common.collect.ImmutableList;
import unnamed.PlaybackListener;
import unnamed.ScanStartCallback;
import unnamed.TaskExecutor;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.flogger.GoogleLogger;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraSelector;
import com.google.android.material.snackbar.Snackbar;

/** Activity that scans barcodes with the camera. */
public class BarcodeScanActivity extends BaseActivity {

    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/login/barcode/BarcodeScanActivity");

    /** The same logger, under the name the scan controller uses. */
    public static final GoogleLogger LOGGER = logger;

    public TaskExecutor executor;
    public String textPattern;
    /**
     * Read and written only in the synchronized pause and resume methods, so repeated lifecycle
     * calls do nothing.
     */
    boolean isResumed;
    BarcodeScanController scanController;

    public BarcodeDecoder barcodeFormats;

    public PreviewView previewView;
    PlaybackListener analysisListener;
    PlaybackListener scanListener;
    /** The hint shown while no code is read yet (DispatchRunnable 10 shows it once at a time). */
    public Snackbar scanDialog;
    /** This screen, as the scan hint's owner reads it. */
    public Context context;

    @Override
    public void onAttachedToWindow() {
        // Switches to immersive mode once the window is attached.
        DisplayCutoutHelper.enableImmersiveMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(2131558434);
        HardwareSpecLabeler.setupWindow(this);

        previewView = (PreviewView) findViewById(2131362283);
        previewView.getRootView().setBackgroundColor(Color.BLACK);

        textPattern = getIntent().getStringExtra("BarcodeTextPattern");
        // A missing or empty pattern becomes an empty string, so textPattern is never null after
        // this.
        if (TextUtils.isEmpty(textPattern)) {
            textPattern = "";
        }

        // Lens facing defaults to the back camera; any other value picks the front one.
        final int cameraCharacteristics = getIntent().getIntExtra("CameraCharacteristics",
                CameraCharacteristics.LENS_FACING_BACK);
        // A value of 0 means no frame-rate range is set.
        final int cameraMaxTargetFps = getIntent().getIntExtra("CameraMaxTargetFps",
                0);

        barcodeFormats = new BarcodeDecoder(getBarcodeFormatFrom(getIntent()));

        analysisListener = new PlaybackListener(this, null);
        scanListener = new PlaybackListener(this, null);

        // The controller gets the same preview view, looked up again by id.
        scanController = new BarcodeScanController(
                this,
                (PreviewView) findViewById(2131362283),
                scanListener,
                analysisListener);

        // A positive maximum sets the auto-exposure target range to 0..max; for example, 30 gives
        // Range(0, 30).
        if (cameraMaxTargetFps > 0) {
            CaptureRequestOptions.Builder optionsBuilder = new CaptureRequestOptions.Builder();
            optionsBuilder.setCaptureRequestOption(
                    CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                    new Range<>(0, cameraMaxTargetFps));
            scanController.captureOptions = optionsBuilder.build();
        }
        if (cameraCharacteristics == CameraCharacteristics.LENS_FACING_BACK) {
            scanController.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        } else {
            scanController.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseScanning();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeScanning();
    }

    public synchronized void pauseScanning() {
        // Repeated pauses return here without touching the camera.
        if (!isResumed) {
            return;
        }

        previewView.setVisibility(View.INVISIBLE);
        BarcodeScanController scanController = this.scanController;
        // Only the call that flips running from true to false unbinds; cameraProvider is null
        // until the asynchronous start has delivered it, and in that case nothing is unbound.
        if (scanController.running.compareAndSet(true, false)) {
            ProcessCameraProvider cameraProvider = scanController.cameraProvider;
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
        }
        isResumed = false;
        // Asks the runtime to collect garbage after the camera is released; the JVM may ignore the
        // request.
        System.gc();
    }

    public synchronized void resumeScanning() {
        if (isResumed) {
            return;
        }

        // Set before the start is requested, so a second resume returns at once.
        isResumed = true;
        previewView.setVisibility(View.VISIBLE);
        BarcodeScanController scanController = this.scanController;
        // Flipping running from false to true lets only one start proceed; the provider future's
        // result reaches ScanStartCallback on the main thread.
        if (scanController.running.compareAndSet(false, true)) {
            Context context = scanController.context;
            Futures.addCallback(ProcessCameraProvider.getInstance(context), new ScanStartCallback(scanController, 7),
                    context.getMainExecutor());
        }
    }

    private ImmutableList getBarcodeFormatFrom(Intent intent) {
        // Reads the BarcodeFormat list from the activity's own intent. Each entry must be an exact
        // BarcodeFormat constant name, or valueOf throws IllegalArgumentException, and an empty
        // list yields no formats.
        final ArrayList<String> supportedBarcodePatterns =
                getIntent().getStringArrayListExtra("BarcodeFormat");
        if (supportedBarcodePatterns != null) {
            return (ImmutableList) supportedBarcodePatterns.stream()
                    .map(v -> (BarcodeFormat) BarcodeFormat.valueOf(v))
                    .collect(ImmutableList.toImmutableList());
        }
        // Without the extra, all sixteen formats listed here are allowed.
        return ImmutableList.of(
                BarcodeFormat.AZTEC,
                BarcodeFormat.QR_CODE,
                BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.PDF_417,
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E,
                BarcodeFormat.EAN_13,
                BarcodeFormat.EAN_8,
                BarcodeFormat.RSS_14,
                BarcodeFormat.RSS_EXPANDED,
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93,
                BarcodeFormat.CODE_128,
                BarcodeFormat.ITF,
                BarcodeFormat.CODABAR,
                BarcodeFormat.MAXICODE);
    }
}
