/*
 * Maps a camera id string to a stream of the entries in the map that the analyzer's
 * getCorrespondingPhysicalCameraIds returns for it, passing the stored flag, which suits flatMap;
 * andThen and compose keep the interface defaults.
 */
package unnamed;


import java.util.function.Function;

public final class EntryStreamFunction implements Function {
  public final CameraAutoChecker analyzer;
  public final boolean upperBound;

  public EntryStreamFunction(CameraAutoChecker analyzer, boolean upperBound) {
    this.analyzer = analyzer;
    this.upperBound = upperBound;
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    return this.analyzer.getCorrespondingPhysicalCameraIds((String) obj, this.upperBound).entrySet().stream();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
