/*
 * Extracts the isolation test targets from a hardware list: elements accepted by CheckerPredicate
 * kind 14 are kept in order, and each is converted by SpecMapper kind 17.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;


public final class AudioIsolationFieldOperation {

  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioIsolationFieldOperation" );

  public static ImmutableList parseTargets( JsonArray hardwareListValue ) {
    // A null array makes ImmutableList.copyOf throw NullPointerException, whereas streamCameraIds
    // treats null as empty.
    ImmutableList sourceList = ImmutableList.copyOf( hardwareListValue );
    return ( ImmutableList ) sourceList.stream()
        .filter( new CheckerPredicate(14) )
        .map( new SpecMapper( 17 ) )
        .collect( ImmutableList.toImmutableList() );
  }
}
