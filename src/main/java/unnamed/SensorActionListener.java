/*
 * Applies an index-based action chosen by a kind number fixed at construction. Kind 0 treats the
 * target as a sensor checker view model and subscribes a value listener to that model's live
 * result at the given index; kinds 1 and 2 and any other number throw.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.SensorHiddenChecker;


import java.util.function.IntConsumer;
import androidx.lifecycle.MutableLiveData;
import com.google.protobuf.GeneratedMessageLite;

public final class SensorActionListener implements IntConsumer {
    private final int switching_field;
    public final Object target;

    public SensorActionListener(Object target, int i) {
        this.switching_field = i;
        this.target = target;
    }

    @Override
    public final void accept(int i) {
        int caseId = this.switching_field;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    throw new UnsupportedOperationException("SensorActionListener kind other than 0, 1, 2: nothing in the tree creates it, see SensorActionListenerSpare");
                }
                throw new UnsupportedOperationException("SensorActionListener kind 2: nothing in the tree creates it, see SensorActionListenerSpare");
            }
            throw new UnsupportedOperationException("SensorActionListener kind 1: nothing in the tree creates it, see SensorActionListenerSpare");
        }
        // Uses observeForever, which is not tied to a lifecycle, so the observer stays until
        // removed from that live data; the same index links the result, the checker and the state.
        SensorCheckerViewModel sensorCheckerViewModel = (SensorCheckerViewModel) this.target;
        ((MutableLiveData) sensorCheckerViewModel.liveResults.get(i)).observeForever(new SensorValueListener(sensorCheckerViewModel, i));
    }

    /**
     * Every kind returns the interface's default composition, running this action and then the
     * given one.
     */
    public final IntConsumer andThen(IntConsumer intConsumer) {
        int caseId = this.switching_field;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    return IntConsumer.super.andThen(intConsumer);
                }
                return IntConsumer.super.andThen(intConsumer);
            }
            return IntConsumer.super.andThen(intConsumer);
        }
        return IntConsumer.super.andThen(intConsumer);
    }
}
