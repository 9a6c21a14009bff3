/*
 * Volley error listener for a ConfirmationState. On failure it builds a kind-9 CallbackRunnable
 * over the state, activity and shared handler and passes it to runOnUiThread, which runs it at
 * once on the UI thread or posts it there otherwise.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorCallback implements Response.ErrorListener {
    public final BaseActivity activity;
    public final ResponseHandler callback;
    public final ConfirmationState owner;

    public ErrorCallback(ConfirmationState confirmationState, BaseActivity baseActivity, ResponseHandler handler) {
        this.owner = confirmationState;
        this.activity = baseActivity;
        this.callback = handler;
    }

    @Override
    public final void onErrorResponse(VolleyError serverError) {
        ConfirmationState state = this.owner;
        BaseActivity baseActivity = this.activity;
        ResponseHandler handler = this.callback;
        // The VolleyError itself is not passed in, so kind 9 sees only the state, activity and
        // handler.
        CallbackRunnable method = new CallbackRunnable((Object) state, (Object) baseActivity, (Object) handler, 9, (short[]) null);
        baseActivity.runOnUiThread(method);
    }
}
