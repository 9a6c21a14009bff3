/*
 * Holds the state of one CameraX capture run built from a CameraConfig: the screen, the camera
 * selection, the preview view and the listener that receives results. Other classes fill in the
 * provider, camera, capture use case and camera id. notifyError is the failure exit: it stops the
 * run, unbinds all use cases and reports the message to the owning CameraXOperation.
 */
package unnamed;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.flogger.GoogleLogger;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Observer;

/** Camera capture operation built on CameraX. */
public final class CameraXCaptureOperation {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation");

  public final AppCompatActivity activity;
  public final CameraSelector cameraSelector;

  public final PlaybackListener callback;
  public final PreviewView previewView;
  public final boolean supportRangingDistance;
  public Preview preview;
  public ProcessCameraProvider useCase;

  public final AtomicBoolean isRunning = new AtomicBoolean();
  public int state;
  public ImageCapture imageCapture;
  public final Observer bindingCallback;
  /**
   * Separate from callback and may be null; CaptureResultListener records sensor results only
   * while it is set.
   */
  public PlaybackListener statusCallback;
  public Camera cameraProvider;
  /**
   * Used with the activity to look up the camera's minimum focus distance.
   */
  public String cameraId;

  public int captureMode;

  public CameraXCaptureOperation(CameraConfig builder) {
       state = 1;
      activity = builder.activity;
      cameraSelector = builder.cameraSelector;
      callback = builder.statusCallback;
      previewView = builder.previewView;
      supportRangingDistance = builder.supportRangingDistance;
      bindingCallback = new CheckerResultConsumer(this, 19);
    }

  /**
   * Requires useCase to be set and callback's owner to be a CameraXOperation. The UI task is
   * posted, while onResult runs at once on the calling thread with the owner's selected key, cache
   * and message.
   */
  public final void notifyError(String message){
      LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation", "notifyError", 337, "CameraXCaptureOperation.java").log("Unbind ProcessCameraProvider with error: %s", message);
      isRunning.set(false);
      useCase.unbindAll();
      final PlaybackListener eventBridge = this.callback;
      final CameraXOperation owner = (CameraXOperation) eventBridge.owner;
      owner.activity.runOnUiThread(new MainThreadTask(eventBridge, 11, null));
      owner.listener.onResult(owner.selectedKey, owner.cache, message);
  }
}
