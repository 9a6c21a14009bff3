package unnamed;

import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponseCallback implements ErrorListener {

  private final int id;
  public final BaseLoginActivity activity;

  @Override
  public final void onErrorResponse(ResponseError volleyError) {
    if (id != 0) {
      FactoryLoginActivity factoryLoginActivity = (FactoryLoginActivity) activity;
      try {
        factoryLoginActivity.showProgress(false);
        ResponseData networkResponse = volleyError.data;
        if (networkResponse != null) {
          factoryLoginActivity.showErrorDialog(factoryLoginActivity.getString(R.string.error));
          String str = new String(networkResponse.body, StandardCharsets.UTF_8);
          JSONObject body = new JSONObject(str);
          FactoryLoginActivity.logger
            .atLevel()
            .withSite(
              "com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
              "errorResponse",
              533,
              "FactoryLoginActivity.java")
            .logValues("statusCode: %s, body: %s", networkResponse.statusCode, body);

        } else {
          factoryLoginActivity.showErrorDialog(
            factoryLoginActivity.getString(R.string.service_not_available));
          FactoryLoginActivity.logger
            .atLevel()
            .withSite(
              "com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
              "errorResponse",
              536,
              "FactoryLoginActivity.java")
            .logValue("warning: %s", volleyError.getMessage());
        }
      } catch (JSONException e) {
        AudioTextUtils.logException(
          FactoryLoginActivity.logger.getLevel(),
          "checkErrorResponse error",
          "com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
          "errorResponse",
          '\u021b',
          "FactoryLoginActivity.java",
          e);
      }
    } else {
      LoginActivity loginActivity = (LoginActivity) activity;
      try {
        loginActivity.showProgress(false);
        ResponseData networkResponse = volleyError.data;
        if (networkResponse != null) {
          String str = new String(networkResponse.body, StandardCharsets.UTF_8);
          JSONObject body = new JSONObject(str);
          LoginActivity.logger
            .atLevel()
            .withSite(
              "com/google/android/apps/diagnosticstool/login/LoginActivity",
              "errorResponse",
              485,
              "LoginActivity.java")
            .logValues("statusCode: %s, body: %s", networkResponse.statusCode, body);

        } else {
          loginActivity.showErrorDialog(
            loginActivity.getString(R.string.service_not_available));
          LoginActivity.logger
            .atLevel()
            .withSite(
              "com/google/android/apps/diagnosticstool/login/LoginActivity",
              "errorResponse",
              488,
              "LoginActivity.java")
            .logValue("warning: %s", volleyError.getMessage());
        }
      } catch (JSONException e) {
        AudioTextUtils.logException(
          LoginActivity.logger.getLevel(),
          "checkErrorResponse error",
          "com/google/android/apps/diagnosticstool/login/LoginActivity",
          "errorResponse",
          '\u01eb',
          "LoginActivity.java",
          e);
      }
    }
  }

  public ErrorResponseCallback(BaseLoginActivity baseLoginActivity, int i) {
    this.id = i;
    this.activity = baseLoginActivity;
  }
}
