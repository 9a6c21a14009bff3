package unnamed;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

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

    return Collection$_EL.stream( list )
        .filter( new CheckerPredicate(15) )
        .map( new SpecMapper(18) );
  }
}
