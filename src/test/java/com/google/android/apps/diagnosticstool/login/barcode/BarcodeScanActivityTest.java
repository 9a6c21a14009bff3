package com.google.android.apps.diagnosticstool.login.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.login.LoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The barcode scan of the login's ids: a camera frame holding a code ends the scan with its text,
 * which fills the login's field.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanActivityTest {

  @Rule
  public final AppState state = new AppState();

  /** A camera frame (its luminance plane) showing a QR code of text. */
  private static ImageProxy frameWithQrCode(String text) throws Exception {
    BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 240);
    int width = code.getWidth();
    int height = code.getHeight();
    ByteBuffer luminance = ByteBuffer.allocate(width * height);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        luminance.put((byte) (code.get(x, y) ? 0 : 255));
      }
    }
    luminance.flip();
    Image.Plane plane = new Image.Plane() {
      @Override public int getRowStride() { return width; }
      @Override public int getPixelStride() { return 1; }
      @Override public ByteBuffer getBuffer() { return luminance; }
    };
    Image image = new Image() {
      @Override public int getFormat() { return ImageFormat.YUV_420_888; }
      @Override public int getWidth() { return width; }
      @Override public int getHeight() { return height; }
      @Override public long getTimestamp() { return 0; }
      @Override public int getTransform() { return 0; }
      @Override public int getScalingMode() { return 0; }
      @Override public Image.Plane[] getPlanes() { return new Image.Plane[] {plane}; }
      @Override public void close() {}
    };
    return new ImageProxy() {
      @Override public void close() {}
      @Override public Rect getCropRect() { return new Rect(0, 0, width, height); }
      @Override public void setCropRect(Rect rect) {}
      @Override public int getFormat() { return ImageFormat.YUV_420_888; }
      @Override public int getHeight() { return height; }
      @Override public int getWidth() { return width; }
      @Override public ImageProxy.PlaneProxy[] getPlanes() { return new ImageProxy.PlaneProxy[0]; }
      @Override public ImageInfo getImageInfo() { return null; }
      @Override public Image getImage() { return image; }
    };
  }

  @Test
  public void aFrameWithACodeEndsTheScanAndFillsTheLoginsSerialField() throws Exception {
    LoginActivity login = LoginScreens.openAsp();
    shadowOf(login.getApplication()).grantPermissions("android.permission.CAMERA");
    login.findViewById(R.id.serial_scan_button).performClick();
    ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();

    CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    shadowOf(login.getSystemService(CameraManager.class)).addCamera("0", back);
    BarcodeScanActivity scan = Robolectric.buildActivity(BarcodeScanActivity.class, asked.intent).setup().get();
    assertFalse(scan.isFinishing());
    // CameraX would hand the camera's frames to the analyzer the scan gives it (ScanStartCallback);
    // the host has no camera to bind or take a frame from, so the frame goes to that analyzer here.
    scan.scanController.analysisCallback.analyze(frameWithQrCode(LoginScreens.IMEI));
    assertTrue(scan.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());

    shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
    assertEquals(LoginScreens.IMEI, ((TextInputLayout) login.findViewById(R.id.serial_text)).getEditText().getText().toString());
  }
}
