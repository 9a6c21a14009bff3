/*
 * Runs the acoustic test for the top speaker location. When the speaker HAL signal flag is on, it
 * passes analysed results and criteria logs through a SpeakerHalChecker named TopSpeakerChecker.
 * runTestCore configures the audio monitor in one of two ways depending on the support_receiver
 * flag, then installs the listener.
 */
package unnamed;

import android.app.Activity;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

/** Auto checker for the top speaker. */
public final class TopSpeakerAutoChecker2 extends AcousticTest {

    public static final GoogleLogger TAG =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/checker/audio/TopSpeakerAutoChecker");

    SpeakerHalChecker speakerChecker;

    public TopSpeakerAutoChecker2(Activity activity, AcousticCalibrationCallback testManager) {
        super(
                SensorLocation.TOP_SPEAKER,
                activity,
                testManager);
        // speakerChecker exists only if the flag was on at construction; later methods read the
        // flag again and dereference speakerChecker when it is on.
        if (FeatureFlags.isSpeakerHalSignalEnabled(activity)) {
            this.speakerChecker = new SpeakerHalChecker(activity, "TopSpeakerChecker");
        }
    }

    @Override
    public final DiagnosticResult analyzeRecording(
            AudioCheckContext context) {
        DiagnosticResult testResult = super.analyzeRecording(context);
        return FeatureFlags.isSpeakerHalSignalEnabled(activity)
                ? speakerChecker.addSignal(testResult)
                : testResult;
    }

    @Override
    public final ImmutableList buildResult(
            AudioCheckContext context) {
        // With the flag off, the log list is returned as is.
        ImmutableList logs = context.getLogList();
        return FeatureFlags.isSpeakerHalSignalEnabled(activity)
                ? speakerChecker.mapCriteria(logs)
                : logs;
    }

    @Override
    protected final void runTestCore() {
        // The audio setup depends on whether the device supports a receiver.
        if (FeatureFlags.isEnabled("support_receiver")) {
            AudioPlayer monitor = this.audioMonitor;
            monitor.setMode(0);
            monitor.setStreamType(activity, 3);
            // Routes to the output device only when one is present.
            getOutputDevice().ifPresent(new AudioMonitorConsumer(monitor, 3));
            monitor.setVolume(1.0F, 0.0F);
        } else {
            AudioPlayer monitor = this.audioMonitor;
            monitor.setMode(3);
            monitor.setSpeakerphoneOn(false);
            monitor.setStreamType(activity, 0);
        }

        // The listener is installed after either setup branch finishes.
        audioMonitor.listener = new TopSpeakerAutoChecker(this);
    }

    @Override
    public final void setSensorType(TestType sensorType) {
        this.sensorType = sensorType;
        // speakerChecker is null when the HAL signal flag was off at construction.
        if (speakerChecker != null) {
            speakerChecker.unit = sensorType;
        }
    }
}
