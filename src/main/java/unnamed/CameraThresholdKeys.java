package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CameraThresholdKeys {
  /**
   * Source retention means only this constant of four threshold keys is used at runtime.
   */
  fmf CAMERA_THRESHOLD_KEYS = fmf.q("black_min", "black_max", "white_min", "white_max");
}
