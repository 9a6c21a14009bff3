/*
 * Handles a failed network request for one of two login screens, picked as in the version-check
 * callback: zero means LoginActivity and any other value means FactoryLoginActivity. Each branch
 * first hides the loading indicator, then splits on whether the server answered at all. With a
 * response, the status code and the body, parsed as JSON, are logged. With no response, a "service
 * not available" dialog is shown and the error message is logged. A body that is not valid JSON is
 * caught and logged at severe level.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.apps.diagnosticstool.R;

public final class ErrorResponseCallback implements Response.ErrorListener {

  private final int id;
  public final BaseLoginActivity activity;

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    // Any non-zero id takes the factory branch, so the activity must really be a
    // FactoryLoginActivity.
    if (id != 0) {
      FactoryLoginActivity factoryLoginActivity = (FactoryLoginActivity) activity;
      try {
        factoryLoginActivity.setLoadingVisible(false);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null) {
          // The generic error dialog is shown before the body is parsed, so the user still sees it
          // when the body is not JSON and the parse below throws.
          factoryLoginActivity.showErrorDialog(factoryLoginActivity.getString(R.string.error));
          // The raw response bytes are decoded as UTF-8 before JSON parsing; an empty or HTML body
          // makes the JSONObject constructor throw, which lands in the catch below.
          String str = new String(networkResponse.data, StandardCharsets.UTF_8);
          JSONObject body = new JSONObject(str);
          FactoryLoginActivity.logger
            .atWarning()
            .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
              "errorResponse",
              533,
              "FactoryLoginActivity.java")
            .log("statusCode: %s, body: %s", networkResponse.statusCode, body);

        } else {
          // A null networkResponse means Volley got no HTTP reply at all, so the service is
          // reported as unavailable instead of showing the server's error.
          factoryLoginActivity.showErrorDialog(
            factoryLoginActivity.getString(R.string.service_not_available));
          FactoryLoginActivity.logger
            .atWarning()
            .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
              "errorResponse",
              536,
              "FactoryLoginActivity.java")
            .log("warning: %s", volleyError.getMessage());
        }
      } catch (JSONException e) {
        // Only JSON parse failures are caught here; the dialogs above have already been shown by
        // then.
        AudioTextUtils.logException(
          FactoryLoginActivity.logger.atSevere(),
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
        loginActivity.setLoadingVisible(false);
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Unlike the factory branch, a server reply on the normal login screen shows no dialog and
        // is only logged.
        if (networkResponse != null) {
          String str = new String(networkResponse.data, StandardCharsets.UTF_8);
          JSONObject body = new JSONObject(str);
          LoginActivity.logger
            .atWarning()
            .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/login/LoginActivity",
              "errorResponse",
              485,
              "LoginActivity.java")
            .log("statusCode: %s, body: %s", networkResponse.statusCode, body);

        } else {
          loginActivity.showErrorDialog(
            loginActivity.getString(R.string.service_not_available));
          LoginActivity.logger
            .atWarning()
            .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/login/LoginActivity",
              "errorResponse",
              488,
              "LoginActivity.java")
            .log("warning: %s", volleyError.getMessage());
        }
      } catch (JSONException e) {
        AudioTextUtils.logException(
          LoginActivity.logger.atSevere(),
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
