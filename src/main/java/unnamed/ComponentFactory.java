/*
 * Supplies a new object on each get, chosen by the kind fixed at construction: empty lists or an
 * ArrayMap, sensor checker instances, flag-derived booleans, an exception, or a result provider.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public final class ComponentFactory implements Supplier {
   /**
    * Picks the branch in get; any value outside 0 to 19 falls to the default branch.
    */
   private final int kind;

   public ComponentFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Kinds 0 to 2 all give an empty ArrayList, 4 and 8 both give an AxisSensorValueChecker, and 5
    * and 9 both give a SensorValueChecker.
    */
   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return new ArrayList<>();
         case 1:
            return new ArrayList<>();
         case 2:
            return new ArrayList<>();
         case 3:
            return new ArrayMap<>();
         case 4:
            return new AxisSensorValueChecker();
         case 5:
            return new SensorValueChecker();
         case 6: {
            // Touching the pattern forces its holder class to initialize.
            Pattern pattern = FingerprintSupportUtil.PATTERN;
            // Kind 6 always answers true once the holder class has been loaded.
            return true;
         }
         case 7:
            return new IllegalArgumentException();
         case 8:
            return new AxisSensorValueChecker();
         case 9:
            return new SensorValueChecker();
         case 10:
            return new BarometerLikeChecker();
         case 11:
            return new BarometerChecker();
         case 12:
            return new SingleAxisChecker();
         case 13:
            return new HingeChecker();
         case 14:
            return new RepeatedValueChecker();
         case 15:
            return new TriAxisChecker();
         case 16:
            return new RepeatedReadingChecker();
         case 17:
            return new AmbientObjectChecker();
         case 18:
            // True unless the app runs in limited mode.
            return !FeatureFlags.isLimitedMode();
         case 19:
            // Kind 19 gives the multi-channel provider only when prediction is preferred;
            // otherwise it, like any unknown kind, gives a PeakInfoResultProvider.
            if (FeatureFlags.isPredictionPreferred()) {
               return new MultiChannelResultProvider();
            }

            return new PeakInfoResultProvider();
         default:
            return new PeakInfoResultProvider();
      }
   }
}
