package unnamed;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;

/**
 * JSON keys come from SerializedName, so "t_codes" maps to getTCodes.
 */
public abstract class ResultItem implements Parcelable {

  @SerializedName("type")
  public abstract String getType();

  @SerializedName("result")
  public abstract String getResult();

  @SerializedName("log")
  public abstract String getLog();

  @SerializedName("value")
  public abstract String getValue();

  @SerializedName("t_codes")
  public abstract ImmutableList<String> getTCodes();

  /** The item's detail text (its log, HTML), as the result detail screen shows it. */
  public final String detail() {
    return getLog();
  }
}
