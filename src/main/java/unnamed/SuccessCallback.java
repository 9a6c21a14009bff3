/*
 * Volley success listener for a ConfirmationState. It runs a kind-8 CallbackRunnable over the
 * state, activity and shared handler through runOnUiThread, mirroring ErrorCallback's kind 9.
 */
package unnamed;

import com.android.volley.Response;

public final class SuccessCallback implements Response.Listener {
    public final BaseActivity activity;
    public final ResponseHandler callback;
    public final ConfirmationState owner;

    public SuccessCallback(ConfirmationState confirmationState, BaseActivity baseActivity, ResponseHandler handler) {
        this.owner = confirmationState;
        this.activity = baseActivity;
        this.callback = handler;
    }

    @Override
    public final void onResponse(Object obj) {
        ConfirmationState state = this.owner;
        BaseActivity baseActivity = this.activity;
        ResponseHandler handler = this.callback;
        // The response object is not passed in, so the runnable gets only the state, activity and
        // handler.
        CallbackRunnable method = new CallbackRunnable((Object) state, (Object) baseActivity, (Object) handler, 8, (short[]) null);
        baseActivity.runOnUiThread(method);
    }
}
