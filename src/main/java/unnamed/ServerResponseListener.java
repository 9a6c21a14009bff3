/*
 * Volley reply listener with two modes chosen by variant. Variant 0 is the upload path: extra
 * holds the application and owner holds the delegate listener. It clears application.running and
 * forwards the reply, or logs a warning when there is no delegate. Any other variant is the login
 * path: owner is a FactoryLoginActivity and extra is a password string. onResponse1_case1 reads
 * "result", checks the password entered on screen, and then either starts diagnostics or shows an
 * error dialog.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;

import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponseListener implements Response.Listener {
    private final int variant;
    /**
     * Either the application (variant 0) or the password string (login path), depending on the
     * constructor.
     */
    public final Object extra;
    /**
     * Either the delegate reply listener (variant 0) or the FactoryLoginActivity (login path).
     */
    public final Object owner;

    public ServerResponseListener(FactoryLoginActivity activity,
            String password, int variant) {
        this.variant = variant;
        this.owner = activity;
        this.extra = password;
    }


    @Override
    public final void onResponse(Object obj) {
        // Any nonzero variant takes the login path and returns without touching
        // application.running.
        if (variant != 0) {
            ServerResponseListener.onResponse1_case1((FactoryLoginActivity) this.owner,
                    (String) this.extra, (JSONObject) obj);
            return;
        }
        DiagnosticsToolApplication application = (DiagnosticsToolApplication) this.extra;
        // Cleared before the delegate check, so running is reset even when the reply is only
        // logged.
        application.running.set(false);
        if (this.owner == null) {
            DiagnosticsToolApplication.logger.atWarning().withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "getServerResponseListener",
                    1115,
                    "DiagnosticsToolApplication.java"
            ).log("The response is null. ");
        } else {
            DiagnosticsToolApplication.logger.atWarning().withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "getServerResponseListener",
                    1117,
                    "DiagnosticsToolApplication.java"
            ).log("Response: %s", obj);
            Response.Listener deleg = (Response.Listener) this.owner;
            deleg.onResponse(obj);
        }
    }

    public ServerResponseListener(DiagnosticsToolApplication application,
                          Response.Listener responseListener, int variant) {
        this.variant = variant;
        this.extra = application;
        this.owner = responseListener;
    }


    private static void onResponse1_case1(FactoryLoginActivity owner,
                                          String password,
                                          JSONObject response) {
        String resultValue;
        try {
            // If the reply has no "result" string, the error is logged and the method returns
            // without changing the screen.
            resultValue = response.getString("result");
        } catch (JSONException e) {
            FactoryLoginActivity.logger.atSevere()
                    .withCause(e)
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
                            "checkResponse",
                            475,
                            "FactoryLoginActivity.java")
                    .log("checkResponse error");
            return;
        }

        // Uses the sensor value when the fallback is enabled; otherwise it uses the text typed
        // into deviceInfoInput.
        String effectivePassword =
                owner.sensorHelper.isFallbackEnabled()
                        ? owner.getSensorValue()
                        : owner.deviceInfoInput.getEditText()
                                .getText()
                                .toString();

        // The error branch runs unless a validator is present and validate returns something other
        // than 1. An absent validator, or a return of 1, shows an error; a return of 0 goes on to
        // the result check.
        if (!(owner.passwordValidator.isPresent() &&
                ((PasswordValidator) owner.passwordValidator.get()).validate(effectivePassword) != 1)) {
            owner.setLoadingVisible(false);
            // When neither mode flag is set, the loading indicator is hidden but no dialog
            // appears.
            if (BuildFlags.isPrimaryMode()) {
                if (owner.shouldUseAlternateMessage()) {
                    owner.showErrorDialog(owner.getString(2132017204));
                } else {
                    owner.showErrorDialog(owner.getString(2132017203));
                }
            } else if (BuildFlags.isSecondaryMode()) {
                owner.showErrorDialog(owner.getString(2132017449));
            }
        } else {
            // Credentials check path
            if (resultValue != null &&
                    TextUtils.equals(resultValue, "pass")) {
                // Diagnostics are started with the stored password from extra, not
                // effectivePassword, and DispatchRunnable variant 8 is passed as the callback.
                DispatchRunnable startDiagnosticsCallback =
                        new DispatchRunnable(owner, 8);
                owner.startDiagnostics(password, startDiagnosticsCallback);
            } else {
                // Any other result hides the loading indicator and shows an error dialog.
                owner.setLoadingVisible(false);
                owner.showErrorDialog(
                        owner.getString(2132017549));
            }
        }
    }
}
