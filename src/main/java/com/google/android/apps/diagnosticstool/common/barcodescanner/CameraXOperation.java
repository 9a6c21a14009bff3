/*
 * Holds the CameraX pieces used to preview and analyze barcodes: the preview view, a frame scanner
 * built from the camera factory holder, a single-thread executor, and public slots for the camera,
 * lens and use cases that this class never assigns. The lifecycle callbacks are empty, so the only
 * behavior here is handleErrorState, which stops analysis, logs the message, shows it to the user
 * and finishes the host activity.
 */
package com.google.android.apps.diagnosticstool.common.barcodescanner;

import android.widget.Toast;

import androidx.camera.view.PreviewView;

import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.camera.core.ImageAnalysis;
import unnamed.BarcodeFrameScanner;
import androidx.camera.core.Camera;
import unnamed.FrameScanner;
import unnamed.HostActivity;
import androidx.camera.core.ImageCapture;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.flogger.GoogleLogger;
import unnamed.OperationCallback;
import androidx.camera.core.Preview;
import unnamed.ValueHolder;
import unnamed.ValueObserver;

/**
 * Camerax operator, which is for previewing and analyzing the barcode.
 */
public class CameraXOperation implements DefaultLifecycleObserver {

  public final HostActivity context;
  public final PreviewView previewView;
  private final ValueHolder host;

  public final FrameScanner scanner;
  /**
   * One worker thread, so tasks submitted here run one at a time in submission order.
   */
  public final ExecutorService executor;

  /**
   * Starts false; handleErrorState sets it back to false before closing the screen.
   */
  public final AtomicBoolean analyzing = new AtomicBoolean();
  public final ValueObserver resultListener = new OperationCallback(this, 12);
  public Camera camera;
  public int lensFacing;
  public ImageCapture imageCapture;
  public ImageAnalysis imageAnalysis;
  public Preview preview;
  public ImageAnalysis.Analyzer analyzer;

  public CameraXOperation(HostActivity context, PreviewView previewView,
      ValueHolder cameraInstanceFactory, ValueHolder host) {
    this.context = context;
    this.previewView = previewView;
    this.host = host;
    // The scanner is built from the camera factory holder, not from the host holder.
    this.scanner = new BarcodeFrameScanner(cameraInstanceFactory);
    this.executor = Executors.newSingleThreadExecutor();
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {}

  @Override
  public final void onResume(LifecycleOwner owner) {}

  @Override
  public final void onStart(LifecycleOwner owner) {}

  @Override
  public final void onPause(LifecycleOwner owner) {}

  @Override
  public final void onStop(LifecycleOwner owner) {}

  @Override
  public final void onDestroy(LifecycleOwner owner) {}

  public final void handleErrorState(String message) {
    // Clear the flag first so analysis reads as stopped before the error is reported and the
    // activity closes.
    analyzing.set(false);
    // The held value must be a BarcodeScanActivity, or the cast below throws ClassCastException.
    Object hostObject = host.value;
    ((GoogleLogger.Api)
        ((GoogleLogger.Api) BarcodeScanActivity.logger.atSevere())
            .withInjectedLogSite("com/google/android/apps/diagnosticstool/login/barcode/BarcodeScanActivity", "handleErrorState", 222, "BarcodeScanActivity.java"))
                .log("%s", message);
    // Show the error to the user and close the scanning screen.
    BarcodeScanActivity activity = (BarcodeScanActivity) hostObject;
    // The application context is used for the toast because the activity is finished on the next
    // line.
    Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    activity.finish();
  }
}
