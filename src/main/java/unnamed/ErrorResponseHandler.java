package unnamed;

import com.google.common.flogger.GoogleLogger;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.apps.diagnosticstool.R;

/**
 * Volley error listener for three screens, chosen by mode: 0 for LoginActivity, 1 for
 * FactoryLoginActivity, and any other value forwards to MainActivity's app2.onRequestError(). Both
 * login modes first hide the progress view. When no HTTP response arrived, they show the network
 * error dialog and log the error message. When a response exists, they parse its body as JSON and
 * log the status code with that body. Only mode 1 also shows a server error dialog when a response
 * exists.
 */
public final class ErrorResponseHandler implements Response.ErrorListener {
    private final int mode;
    public final BaseActivity activity;

    public ErrorResponseHandler(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (mode) {
            case 0:
                BaseActivity baseActivity1 = activity;
                // The try covers the JSON parsing, so a failure there is logged and does not
                // propagate out of Volley's callback.
                try {
                    ((BaseLoginActivity) baseActivity1).setLoadingVisible(false);
                    NetworkResponse response = error.networkResponse;
                    // A null networkResponse means no HTTP response was received, so there is no
                    // status or body to report.
                    if (response == null) {
                        String message = ((LoginActivity) baseActivity1).getString(R.string.network_error_message);
                        ((BaseLoginActivity) baseActivity1).showErrorDialog(message);
                        GoogleLogger logger = LoginActivity.logger;
                        String errString = error.getMessage();
                        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/login/LoginActivity",
                                "errorResponse", 429, "LoginActivity.java").log("warning: %s", errString);
                        return;
                    }
                    // The body is decoded as UTF-8. A body that is not JSON, such as an HTML error
                    // page, throws JSONException. In mode 0 that leaves the loading view hidden
                    // and no dialog shown.
                    String result = new String(response.data, StandardCharsets.UTF_8);
                    JSONObject jsonObject = new JSONObject(result);
                    GoogleLogger logger1 = LoginActivity.logger;
                    Integer statusCode = (response.statusCode);
                    logger1.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/login/LoginActivity",
                            "errorResponse", 426, "LoginActivity.java").log("statusCode: %s, body: %s", statusCode, jsonObject);
                    return;
                } catch (JSONException e) {
                    LoginActivity.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/login/LoginActivity",
                            "errorResponse", 432, "LoginActivity.java").log("checkErrorResponse error");
                    return;
                }
            case 1:
                BaseActivity baseActivity2 = activity;
                try {
                    ((BaseLoginActivity) baseActivity2).setLoadingVisible(false);
                    NetworkResponse response2 = error.networkResponse;
                    if (response2 == null) {
                        String message2 = ((FactoryLoginActivity) baseActivity2).getString(R.string.network_error_message);
                        ((BaseLoginActivity) baseActivity2).showErrorDialog(message2);
                        GoogleLogger logger2 = FactoryLoginActivity.logger;
                        String errString = error.getMessage();
                        logger2.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
                                "errorResponse", 503, "FactoryLoginActivity.java").log("warning: %s", errString);
                        return;
                    }
                    // The dialog is shown before parsing, so the user is told of the server error
                    // even when the body turns out not to be JSON.
                    String serverErrorMessage = ((FactoryLoginActivity) baseActivity2).getString(2132017549);
                    ((BaseLoginActivity) baseActivity2).showErrorDialog(serverErrorMessage);
                    String result2 = new String(response2.data, StandardCharsets.UTF_8);
                    JSONObject jSONObject2 = new JSONObject(result2);
                    GoogleLogger logger3 = FactoryLoginActivity.logger;
                    Integer statusCode = (response2.statusCode);
                    logger3.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
                            "errorResponse", 500, "FactoryLoginActivity.java").log("statusCode: %s, body: %s", statusCode, jSONObject2);
                    return;
                } catch (JSONException e3) {
                    FactoryLoginActivity.logger.atSevere().withCause(e3).withInjectedLogSite("com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
                            "errorResponse", 506, "FactoryLoginActivity.java").log("checkErrorResponse error");
                    return;
                }
            // Every mode other than 0 and 1 lands here, and target must be a MainActivity.
            default:
                ((MainActivity) activity).app2.onRequestError();
                return;
        }
    }
}
