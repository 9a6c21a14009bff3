/*
 * Carries the five settings that CameraXCaptureOperation copies in its constructor, as an
 * immutable value compared field by field. equals and hashCode read every reference field without
 * null checks, so all four references must be non-null for those calls to work.
 */
package unnamed;

import androidx.camera.view.PreviewView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;

/** Parameters for a {@link CameraXCaptureOperation}. */
public final class CameraConfig {

  public final AppCompatActivity activity;
  public final CameraSelector cameraSelector;
  public final PreviewView previewView;
  public final PlaybackListener statusCallback;
  public final boolean supportRangingDistance;

  public CameraConfig() {
    throw null;
  }

  public CameraConfig(
      AppCompatActivity activity,
      CameraSelector cameraSelector,
      PreviewView previewView,
      PlaybackListener statusCallback,
      boolean supportRangingDistance) {
    this.activity = activity;
    this.cameraSelector = cameraSelector;
    this.previewView = previewView;
    this.statusCallback = statusCallback;
    this.supportRangingDistance = supportRangingDistance;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CameraConfig) {
      CameraConfig that = (CameraConfig) o;
      return this.activity.equals(that.activity)
          && this.cameraSelector.equals(that.cameraSelector)
          && this.previewView.equals(that.previewView)
          && this.statusCallback.equals(that.statusCallback)
          && this.supportRangingDistance == that.supportRangingDistance;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the 1000003 multiply-and-xor scheme over the fields in declaration order, with 1231 or
    // 1237 for the boolean as Boolean.hashCode gives, so equal configs always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.activity.hashCode();
    return (((h$ * 1000003 ^ this.cameraSelector.hashCode()) * 1000003 ^ this.previewView.hashCode()) * 1000003
            ^ this.statusCallback.hashCode())
            * 1000003
            ^ (supportRangingDistance ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    PlaybackListener statusCallback = this.statusCallback;
    PreviewView previewView = this.previewView;
    CameraSelector cameraSelector = this.cameraSelector;
    AppCompatActivity cameraFragment = this.activity;
    // The labels differ from the field names (activity prints as appCompatActivity, statusCallback
    // as cameraStatusCallback), so match log lines by these labels.
    return "CameraHelper{appCompatActivity=" + cameraFragment + ", cameraSelector=" + cameraSelector + ", previewView=" + previewView + ", cameraStatusCallback=" + statusCallback + ", supportRangingDistance=" + supportRangingDistance + "}";
  }
}
