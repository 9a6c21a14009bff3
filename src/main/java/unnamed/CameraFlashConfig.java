/*
 * An immutable value holding the flash test settings: physical camera id, zoom ratio, brightness
 * mean, pass percentage and picture delay. It provides field-by-field equality, a matching hash
 * and a readable string.
 */
package unnamed;

import java.time.Duration;

public final class CameraFlashConfig {
  public final String rearPhysicalCameraId;
  public final float cameraZoomRatio;
  public final float brightnessMean;
  public final float passedCriteriaPercent;
  public final Duration takePictureDelayDuration;

  public CameraFlashConfig() {
    // throw null raises a NullPointerException, so instances can come only from the five-argument
    // constructor.
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CameraFlashConfig) {
      CameraFlashConfig other = (CameraFlashConfig) o;
      // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ, which
      // keeps equals consistent with hashCode.
      if (rearPhysicalCameraId.equals(other.rearPhysicalCameraId)
          && Float.floatToIntBits(cameraZoomRatio) == Float.floatToIntBits(other.cameraZoomRatio)
          && Float.floatToIntBits(brightnessMean) == Float.floatToIntBits(other.brightnessMean)
          && Float.floatToIntBits(passedCriteriaPercent) == Float.floatToIntBits(other.passedCriteriaPercent)
          && takePictureDelayDuration.equals(other.takePictureDelayDuration)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by XOR and then multiplied by 1000003, starting from the id hash
    // XORed with 0xf4243 (that same 1000003); int overflow simply wraps.
    return ((((rearPhysicalCameraId.hashCode() ^ 0xf4243) * 1000003 ^ Float.floatToIntBits(cameraZoomRatio))
                    * 1000003 ^ Float.floatToIntBits(brightnessMean))
                * 1000003 ^ Float.floatToIntBits(passedCriteriaPercent))
            * 1000003 ^ takePictureDelayDuration.hashCode();
  }

  @Override
  public final String toString() {
    // String.valueOf prints "null" for a null delay; otherwise it gives Duration's own text, so
    // 500 ms prints as PT0.5S.
    String delay = String.valueOf(takePictureDelayDuration);
    return "CameraFlashConfig{rearPhysicalCameraId=" + rearPhysicalCameraId
        + ", cameraZoomRatio=" + cameraZoomRatio
        + ", brightnessMean=" + brightnessMean
        + ", passedCriteriaPercent=" + passedCriteriaPercent
        + ", takePictureDelayDurationMs=" + delay + "}";
  }

  public CameraFlashConfig(
      String rearPhysicalCameraId,
      float cameraZoomRatio,
      float brightnessMean,
      float passedCriteriaPercent,
      Duration takePictureDelayDuration) {
    this.rearPhysicalCameraId = rearPhysicalCameraId;
    this.cameraZoomRatio = cameraZoomRatio;
    this.brightnessMean = brightnessMean;
    this.passedCriteriaPercent = passedCriteriaPercent;
    this.takePictureDelayDuration = takePictureDelayDuration;
  }
}
