/*
 * Immutable pair of a diagnostic result and its audio log list, compared, hashed and printed by
 * both fields, with null allowed in either.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

public final class DiagnosticResultAndLog {

  public final DiagnosticResult diagnosticResult;
  public final ImmutableList audioLogDataList;

  public DiagnosticResultAndLog(DiagnosticResult diagnosticResult,
          ImmutableList audioLogDataList) {
    this.diagnosticResult = diagnosticResult;
    this.audioLogDataList = audioLogDataList;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DiagnosticResultAndLog)) {
      return false;
    }
    DiagnosticResultAndLog diagnosticResultAndLog = (DiagnosticResultAndLog) obj;
    // Objects.equal treats two nulls as equal, so two instances whose fields are both null compare
    // equal.
    if (!Objects.equal(diagnosticResult, diagnosticResultAndLog.diagnosticResult)) {
      return false;
    }
    if (!Objects.equal(audioLogDataList, diagnosticResultAndLog.audioLogDataList)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Null fields hash as 0, and the result is 31 times the first hash plus the second. For
    // example, both fields null give 0, and a null result with a list hashing to 7 gives 7.
    int hashCode =
            (diagnosticResult == null ? 0 : diagnosticResult.hashCode()) * 31
            + (audioLogDataList == null ? 0 : audioLogDataList.hashCode());
    return hashCode;
  }

  @Override
  public final String toString() {
    return "DiagnosticResultAndLog(diagnosticResult=" + diagnosticResult
            + ", audioLogDataList=" + audioLogDataList + ")";
  }
}
