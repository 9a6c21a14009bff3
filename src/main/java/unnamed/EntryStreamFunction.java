package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps a camera id to a stream of the entries from getCorrespondingPhysicalCameraIds, passing the
 * stored flag through. A non-String input throws ClassCastException.
 */
public final class EntryStreamFunction implements Function {
  public final CameraAutoChecker analyzer;
  public final boolean upperBound;

  public EntryStreamFunction(CameraAutoChecker analyzer, boolean upperBound) {
    this.analyzer = analyzer;
    this.upperBound = upperBound;
  }

  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    return Collection$_EL.stream(this.analyzer.getCorrespondingPhysicalCameraIds((String) obj, this.upperBound).entrySet());
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
