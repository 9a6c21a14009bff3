package unnamed;

/**
 * Immutable {@link ResultItem}: a named list of {@link ResultItemDetail}s with a timestamp and an optional comment.
 */
abstract class ResultItemImpl extends ResultItem
{
  private final String name;
  private final flm<ResultItemDetail> result;
  private final long timestampMillis;
  private final String comment;

  /** Constructs a {@link ResultItem}, consisting of a list of {@link ResultItemDetail}s and a string {@code name} that identifies the item. */
  public ResultItemImpl(final String name, final flm<ResultItemDetail> result, final long timestampMillis, final String comment)
  {
    // Only name and result are rejected when null; comment stays optional. So equals, hashCode and
    // toString can use name and result without null guards.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
    this.timestampMillis = timestampMillis;
    this.comment = comment;
  }

  /** Creation time in milliseconds. */
  @Override
  @gbf(a = "timestamp_millis")
  public long getTimestampMillis()
  {
    return this.timestampMillis;
  }

  /** Details of this result. */
  @Override
  @gbf(a = "result")
  public flm<ResultItemDetail> getResult() {return result;}

  /** Optional comment; may be {@code null}. */
  @Override
  @gbf(a = "comment")
  public String getComment()
  {
    return this.comment;
  }

  @Override
  @gbf(a = "name")
  public String getName()
  {
    return name;
  }

  @Override
  public final boolean equals(final Object o)
  {
    if (o == this) {
      return true;
    }
    if (o instanceof ResultItem) {
      final ResultItem that = (ResultItem) o;
      // Equality holds against any ResultItem, not just this class, because the other side is read
      // through its getters. Comment is compared null-safely: two null comments are equal.
      return this.name.equals(that.getName())
             && evy.C(this.result, that.getResult())
             && this.timestampMillis == that.getTimestampMillis()
             && (this.comment == null ? that.getComment() == null : this.comment.equals(that.getComment()));
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    int hash = 1;
    hash *= 1000003;
    hash ^= this.name.hashCode();
    hash *= 1000003;
    hash ^= this.result.hashCode();
    // Fields are mixed in the order name, result, timestamp, comment. Changing that order changes
    // every hash value.
    int hash0 = this.comment == null ? 0 : this.comment.hashCode();
    hash *= 1000003;
    // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves. For example,
    // 0x1_00000002 gives 1 ^ 2 = 3.
    hash ^= (int) (this.timestampMillis >>> 32 ^ this.timestampMillis);
    hash *= 1000003;
    hash ^= hash0;
    return hash;
  }

  @Override
  public final String toString()
  {
    final String result0 = this.result.toString();
    return (new StringBuilder(128)).append("ResultItem{name=").append(this.name).append(", result=").append(result0).append(", ").append("timestamp=").append(this.timestampMillis).append(", comment=").append(this.comment).append("}").toString();
  }
}
