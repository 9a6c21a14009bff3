/*
 * Adapts a Volley success callback to one of two receivers chosen by caseId. With caseId 1 and a
 * CustomerFacingLoginActivity target, the response is cast to JSONObject and handed to that
 * activity's onLoginResponse. With caseId 0 it clears the application's requestPosting flag, then
 * forwards the response to the wrapped listener, or only logs when there is none. Every other
 * combination throws UnsupportedOperationException.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.login.CustomerFacingLoginActivity;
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

    /**
     * Only 0 and 1 lead to a handled path in onResponse; any other value, for example 2, throws
     * with the number in the message.
     */
    private final int caseId;
    /**
     * Holds the application for the caseId 0 constructor, the user name for the factory
     * constructor, and null for the customer-facing one.
     */
    public final Object extra;
    public final Object target;

    /**
     * The listener may be null; onResponse then logs instead of forwarding.
     */
    public LoginResponseListener(DiagnosticsToolApplication dta,
                                 Response.Listener serverResponseListener,
                                 int caseId) {
        this.caseId = caseId;
        extra = dta;
        target = serverResponseListener;
    }
    /** The customer-facing login's answer (kind 1): passed on to the screen's onLoginResponse. */
    public LoginResponseListener(CustomerFacingLoginActivity activity, int caseId) {
        this.caseId = caseId;
        this.target = activity;
        this.extra = null;
    }

    /**
     * No branch of onResponse calls into a FactoryLoginActivity, so what happens depends only on
     * caseId.
     */
    public LoginResponseListener(FactoryLoginActivity flt, String userName, int caseId) {
        this.caseId = caseId;
        this.target = flt;
        this.extra = userName;
    }

    @Override
    public final void onResponse(Object object) {
        int caseId = this.caseId;
        Object obj = this.extra;
        // The instanceof test keeps a caseId 1 instance from another constructor out of this
        // branch; it falls through to the throw below.
        if (caseId == 1 && this.target instanceof CustomerFacingLoginActivity) {
            ((CustomerFacingLoginActivity) this.target).onLoginResponse((JSONObject) object);
            return;
        }
        if (caseId != 0) {
            throw new UnsupportedOperationException("LoginResponseListener kind " + caseId + ": the factory login check of another version (its FactoryLoginActivity constructor has no caller; this version's login uses ServerResponseListener), see LoginResponseListenerSpare");
        }
        // The cast relies on the instance having come from the application constructor.
        DiagnosticsToolApplication dta = (DiagnosticsToolApplication) obj;
        // Reset before the listener check, so the flag ends false whether or not anyone receives
        // the response.
        dta.requestPosting.set(false);
        Object obj2 = this.target;
        if (obj2 == null) {
            GoogleLogger logger = DiagnosticsToolApplication.LOGGER;
            logger.atFine().withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                "getServerResponseListener", 1282,
                "DiagnosticsToolApplication.java")
                .log("The response is null. ");
            return;
        }
        GoogleLogger logger2 = DiagnosticsToolApplication.LOGGER;
        logger2.atFine().withInjectedLogSite(
            "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
            "getServerResponseListener", 1284,
            "DiagnosticsToolApplication.java")
            .log("Response: %s", object);
        // The response object is passed on unchanged.
        Response.Listener responseListener = (Response.Listener) obj2;
        responseListener.onResponse(object);
    }
}
