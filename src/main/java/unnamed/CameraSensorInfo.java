/*
 * Immutable pair of two sensor check results, given as strings such as "pass", "fail" or
 * "not_ready", with value equality.
 */
package unnamed;

/** A holder for camera sensor extracted results. */
public final class CameraSensorInfo {

  public final String laserDetectionAutoFocusResult;
  public final String rainbowSensorResult;

  public CameraSensorInfo() {
    throw null;
  }

  /**
   * Takes rainbow first, then laser, the reverse of the field declarations; swapping the arguments
   * would silently exchange the two results.
   */
  public CameraSensorInfo(String rainbowSensorResult, String laserDetectionAutoFocusResult) {
      this.rainbowSensorResult = rainbowSensorResult;
      this.laserDetectionAutoFocusResult = laserDetectionAutoFocusResult;
    }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CameraSensorInfo) {
      CameraSensorInfo that = (CameraSensorInfo) o;
      // Both fields must be non-null, since equals and hashCode call methods on them.
      return this.rainbowSensorResult.equals(that.rainbowSensorResult)
          && this.laserDetectionAutoFocusResult.equals(that.laserDetectionAutoFocusResult);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.rainbowSensorResult.hashCode();
    return (h$ * 1000003) ^ this.laserDetectionAutoFocusResult.hashCode();
  }

  @Override
  public final String toString() {
      return "CameraSensorInfo{" + "rainbowSensorResult=" + this.rainbowSensorResult + ", laserDetectionAutoFocusSensorResult=" + this.laserDetectionAutoFocusResult + "}";
    }
}
