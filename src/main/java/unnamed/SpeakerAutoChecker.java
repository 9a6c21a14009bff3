/*
 * Speaker variant of AcousticTest that sets up playback for the speaker and, when the speaker HAL
 * flag is on, routes results through a SpeakerHalChecker. The flag is read again on every call,
 * while speakerHelper is created only if the flag was on at construction. runTestCore picks one of
 * two playback setups by the support_receiver flag, then installs a SpeakerOnChangedCallback as
 * the player's listener.
 */
package unnamed;

import android.app.Activity;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class SpeakerAutoChecker extends AcousticTest {
  public static final GoogleLogger logger =
          GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/audio/SpeakerAutoChecker");
  /**
   * Null when the HAL flag was off at construction.
   */
  SpeakerHalChecker speakerHelper;

  public SpeakerAutoChecker(Activity activity, AcousticCalibrationCallback calibManager) {
    super(SensorLocation.SPEAKER, activity, calibManager);
    if (FeatureFlags.isSpeakerHalEnabled(activity)) {
      this.speakerHelper = new SpeakerHalChecker(activity, "SpeakerChecker");
    }
  }

  @Override
  public final DiagnosticResult analyzeRecording(AudioCheckContext context) {
    DiagnosticResult diagnosticResult = super.analyzeRecording(context);
    return FeatureFlags.isSpeakerHalEnabled(this.activity) ? this.speakerHelper.addSignal(diagnosticResult) : diagnosticResult;
  }

  @Override
  public final ImmutableList buildResult(AudioCheckContext context) {
    ImmutableList logList = context.getLogList();
    return FeatureFlags.isSpeakerHalEnabled(this.activity) ? this.speakerHelper.mapCriteria(logList) : logList;
  }

  @Override
  protected final void runTestCore() {
    // With receiver support, the player uses mode 0, setup value 3, the found input device if any,
    // and explicit panning. Otherwise it uses mode 1 with speakerphone on and setup value 2.
    if (FeatureFlags.isEnabled("support_receiver")) {
      AudioPlayer monitor = this.audioMonitor;
      monitor.setAudioMode(0);
      monitor.setupMediaPlayer(this.activity, 3);
      this.findInputDevice().ifPresent(new PlayerConsumer(monitor, 2));
      monitor.setPanning(0.0F, 1.0F);
    } else {
      AudioPlayer monitor = this.audioMonitor;
      monitor.setAudioMode(1);
      monitor.setSpeakerphoneOn(true);
      monitor.setupMediaPlayer(this.activity, 2);
    }

    // Set after either setup, so the stop callback is installed in both modes.
    this.audioMonitor.listener = new SpeakerOnChangedCallback(this);
  }

  @Override
  public final void setSensorType(TestType sensorType) {
    this.sensorType = sensorType;
    SpeakerHalChecker helper = this.speakerHelper;
    // speakerHelper exists only if the flag was on at construction, hence the null check.
    if (helper != null) {
      helper.unit = sensorType;
    }
  }
}
