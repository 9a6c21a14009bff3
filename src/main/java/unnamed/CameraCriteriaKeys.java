package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import com.google.common.collect.ImmutableSet;

@Retention(RetentionPolicy.SOURCE)
public @interface CameraCriteriaKeys {
  /**
   * ConsumerTask case 4 requires a count above these four keys.
   */
  ImmutableSet CAMERA_CRITERIA_KEYS = ImmutableSet.of("black_min", "black_max", "white_min", "white_max");

  /**
   * The same keys, under the name the configuration's camera threshold check uses: a camera's
   * thresholds must hold exactly these.
   */
  ImmutableSet criteriaKeys = CAMERA_CRITERIA_KEYS;
}
