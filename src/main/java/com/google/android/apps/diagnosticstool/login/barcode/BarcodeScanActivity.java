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
import unnamed.BarcodeFormat;
import unnamed.BarcodeScanController;
import unnamed.BaseActivity;
import unnamed.DisplayCutoutHelper;
import unnamed.HardwareSpecLabeler;
import unnamed.ImmutableList;
import unnamed.PlaybackListener;
import unnamed.ScanStartCallback;
import unnamed.TaskExecutor;
import unnamed.aco;
import unnamed.afr;
import unnamed.dyg;
import unnamed.edw;
import unnamed.st;
import unnamed.ti;

/** Activity that scans barcodes with the camera. */
public class BarcodeScanActivity extends BaseActivity {

    public static final edw logger =
            edw.j(
                    "com/google/android/apps/diagnosticstool/login/barcode/BarcodeScanActivity");

    public TaskExecutor executor;
    public String textPattern;
    boolean isResumed;
    BarcodeScanController scanController;

    public BarcodeDecoder barcodeFormats;

    public PreviewView previewView;
    PlaybackListener analysisListener;
    PlaybackListener scanListener;

    @Override
    public void onAttachedToWindow() {
        DisplayCutoutHelper.enableImmersiveMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558434);
        HardwareSpecLabeler.setupWindow(this);

        previewView = (PreviewView) findViewById(2131362283);
        previewView.getRootView().setBackgroundColor(Color.BLACK);

        textPattern = getIntent().getStringExtra("BarcodeTextPattern");
        if (TextUtils.isEmpty(textPattern)) {
            textPattern = "";
        }

        final int cameraCharacteristics = getIntent().getIntExtra("CameraCharacteristics",
                CameraCharacteristics.LENS_FACING_BACK);
        final int cameraMaxTargetFps = getIntent().getIntExtra("CameraMaxTargetFps",
                0);

        barcodeFormats = new BarcodeDecoder(getBarcodeFormatFrom(getIntent()));

        analysisListener = new PlaybackListener(this, null);
        scanListener = new PlaybackListener(this, null);

        scanController = new BarcodeScanController(
                this,
                (PreviewView) findViewById(2131362283),
                scanListener,
                analysisListener);

        if (cameraMaxTargetFps > 0) {
            st optionsBuilder = new st();
            optionsBuilder.c(
                    CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                    new Range<>(0, cameraMaxTargetFps));
            scanController.captureOptions = optionsBuilder.b();
        }
        if (cameraCharacteristics == CameraCharacteristics.LENS_FACING_BACK) {
            scanController.cameraSelector = ti.b;
        } else {
            scanController.cameraSelector = ti.a;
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
        if (!isResumed) {
            return;
        }

        previewView.setVisibility(View.INVISIBLE);
        BarcodeScanController scanController = this.scanController;
        if (scanController.running.compareAndSet(true, false)) {
            afr cameraProvider = scanController.cameraProvider;
            if (cameraProvider != null) {
                cameraProvider.c();
            }
        }
        isResumed = false;
        System.gc();
    }

    public synchronized void resumeScanning() {
        if (isResumed) {
            return;
        }

        isResumed = true;
        previewView.setVisibility(View.VISIBLE);
        BarcodeScanController scanController = this.scanController;
        if (scanController.running.compareAndSet(false, true)) {
            Context context = scanController.context;
            aco.i(afr.b(context), new ScanStartCallback(scanController, 7),
                    context.getMainExecutor());
        }
    }

    private ImmutableList getBarcodeFormatFrom(Intent intent) {
        final ArrayList<String> supportedBarcodePatterns =
                getIntent().getStringArrayListExtra("BarcodeFormat");
        if (supportedBarcodePatterns != null) {
            return (ImmutableList) supportedBarcodePatterns.stream()
                    .map(v -> (BarcodeFormat) BarcodeFormat.valueOf(v))
                    .collect(dyg.a);
        }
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
