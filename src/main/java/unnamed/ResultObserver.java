/*
 * Observer with two modes chosen by the constructor. The (kind, target) form copies every value
 * into another LiveData. The CheckerHandlers form routes each AuthResult of a biometric check to
 * the handler registered for its state. Routing happens only while the activity is running, and
 * any dialog still showing is dismissed first.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;
import java.util.function.Consumer;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

public final class ResultObserver implements Observer {
    private final CheckerHandlers owner;

    public ResultObserver(CheckerHandlers owner) {
        this.owner = owner;
    }

    /** Kind 1: passes each value on to target (the location state into a screen's events). */
    private androidx.lifecycle.MutableLiveData forwardTarget;

    public ResultObserver(int kind, androidx.lifecycle.MutableLiveData target) {
        this.owner = null;
        this.forwardTarget = target;
    }

    @Override
    public final void onChanged(Object value) {
        // A non-null forward target takes precedence, and the handler path is never used in that
        // mode.
        if (this.forwardTarget != null) {
            this.forwardTarget.setValue(value);
            return;
        }
        CheckerHandlers handlers = this.owner;
        Object target = handlers.activity;
        AuthResult result = (AuthResult) value;
        BiometricCheckerActivity activity = (BiometricCheckerActivity) target;
        if (activity.running) {
            AlertDialog dialog = activity.dialog;
            if (dialog != null && dialog.isShowing()) {
                activity.dialog.dismiss();
            }

            // States with no registered handler are ignored. The handler receives the consumer's
            // target, not the result itself.
            Optional optional = Optional.ofNullable((Consumer) ((Map) handlers.handlerMap).get(result.state));

            DispatchConsumer consumer = new DispatchConsumer(result, 11);

            if (true == optional.isPresent()) {
                Object handler = optional.get();
                Object argument = consumer.target;
                ((Consumer) handler).accept(argument);
            }
        }
    }
}
