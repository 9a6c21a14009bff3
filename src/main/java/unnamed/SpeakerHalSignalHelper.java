/*
 * Asks an application service for speaker signal data and waits up to 200 ms for
 * SpeakerHalSignalCallback to deliver the bundle. It then reads impedance and heartbeat values for
 * one channel and grades them as a SoundStatus. start picks the channel from the checker name.
 * setSpeakerHalSignal blocks the calling thread, and getResult reads failed, impedance and
 * heartbeat afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;

public final class SpeakerHalSignalHelper {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/audio/speakerhalsignal/SpeakerHalSignalHelper");
    private final DiagnosticsToolApplication app;
    private final SignalCallback callback;
    private final String checkerName;
    /**
     * A fresh latch is made per call; the callback counts it down once.
     */
    public CountDownLatch latch;
    public Bundle result;
    private static final Duration timeout = Duration.ofMillis(200L);
    public boolean failed = false;
    public double impedance = 0.0;
    public double heartbeat = 0.0;

    public SpeakerHalSignalHelper(Context context, String mytest) {
        callback = new SpeakerHalSignalCallback(this);
        // Only two checker names are accepted; any other throws before app is set.
        if (!mytest.equals("SpeakerChecker") && !mytest.equals("TopSpeakerChecker")) {
            throw new IllegalArgumentException("Invalid checker name: " + mytest);
        } else {
            checkerName = mytest;
            app = (DiagnosticsToolApplication) context.getApplicationContext();
        }
    }

    /**
     * Called only once result is known to be non-null. Returns empty when the key is missing or
     * the array is too short, such as index 1 of a one-element array.
     */
    private final Optional getDataAt(String key, int index) {
        double[] values = result.getDoubleArray(key);
        if (values != null) {
            int length = values.length;
            if (length > index) {
                return Optional.of(values[index]);
            }
        }
        return Optional.empty();
    }

    public final SoundStatus getResult() {
        if (failed) {
            return SoundStatus.ERROR;
        }

        // Checks run in order, so heartbeat 0 gives NO_SOUND even with impedance 7. Impedance 7
        // with heartbeat 2 gives NORMAL; impedance 4 with heartbeat 1 gives UNDETERMINED.
        if (impedance == 3 || impedance == 100 || heartbeat == 0) {
            return SoundStatus.NO_SOUND;
        }
        else if (impedance == 1) {
            return SoundStatus.LOW_SOUND;
        }
        else if (impedance >= 5 && impedance <= 9 && heartbeat > 0) {
            return SoundStatus.NORMAL;
        }
        else {
            return SoundStatus.UNDETERMINED;
        }

    }

    public final void start() {
        // SpeakerChecker reads index 1 of each array, TopSpeakerChecker index 0.
        int channel = checkerName.equals("SpeakerChecker") ? 1 : 0;
        setSpeakerHalSignal(channel);
    }

    public final void setSpeakerHalSignal(int channel) {
        // Cleared per call, so getResult reflects only this attempt's failure.
        failed = false;

        try {
            latch = new CountDownLatch(1);
            boolean connected = app.callServiceApi(10, 10, 1, new Bundle(), callback);
            if (!latch.await(timeout.toMillis(), TimeUnit.MILLISECONDS)) { // onSignalTaskUpdated is called during this time
                logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/speakerhalsignal/SpeakerHalSignalHelper", "setSpeakerHalSignal", 123, "SpeakerHalSignalHelper.java")
                        .log("API call timed out.");
                // On timeout the callback may still arrive later and write result.
                failed = true;
            } else if (!connected || result == null) {
                logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/speakerhalsignal/SpeakerHalSignalHelper", "setSpeakerHalSignal", 128, "SpeakerHalSignalHelper.java")
                        .log("API call failed.");
                failed = true;
            } else {

                // Each value is looked up at the chosen channel; a missing value goes to the
                // second handler.
                this.getDataAt("output_impedance_data_value", channel).ifPresentOrElse(new CallbackConsumer(this, 19), new RunnableDispatcher(this, 11));
                this.getDataAt("output_heartbeat_data_value", channel).ifPresentOrElse(new CallbackConsumer(this, 20), new RunnableDispatcher(this, 12));

            }
        } catch (InterruptedException e) {
            failed = true;
            logger.atSevere().withCause(e)
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/speakerhalsignal/SpeakerHalSignalHelper", "setSpeakerHalSignal", 140, "SpeakerHalSignalHelper.java")
                    .log("API call is interrupted.");
        }
    }
}
