package unnamed;

import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponseHandler implements ErrorListener {
    private final int mode;
    public final BaseActivity activity;

    public ErrorResponseHandler(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        switch (mode) {
            case 0:
                BaseActivity baseActivity1 = activity;
                try {
                    ((BaseLoginActivity) baseActivity1).setLoadingVisible(false);
                    ServerResponse response = error.response;
                    if (response == null) {
                        String message = ((LoginActivity) baseActivity1).getString(R.string.network_error_message);
                        ((BaseLoginActivity) baseActivity1).showErrorDialog(message);
                        Logger2 logger = LoginActivity.logger;
                        String errString = error.getMessage();
                        ((LogEntry) logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/login/LoginActivity",
                                "errorResponse", 429, "LoginActivity.java")).log("warning: %s", errString);
                        return;
                    }
                    String result = new String(response.data, StandardCharsets.UTF_8);
                    JSONObject jsonObject = new JSONObject(result);
                    Logger2 logger1 = LoginActivity.logger;
                    Integer statusCode = (response.statusCode);
                    ((LogEntry) logger1.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/login/LoginActivity",
                            "errorResponse", 426, "LoginActivity.java")).log("statusCode: %s, body: %s", statusCode, jsonObject);
                    return;
                } catch (JSONException e) {
                    ((LogEntry) LoginActivity.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/login/LoginActivity",
                            "errorResponse", 432, "LoginActivity.java")).log("checkErrorResponse error");
                    return;
                }
            case 1:
                BaseActivity baseActivity2 = activity;
                try {
                    ((BaseLoginActivity) baseActivity2).setLoadingVisible(false);
                    ServerResponse response2 = error.response;
                    if (response2 == null) {
                        String message2 = ((FactoryLoginActivity) baseActivity2).getString(R.string.network_error_message);
                        ((BaseLoginActivity) baseActivity2).showErrorDialog(message2);
                        Logger2 logger2 = FactoryLoginActivity.logger;
                        String errString = error.getMessage();
                        ((LogEntry) logger2.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
                                "errorResponse", 503, "FactoryLoginActivity.java")).log("warning: %s", errString);
                        return;
                    }
                    String serverErrorMessage = ((FactoryLoginActivity) baseActivity2).getString(2132017549);
                    ((BaseLoginActivity) baseActivity2).showErrorDialog(serverErrorMessage);
                    String result2 = new String(response2.data, StandardCharsets.UTF_8);
                    JSONObject jSONObject2 = new JSONObject(result2);
                    Logger2 logger3 = FactoryLoginActivity.logger;
                    Integer statusCode = (response2.statusCode);
                    ((LogEntry) logger3.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
                            "errorResponse", 500, "FactoryLoginActivity.java")).log("statusCode: %s, body: %s", statusCode, jSONObject2);
                    return;
                } catch (JSONException e3) {
                    ((LogEntry) FactoryLoginActivity.logger.atSevere().withCause(e3).withInjectedLogSite("com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
                            "errorResponse", 506, "FactoryLoginActivity.java")).log("checkErrorResponse error");
                    return;
                }
            default:
                ((MainActivity) activity).app2.onRequestError();
                return;
        }
    }
}
