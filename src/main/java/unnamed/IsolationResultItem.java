package unnamed;

import android.os.Parcelable;

public abstract class IsolationResultItem implements Parcelable {
  @enu(a = "name")
  public abstract String getName();

  @enu(a = "chamber_result")
  public abstract String getChamberResult();

  @enu(a = "auto_result")
  public abstract String getAutoResult();

  @enu(a = "manual_result")
  public abstract String getManualResult();
}
