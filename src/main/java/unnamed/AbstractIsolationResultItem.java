/*
 * Immutable value for one isolation result row, holding four strings: name, chamber result, auto
 * result and manual result. The constructor rejects a null in any of them, so every getter returns
 * a non-null string. Equality, hash and text form are all built from those four values. The Gson
 * names on the getters match the JSON keys that IsolationResultItemTypeAdapter writes and reads.
 * Subclasses such as AutoIsolationResultItem add the Parcelable part.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

abstract class AbstractIsolationResultItem extends IsolationResultItem {
  private final String name;
  private final String chamberResult;
  private final String autoResult;
  private final String manualResult;

  public AbstractIsolationResultItem(
      String name, String chamberResult, String autoResult, String manualResult) {
    // The checks run in parameter order, so when several arguments are null the exception names
    // the first one. For example, null name and null autoResult report "Null name".
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (chamberResult == null) {
      throw new NullPointerException("Null chamberResult");
    }
    this.chamberResult = chamberResult;
    if (autoResult == null) {
      throw new NullPointerException("Null autoResult");
    }
    this.autoResult = autoResult;
    if (manualResult == null) {
      throw new NullPointerException("Null manualResult");
    }
    this.manualResult = manualResult;
  }

  @Override
  @SerializedName(value = "name")
  public String getName() {
    return name;
  }

  @Override
  @SerializedName(value = "chamber_result")
  public String getChamberResult() {
    return chamberResult;
  }

  @Override
  @SerializedName(value = "auto_result")
  public String getAutoResult() {
    return autoResult;
  }

  @Override
  @SerializedName(value = "manual_result")
  public String getManualResult() {
    return manualResult;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IsolationResultItem is compared through its getters, not only this class. An item of
    // another subclass with the same four strings is therefore equal.
    if (o instanceof IsolationResultItem) {
      IsolationResultItem that = (IsolationResultItem) o;
      if (name.equals(that.getName())
          && chamberResult.equals(that.getChamberResult())
          && autoResult.equals(that.getAutoResult())
          && manualResult.equals(that.getManualResult())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from the name hash, then multiplies by 1000003 and XORs in the next field, in field
    // order. Swapping two fields' values changes the hash, and int overflow just wraps.
    return (((name.hashCode() ^ 0xf4243) * 1000003 ^ chamberResult.hashCode()) * 1000003
                ^ autoResult.hashCode())
            * 1000003
        ^ manualResult.hashCode();
  }

  @Override
  public final String toString() {
    // The prefix is always IsolationResultItem, whichever subclass is printed.
    return "IsolationResultItem{name=" + name + ", chamberResult=" + chamberResult
        + ", autoResult=" + autoResult + ", manualResult=" + manualResult + "}";
  }
}
