/*
 * Abstract parcelable isolation-result record with four string getters: name, chamber result, auto
 * result and manual result. Each getter is tagged with a Gson SerializedName key.
 */
package unnamed;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public abstract class IsolationResultItem2 implements Parcelable {
  @SerializedName(value = "auto_result")
  public abstract String getAutoResult();

  @SerializedName(value = "chamber_result")
  public abstract String getChamberResult();

  @SerializedName(value = "manual_result")
  public abstract String getManualResult();

  @SerializedName(value = "name")
  public abstract String getName();
}
