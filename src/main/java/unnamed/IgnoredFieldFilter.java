package unnamed;


public final class IgnoredFieldFilter implements gag {
  public static final int ID;
  private static final fmf ignoredFieldNames;
  
  static {
    ID = 0;
    ignoredFieldNames = fmf.q("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
  }

  @Override
  public final boolean a(gah keyItem) {
    // An item counts as ignored when any of the four names matches it. The matching rule lives in
    // SwitchingPredicate with selector 9.
    return ignoredFieldNames.stream().anyMatch(new SwitchingPredicate(keyItem, 9));
  }

  @Override
  public final void b() {
  }
}
