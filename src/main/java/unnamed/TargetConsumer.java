package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A consumer by kind for the microphone check:
 * <ul>
 *   <li>15: the microphone-map entry found for a channel's id becomes the tracker's current
 *       microphone (its mapped id);
 *   <li>16: a failed entry in the tracker's results makes its last result "fail";
 *   <li>17: the channel-name entry of the microphone under test gives the controller the string
 *       resource shown on failure;
 *   <li>18: a recorded-file writer task is run on the executor.
 * </ul>
 */
public final class TargetConsumer implements Consumer<Object> {
    private final Object target;
    private final int kind;

    public TargetConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 15: {
                Map.Entry entry = (Map.Entry) value;
                ((MicResultTracker) target).currentMicId = (MicrophoneId) entry.getValue();
                return;
            }
            case 16:
                ((MicResultTracker) target).lastResult = "fail";
                return;
            case 17: {
                Map.Entry entry = (Map.Entry) value;
                ((MicCheckController) target).recordedCount = (Integer) entry.getValue();
                return;
            }
            case 18:
                ((ListeningExecutorService) target).execute((Runnable) value);
                return;
            default:
                throw new IllegalArgumentException("No consumer of kind " + kind);
        }
    }
}
