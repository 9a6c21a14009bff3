package unnamed;


import java.util.function.Predicate;

/**
 * Accepts String ids that isSameCameraOrientation matches against name. The boolean goes through
 * as the third argument, and a non-String input throws ClassCastException.
 */
public final class MatchPredicate implements Predicate {
  public final CameraAutoChecker analyzer;
  public final String name;
  public final boolean caseInsensitive;

  public MatchPredicate(CameraAutoChecker analyzer, String str, boolean lowerBound) {
    this.analyzer = analyzer;
    this.name = str;
    this.caseInsensitive = lowerBound;
  }

  public final Predicate and(Predicate predicate) {
    return Predicate.super.and(predicate);
  }

  public final Predicate negate() {
    return Predicate.super.negate();
  }

  public final Predicate or(Predicate predicate) {
    return Predicate.super.or(predicate);
  }

  /**
   * The plain form: accepts the results equal to expected (the vibrator check asks whether every
   * result is "pass", or every one "not_ready"). Kind 7 is that check's.
   */
  public MatchPredicate(String expected, int kind) {
    this.analyzer = null;
    this.name = expected;
    this.caseInsensitive = false;
  }

  @Override
  public final boolean test(Object obj) {
    if (this.analyzer == null) {
      return java.util.Objects.equals(this.name, obj);
    }
    return this.analyzer.isSameCameraOrientation(this.name, (String) obj, this.caseInsensitive);
  }
}
