package unnamed;


public final class AudioIsolationFieldOperation {

  public static final edw logger =
      edw.j( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioIsolationFieldOperation" );

  public static dzy parseTargets( enf hardwareListValue ) {
    dzy sourceList = dzy.n( hardwareListValue );
    // The filter runs before the mapping, so SpecMapper(17) sees only the elements
    // CheckerPredicate(14) accepts.
    return ( dzy ) sourceList.stream()
        .filter( new CheckerPredicate(14) )
        .map( new SpecMapper( 17 ) )
        .collect( dyg.a );
  }
}
