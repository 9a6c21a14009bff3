package unnamed;


/**
 * Matches a key against a fixed set of field names. The constructor with marker adds "bitField".
 */
public final class FieldNameFilter implements KeyFilter {
  private final int caseId;

  private final fmf fieldNames;

  public FieldNameFilter(int caseId, byte[] marker) {
    this.caseId = caseId;
    this.fieldNames = fmf.q("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
  }

  @Override
  public final boolean matches(KeyItem key) {
    int id = this.caseId;
    fmf group = this.fieldNames;
    // caseId 0 tests with dispatcher case 13, and any other caseId uses case 5.
    if (id != 0) {
      return group.stream().anyMatch(new PredicateDispatcher(key, 5));
    }
    return group.stream().anyMatch(new PredicateDispatcher(key, 13));
  }

  @Override
  public final void clear() {}

  public FieldNameFilter(int caseId) {
    this.caseId = caseId;
    this.fieldNames = fmf.p("SerializedSize", "unknownFields", "memoizedHashCode");
  }
}
