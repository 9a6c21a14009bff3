package unnamed;

import android.os.Parcelable;

/**
 * Each annotation gives the JSON key for its getter, and IsolationResultItemTypeAdapter writes and
 * reads these same keys.
 */
public abstract class IsolationResultItem2 implements Parcelable {
  @gbf(a = "auto_result")
  public abstract String getAutoResult();

  @gbf(a = "chamber_result")
  public abstract String getChamberResult();

  @gbf(a = "manual_result")
  public abstract String getManualResult();

  @gbf(a = "name")
  public abstract String getName();
}
