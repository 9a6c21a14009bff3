/*
 * Receives the station-selection bundle and stores the chosen value on the login screen. A missing
 * key reads as an empty string and is ignored, so a previously set station stays in place.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.login.LoginActivity;

public final class StationSelectionResultListener implements StationSelectionListener {
  public final LoginActivity loginActivity;

  public StationSelectionResultListener(LoginActivity loginActivity) {
    this.loginActivity = loginActivity;
  }

  @Override
  public final void onStationSelected(Bundle result) {
    String selectedStation = result.getString("selectedStation", "");
    if (!TextUtils.isEmpty(selectedStation)) {
      loginActivity.setStation(selectedStation);
    }
  }
}
