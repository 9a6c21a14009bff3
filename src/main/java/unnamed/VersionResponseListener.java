package unnamed;

import com.android.volley.Response;
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;
import com.google.common.flogger.GoogleLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to a login screen's app version check ({"need_upgrade": bool, "message":
 * text}): when the app must be upgraded, the screen stops loading and shows the server's message.
 * Kind 0 serves LoginActivity, kind 1 FactoryLoginActivity (their logs differ).
 */
public class VersionResponseListener implements Response.Listener {

    private final BaseLoginActivity activity;
    private final int kind;

    public VersionResponseListener(BaseLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            JSONObject json = (JSONObject) response;
            if (json.getBoolean("need_upgrade")) {
                this.activity.setLoadingVisible(false);
                this.activity.showErrorDialog(json.getString("message"));
            }
        } catch (JSONException e) {
            GoogleLogger logger = this.kind == 0 ? LoginActivity.logger : FactoryLoginActivity.LOGGER;
            String className = this.kind == 0
                    ? "com/google/android/apps/diagnosticstool/login/LoginActivity"
                    : "com/google/android/apps/diagnosticstool/login/FactoryLoginActivity";
            String fileName = this.kind == 0 ? "LoginActivity.java" : "FactoryLoginActivity.java";
            logger.atSevere().withCause(e)
                    .withInjectedLogSite(className, "checkAppVersionVerifyResponse", this.kind == 0 ? 473 : 520, fileName)
                    .log("checkAppVersionVerifyResponse error");
        }
    }
}
