/*
 * Holds the activity, result callback and camera type for one camera check, plus a mutable message
 * and retry count that start as null and zero.
 */
package unnamed;

public final class CameraTask extends TestResultBase {

  public final DisplayActivity activity;
  public final AudioCheckCallback callback;
  public final ExecutionName cameraType;
  public String message;
  public int retryCount;

  public CameraTask(
          DisplayActivity appCompatActivity,
          AudioCheckCallback checkResultCallback,
          ExecutionName cameraType) {
    this.activity = appCompatActivity;
    this.callback = checkResultCallback;
    this.cameraType = cameraType;
  }
}
