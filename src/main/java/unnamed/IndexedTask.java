package unnamed;

import com.google.common.flogger.GoogleLogger;
import java.util.function.IntConsumer;

/**
 * A step run for each index of a list, picked by kind. Kind 1: the speaker HAL verdict fails the
 * audio log entry at that index; the entry and the signal that failed it are logged.
 */
final class IndexedTask implements IntConsumer {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/diagnosticstool/checker/audio/speakerhalsignal/SpeakerHalChecker");
    private final int kind;
    final Object target;

    public IndexedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(int index) {
        switch (this.kind) {
            case 1:
                SpeakerHalChecker checker = (SpeakerHalChecker) this.target;
                logger.atInfo().log("Audio log entry %d fails by the speaker HAL verdict: %s", index, checker.signal);
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
