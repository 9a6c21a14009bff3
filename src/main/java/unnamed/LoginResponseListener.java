package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.google.common.flogger.GoogleLogger;
import com.google.android.apps.diagnosticstool.R;

// caseId 0 forwards the application's server response; any other value checks a factory login response.
public final class LoginResponseListener
    implements Response.Listener {

    private final int caseId;
    public final Object extra;
    public final Object target;

    public LoginResponseListener(DiagnosticsToolApplication dta,
                                 Response.Listener serverResponseListener,
                                 int caseId) {
        this.caseId = caseId;
        extra = dta;
        target = serverResponseListener;
    }
    public LoginResponseListener(FactoryLoginActivity flt, String userName, int caseId) {
        this.caseId = caseId;
        this.target = flt;
        this.extra = userName;
    }

    @Override
    public final void onResponse(Object object) {
        int caseId = this.caseId;
        Object obj = this.extra;
        if (caseId != 0) {
            Object serverResponseListener = this.target;
            try {
               FactoryLoginActivity flt = (FactoryLoginActivity) serverResponseListener;

                String result = ((JSONObject) object).getString("result");
                String actualUser = flt.accountConfig.hasStoredAccount() ? flt.getStoredAccountName()
                    : flt.binding.userNameInput.getText().toString();
                if (flt.serialClassifier.isPresent() && ((SerialClassifier) flt.serialClassifier.get()).classify(actualUser) !=
                    1) {
                    if (result != null && TextUtils.equals(result, "pass")) {
                        DispatchRunnable dispatchRunnable =
                            new DispatchRunnable(serverResponseListener, 4);
                        ((BaseLoginActivity) serverResponseListener).runDiagnostics((String) obj, dispatchRunnable);
                        return;
                    }
                    ((BaseLoginActivity) serverResponseListener).showProgress(false);
                    String errorUserWrongPw = flt.getString(R.string.error_message_password_check_failed);
                    ((BaseLoginActivity) serverResponseListener).showErrorDialog(errorUserWrongPw);
                    return;
                }
                ((BaseLoginActivity) serverResponseListener).showProgress(false);
                if (FeatureFlags.isAspOrEffaMode()) {
                    if (flt.isEffaUser()) {
                        String effaUserWrongPw =
                            flt.getString(R.string.error_message_user_wrong_pw_efa);
                        ((BaseLoginActivity) serverResponseListener).showErrorDialog(effaUserWrongPw);
                        return;
                    }
                    String wrongUserPw = flt.getString(R.string.error_message_user_wrong_pw);
                    ((BaseLoginActivity) serverResponseListener).showErrorDialog(wrongUserPw);
                    return;
                }
                if (FeatureFlags.isFtMode()) {
                    String ftModeUserWrongPw = flt.getString(R.string.error_message_user_wrong_pw_ft_mode);
                    ((BaseLoginActivity) serverResponseListener).showErrorDialog(ftModeUserWrongPw);
                }
                return;
            } catch (JSONException e) {
                AudioTextUtils.logWithCause(FactoryLoginActivity.LOGGER.atSevere(),
                    "checkResponse error",
                    "com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
                    "checkResponse", '\u01fc',
                    "FactoryLoginActivity.java", e);
            }
            return;
        }
        DiagnosticsToolApplication dta = (DiagnosticsToolApplication) obj;
        dta.requestPosting.set(false);
        Object obj2 = this.target;
        if (obj2 == null) {
            GoogleLogger logger = DiagnosticsToolApplication.LOGGER;
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atFine()).withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                "getServerResponseListener", 1282,
                "DiagnosticsToolApplication.java"))
                .log("The response is null. ");
            return;
        }
        GoogleLogger logger2 = DiagnosticsToolApplication.LOGGER;
        ((GoogleLogger.Api) ((GoogleLogger.Api) logger2.atFine()).withInjectedLogSite(
            "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
            "getServerResponseListener", 1284,
            "DiagnosticsToolApplication.java"))
            .log("Response: %s", object);
        Response.Listener responseListener = (Response.Listener) obj2;
        responseListener.onResponse(object);
    }
}
