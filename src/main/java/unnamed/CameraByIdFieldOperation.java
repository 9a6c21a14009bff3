package unnamed;

import java.util.stream.Stream;

public final class CameraByIdFieldOperation {

  public static final edw logger = edw.j( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraByIdFieldOperation" );

  public static Stream streamCameraIds( enf hardwareList ) {
    dzy list;
    // A null hardware list streams ecn.a, so callers may pass null. The filter and map run only
    // when the returned stream is consumed.
    if ( hardwareList == null ) {
      list = ecn.a;
    } else {
      list = dzy.n( hardwareList );
    }

    return list.stream()
        .filter( new CheckerPredicate(15) )
        .map( new SpecMapper(18) );
  }
}
