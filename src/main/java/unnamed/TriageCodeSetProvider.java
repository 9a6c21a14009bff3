package unnamed;

/**
 * Interface for classes that provide access to a {@link TriageCodesBuilder}.
 */
public interface TriageCodeSetProvider {
  /**
   * Returns the currently held triage code set.
   */
  TriageCodesBuilder getTriageCodeSet();

  /**
   * Replaces the held triage code set.
   */
  void setTriageCodeSet(TriageCodesBuilder triageCodeSet);
}
