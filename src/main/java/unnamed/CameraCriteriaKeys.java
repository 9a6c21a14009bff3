package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CameraCriteriaKeys {
  /**
   * ConsumerTask case 4 requires a count above these four keys.
   */
  ear CAMERA_CRITERIA_KEYS = ear.q("black_min", "black_max", "white_min", "white_max");
}
