/*
 * Handles the server's app-version check reply for one of two login screens, picked by the integer
 * given at construction: zero means LoginActivity and any other value means FactoryLoginActivity.
 * Both branches read the boolean "need_upgrade" from the JSON reply and, when it is true, hide the
 * progress indicator and show the reply's "message" in an error dialog. A missing or mistyped
 * field is logged, not thrown.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppVersionVerifyCallback implements ResponseListener {

  private final int id;
  public final BaseLoginActivity activity;


  @Override
  public final void onVersionVerified(Object obj) {
    // The id decides the cast, so it must match the kind of activity passed in, or the cast throws
    // ClassCastException.
    if (id != 0) {
      FactoryLoginActivity factoryLoginActivity = (FactoryLoginActivity) activity;
      try {
        boolean needUpgrade = ((JSONObject) obj).getBoolean("need_upgrade");
        Boolean.valueOf(needUpgrade).getClass();
        if (needUpgrade) {
          factoryLoginActivity.showProgress(false);
          // If "message" is missing, the JSONException is raised after the progress indicator has
          // already been hidden, so the screen is left with no dialog.
          factoryLoginActivity.showErrorDialog(((JSONObject) obj).getString("message"));
        }
      } catch (JSONException e) {
        AudioTextUtils.logException(
          FactoryLoginActivity.logger.getLevel(),
          "checkAppVersionVerifyResponse error",
          "com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
          "checkAppVersionVerifyResponse",
          '\u0208',
          "FactoryLoginActivity.java",
          e);
      }
    } else {
      LoginActivity loginActivity = (LoginActivity) activity;
      try {
        boolean needUpgrade = ((JSONObject) obj).getBoolean("need_upgrade");
        Boolean.valueOf(needUpgrade).getClass();
        if (needUpgrade) {
          loginActivity.showProgress(false);
          loginActivity.showErrorDialog(((JSONObject) obj).getString("message"));
        }
      } catch (JSONException e) {
        AudioTextUtils.logException(
          LoginActivity.logger.getLevel(),
          "checkAppVersionVerifyResponse error",
          "com/google/android/apps/diagnosticstool/login/LoginActivity",
          "checkAppVersionVerifyResponse",
          '\u01d9',
          "LoginActivity.java",
          e);
      }
    }
  }

  public AppVersionVerifyCallback(BaseLoginActivity baseLoginActivity, int i) {
    this.id = i;
    this.activity = baseLoginActivity;
  }
}
