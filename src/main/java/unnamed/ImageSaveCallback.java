/*
 * Bundles three untyped references whose meaning depends on the constructor used. onError expects
 * owner to be a CameraXCaptureOperation, as the first constructor sets it; release expects the
 * afx, aft and yj values of the second constructor. onError logs the error and passes its message
 * to notifyError, while release detaches the operation and removes its map entry.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import androidx.camera.core.ImageCaptureException;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

/** Handles image-save errors and releases a camera use case. */
public final class ImageSaveCallback {

  public final Object operation;
  public final Object state;
  public final Object owner;

    public final void onError(ImageCaptureException error){
      ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) CameraXCaptureOperation.LOGGER.atSevere()).withCause(error)).withInjectedLogSite("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation$1", "onError", 140, "CameraXCaptureOperation.java")).log("OnImageSavedCallback - onError");
      ((CameraXCaptureOperation)owner).notifyError(error.getMessage());
    }

  public final void release() {
      AtomicReference f;
      afx opContext = (afx) state;
      aft self = (aft) operation;
      do {
          f = opContext.a.f;
          // Clears the slot only while it still holds this operation, then calls b(afz.IDLE); if
          // another value is found, the loop ends and that value is left in place.
          if (f.compareAndSet(self, null)) {
              self.b(afz.IDLE);
              break;
          }
      } while (f.get() == self);
      Object callback = owner;
      aft releaseBuffer = (aft) operation;
      releaseBuffer.a();
      zx service = ((yj) callback).g();
      Map byteBufferPool = ((zt) service).b;
      // Removal and starting the follow-up task happen under the map's lock, so concurrent release
      // calls see each entry removed only once.
      synchronized (byteBufferPool) {
          zr mBuffer = (zr) byteBufferPool.remove(releaseBuffer);
          if (mBuffer != null) {
              mBuffer.a();
              aco.a().execute(new xh(service, mBuffer, 5));
          }
          return;
      }
  }

  public ImageSaveCallback(CameraXCaptureOperation operation, AtomicInteger finishedCount, ImmutableList savedImages) {
    this.state = finishedCount;
    this.operation = savedImages;
    this.owner = operation;
  }

  public ImageSaveCallback(afx state, aft operation, yj owner) {
    this.state = state;
    this.operation = operation;
    this.owner = owner;
  }
}
