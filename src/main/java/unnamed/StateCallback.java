/*
 * Shared end step for ConfirmationState's Volley listeners. onResult ignores the JSON and calls
 * onComplete, which dismisses the state's dialog and passes its fallback step to ActionConsumer2.
 */
package unnamed;

import org.json.JSONObject;

final class StateCallback extends ResponseHandler {
    final ConfirmationState owner;

    public StateCallback(ConfirmationState confirmationState) {
        super();
        this.owner = confirmationState;
    }

    @Override
    public final void onComplete() {
        this.owner.dialog.dismiss();
        this.owner.fallback.ifPresent(new ActionConsumer2(17));
    }

    @Override
    public final void onResult(Object obj) {
        JSONObject response = (JSONObject) obj;
        onComplete();
    }
}
