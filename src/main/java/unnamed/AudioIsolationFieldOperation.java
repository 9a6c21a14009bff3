package unnamed;

import j$.util.Collection$_EL;

public final class AudioIsolationFieldOperation {

  public static final edw logger =
      edw.j( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioIsolationFieldOperation" );

  public static dzy parseTargets( enf hardwareListValue ) {
    dzy sourceList = dzy.n( hardwareListValue );
    // The filter runs before the mapping, so SpecMapper(17) sees only the elements
    // CheckerPredicate(14) accepts.
    return ( dzy ) Collection$_EL.stream( sourceList )
        .filter( new CheckerPredicate(14) )
        .map( new SpecMapper( 17 ) )
        .collect( dyg.a );
  }
}
