/*
 * Immutable value holder for test timing: one timeout, a retry count and six Durations. equals
 * compares every field, hashCode folds all of them with a multiplier of 31, and toString lists
 * them in declaration order. Two parameter sets built from the same values therefore compare and
 * hash alike.
 */
package unnamed;

import java.time.Duration;

/** Timing parameters: timeouts, delays, retry counts. */
public final class AutoTestParams {
  /**
   * Private, unlike the other fields, so outside this class the timeout can only be observed
   * through equals, hashCode and toString.
   */
  private final Duration timeout;

  public final int retryTimes;

  public final Duration delayAfterInit;

  public final Duration delayAfterExecute;

  public final Duration delayAfterEnd;

  public final Duration delayAfterReset;

  public final Duration delayBetweenRetry;

  public final Duration delayAfterAutoRead;

  public AutoTestParams(Duration timeout, int retryTimes, Duration delayAfterInit, Duration delayAfterExecute, Duration delayAfterEnd, Duration delayAfterReset, Duration delayBetweenRetry, Duration delayAfterAutoRead) {
    this.timeout = timeout;
    this.retryTimes = retryTimes;
    this.delayAfterInit = delayAfterInit;
    this.delayAfterExecute = delayAfterExecute;
    this.delayAfterEnd = delayAfterEnd;
    this.delayAfterReset = delayAfterReset;
    this.delayBetweenRetry = delayBetweenRetry;
    this.delayAfterAutoRead = delayAfterAutoRead;
  }

  /**
   * Identity short-circuits first. The fields are then compared in declaration order, and the
   * first mismatch returns false. Durations go through ObjectUtils.areEqual, while the retry count
   * uses a plain int comparison.
   */
  public final boolean equals(Object other) {
    if (this == (other)) {
      return true;
    }
    if (!(other instanceof AutoTestParams)) {
      return false;
    }
    AutoTestParams autoTestParams = (AutoTestParams)other;
    if (!ObjectUtils.areEqual(this.timeout, autoTestParams.timeout))
      return false; 
    if (this.retryTimes != autoTestParams.retryTimes)
      return false; 
    if (!ObjectUtils.areEqual(this.delayAfterInit, autoTestParams.delayAfterInit))
      return false; 
    if (!ObjectUtils.areEqual(this.delayAfterExecute, autoTestParams.delayAfterExecute))
      return false; 
    if (!ObjectUtils.areEqual(this.delayAfterEnd, autoTestParams.delayAfterEnd))
      return false; 
    if (!ObjectUtils.areEqual(this.delayAfterReset, autoTestParams.delayAfterReset))
      return false; 
    if (!ObjectUtils.areEqual(this.delayBetweenRetry, autoTestParams.delayBetweenRetry))
      return false; 
    if (!ObjectUtils.areEqual(this.delayAfterAutoRead, autoTestParams.delayAfterAutoRead))
      return false; 
    return true;
  }

  /**
   * Calls hashCode on every Duration directly, so a null Duration field throws
   * NullPointerException here.
   */
  public final int hashCode() {
    int i = 31 * this.timeout.hashCode();
    // With retryTimes 2 this step gives 31 * (31 * timeout.hashCode() + 2). Each later Duration is
    // added before the next multiply by 31, and the last one is added without a multiply.
    i = 31 * (i + this.retryTimes);
    i = 31 * (i + this.delayAfterInit.hashCode());
    i = 31 * (i + this.delayAfterExecute.hashCode());
    i = 31 * (i + this.delayAfterEnd.hashCode());
    i = 31 * (i + this.delayAfterReset.hashCode());
    i = 31 * (i + this.delayBetweenRetry.hashCode());
    return i + this.delayAfterAutoRead.hashCode();
  }

  /**
   * Copies the fields to locals, then appends them in order. With a 30-second timeout and 3
   * retries the output starts AutoTestParams(timeout=PT30S, retryTimes=3, using Duration's
   * ISO-8601 form.
   */
  public final String toString() {
    Duration duration = this.timeout;
    int i = this.retryTimes;
    Duration duration1 = this.delayAfterInit;
    Duration duration2 = this.delayAfterExecute;
    Duration duration3 = this.delayAfterEnd;
    Duration duration4 = this.delayAfterReset;
    Duration duration5 = this.delayBetweenRetry;
    Duration duration6 = this.delayAfterAutoRead;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("AutoTestParams(timeout=");
    stringBuilder.append(duration);
    stringBuilder.append(", retryTimes=");
    stringBuilder.append(i);
    stringBuilder.append(", delayAfterInit=");
    stringBuilder.append(duration1);
    stringBuilder.append(", delayAfterExecute=");
    stringBuilder.append(duration2);
    stringBuilder.append(", delayAfterEnd=");
    stringBuilder.append(duration3);
    stringBuilder.append(", delayAfterReset=");
    stringBuilder.append(duration4);
    stringBuilder.append(", delayBetweenRetry=");
    stringBuilder.append(duration5);
    stringBuilder.append(", delayAfterAutoRead=");
    stringBuilder.append(duration6);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
