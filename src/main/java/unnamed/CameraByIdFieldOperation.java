/*
 * Turns a camera hardware list into a stream of the elements accepted by CheckerPredicate kind 15,
 * each converted by SpecMapper kind 18.
 */
package unnamed;

import java.util.stream.Stream;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonArray;

public final class CameraByIdFieldOperation {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraByIdFieldOperation" );

  public static Stream streamCameraIds( JsonArray hardwareList ) {
    ImmutableList list;
    // A null list yields an empty stream instead of failing.
    if ( hardwareList == null ) {
      list = ImmutableList.of();
    } else {
      list = ImmutableList.copyOf( hardwareList );
    }

    // The stream is lazy: the predicate and the mapper run only when the caller consumes it.
    return list.stream()
        .filter( new CheckerPredicate(15) )
        .map( new SpecMapper(18) );
  }
}
