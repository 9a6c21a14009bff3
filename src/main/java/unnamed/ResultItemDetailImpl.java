/*
 * Stores one result detail as a value. The constructor rejects a null type, result, log or value
 * with a NullPointerException naming the field, while tCodes may be null. equals compares against
 * any ResultItemDetail through its getters, hashCode mixes the same five fields in the same order,
 * and each getter carries a gbf annotation with a key string.
 */
package unnamed;

/**
 * Immutable {@link ResultItemDetail}.
 */
abstract class ResultItemDetailImpl extends ResultItemDetail
{
  /** {@link #getType()}. */
  private final String type;
  /** {@link #getResult()}. */
  private final String result;
  /** {@link #getLog()}. */
  private final String log;
  /** {@link #getValue()}. */
  private final String value;
  /** {@link #getTCodes()}. */
  private final flm<String> tCodes;

  /** Constructs a {@link ResultItemDetailImpl} having type {@code type}, content {@code value}, result string {@code result} and log string {@code log}. */
  public ResultItemDetailImpl(final String type, final String result, final String log, final String value, final flm<String> tCodes)
  {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
    if (log == null) {
      throw new NullPointerException("Null log");
    }
    this.log = log;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.tCodes = tCodes;
  }

  /** Optional list of codes; may be {@code null}. */
  @Override
  @gbf(a = "t_codes")
  public flm<String> getTCodes()
  {
    return tCodes;
  }

  @Override
  @gbf(a = "log")
  public String getLog()
  {
    return log;
  }

  @Override
  @gbf(a = "result")
  public String getResult()
  {
    return result;
  }

  @Override
  @gbf(a = "type")
  public String getType()
  {
    return type;
  }

  @Override
  @gbf(a = "value")
  public String getValue()
  {
    return value;
  }

  @Override
  public final boolean equals(final Object o)
  {
    if (o == this) {
      return true;
    }
    // Any ResultItemDetail qualifies, not only this class, so objects of other implementations
    // compare equal when their getters return equal values.
    if (o instanceof ResultItemDetail) {
      final ResultItemDetail that = (ResultItemDetail) o;
      // tCodes go through evy.C instead of equals, and a null tCodes equals only another null.
      return this.type.equals(that.getType())
             && this.result.equals(that.getResult())
             && this.log.equals(that.getLog())
             && this.value.equals(that.getValue())
             && (this.tCodes == null ? that.getTCodes() == null : evy.C(this.tCodes, that.getTCodes()));
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    int hash = 1;
    // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, so field
    // order matters; a null tCodes adds 0.
    hash *= 1000003;
    hash ^= this.type.hashCode();
    hash *= 1000003;
    hash ^= this.result.hashCode();
    hash *= 1000003;
    hash ^= this.log.hashCode();
    hash *= 1000003;
    hash ^= this.value.hashCode();
    hash *= 1000003;
    hash ^= this.tCodes == null ? 0 : this.tCodes.hashCode();
    return hash;
  }

  @Override
  public final String toString()
  {
    // String.valueOf turns a null tCodes into the text "null" instead of throwing.
    final String tCodes0 = String.valueOf(this.tCodes);
    return (new StringBuilder(128)).append("ResultItemDetail{type=").append(this.type).append(", result=").append(this.result).append(", log=").append(this.log).append(", value=").append(this.value).append(", tCodes=").append(tCodes0).append("}").toString();
  }
}
