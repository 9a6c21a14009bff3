/*
 * Source-only annotation whose constant lists the four black and white min and max camera
 * threshold keys.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import com.google.common.collect.ImmutableSet;

@Retention(RetentionPolicy.SOURCE)
public @interface CameraThresholdKeys {
  ImmutableSet CAMERA_THRESHOLD_KEYS = ImmutableSet.of("black_min", "black_max", "white_min", "white_max");
}
