/*
 * Checks and parses the audio part of a chamber configuration. parseSensorList turns a JSON array
 * into an immutable list of Doubles. verifyThresholds checks that each requested sensor's
 * threshold group holds six bound arrays (FR, RNB and THD, lower and upper) of at least a minimum
 * length. It does this through hasThresholdValues, which logs the first missing or short array it
 * meets.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


public final class AudioFieldOperation {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation" );

  public static ImmutableList parseSensorList( JsonArray hardwareListValue ) {
    ImmutableList.Builder builder = new ImmutableList.Builder<>();
    // ConsumerTask kind 3 reads each element with getAsDouble and adds it to the builder in array
    // order, so a non-numeric element makes parsing throw.
    hardwareListValue.iterator().forEachRemaining(new ConsumerTask( builder, 3 ) );
    return builder.build();
  }

  public static boolean verifyThresholds(
      JsonObject wrapper, ImmutableList targetSensors, boolean strict) {
    if ( !wrapper.has( "thresholds" ) ) {
      logger.atSevere()
          .withInjectedLogSite( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation",
              "verifyFields", 44, "ChamberAudioFieldOperation.java" )
          .log( "The thresholds group is not exist in requested json." );
      return false;
    } else if ( targetSensors.isEmpty() ) {
      logger.atSevere()
          .withInjectedLogSite( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation",
              "verifyFields", 48, "ChamberAudioFieldOperation.java" )
          .log( "The targetSensorList is empty, no field is verified." );
      return false;
    } else {
      JsonObject thresholds = wrapper.getAsJsonObject( "thresholds" );
      boolean isValid = false;
      // Strict mode rejects any listed sensor that has no threshold group; otherwise absent
      // sensors are skipped, but at least one must be present. With targets [a, b] and only a
      // defined and complete, strict gives false and non-strict gives true.
      for ( Object parameter : targetSensors ) {
        // Every entry must be a String or the cast throws ClassCastException.
        String requiredThreshold = ( String ) parameter;

        if ( thresholds.has( requiredThreshold ) ) {
          JsonObject thresholdWrapper = thresholds.getAsJsonObject( requiredThreshold );
          // FR bounds need at least 93 values, and RNB and THD bounds at least 81. A present
          // sensor that fails any of them rejects the whole configuration, strict or not.
          if ( !hasThresholdValues( thresholdWrapper, BoundConstants.FR_LOWER_BOUND.key, 93 )
              || !hasThresholdValues( thresholdWrapper, BoundConstants.FR_UPPER_BOUND.key, 93 ) || !hasThresholdValues(
              thresholdWrapper, BoundConstants.RNB_LOWER_BOUND.key, 81 )
              || !hasThresholdValues( thresholdWrapper, BoundConstants.RNB_UPPER_BOUND.key, 81 ) || !hasThresholdValues(
                  thresholdWrapper, BoundConstants.THD_LOWER_BOUND.key, 81 )
              || !hasThresholdValues( thresholdWrapper, BoundConstants.THD_UPPER_BOUND.key, 81 ) ) {
            return false;
          }

          isValid = true;
        } else if ( strict ) {
          return false;
        }
      }

      return isValid;
    }
  }

  /**
   * Only a lower limit is enforced: against 93, an array of 95 values passes and one of 92 fails.
   */
  private static boolean hasThresholdValues( JsonObject wrapper, String key, int expectedLength ) {
    if ( !wrapper.has( key ) ) {
      logger.atSevere()
          .withInjectedLogSite( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation",
              "hasSensorCriteriaThreshold", 119, "ChamberAudioFieldOperation.java" )
          .log( "The sensor mask key of audio criteria threshold is not exist: %s", key );
      return false;
    } else if ( wrapper.get( key ).getAsJsonArray().size() < expectedLength ) {
      logger.atSevere()
          .withInjectedLogSite( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation",
              "hasSensorCriteriaThreshold", 124, "ChamberAudioFieldOperation.java" )
          .log( "Invalid number of values in the sensor key of audio criteria threshold: %s", key );
      return false;
    }

    return true;
  }
}
