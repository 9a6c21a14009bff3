/*
 * Contract for one isolation result row: four string getters whose Gson names match the JSON keys,
 * plus Parcelable.
 */
package unnamed;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public abstract class IsolationResultItem implements Parcelable {
  @SerializedName(value = "name")
  public abstract String getName();

  @SerializedName(value = "chamber_result")
  public abstract String getChamberResult();

  @SerializedName(value = "auto_result")
  public abstract String getAutoResult();

  @SerializedName(value = "manual_result")
  public abstract String getManualResult();
}
