package com.google.android.apps.diagnosticstool.checker.audio;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answer;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answerTriage;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.dialogText;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MicrophoneInfo;
import android.util.Pair;

import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneCheckerActivity;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.ToolMode;

/** The audio checkers, started from their rows, play their tone and return the answer. */
@RunWith(RobolectricTestRunner.class)
public class AudioCheckersTest {

  @Before
  public void tones() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
  }

  @Rule
  public final AppState state = new AppState();

  /** The tone has played (after so many seconds): the user answers whether it was heard. */
  private static void heard(boolean yes, int afterSeconds) {
    idle(afterSeconds * 1_000L);
    answer(yes);
  }

  @Test
  public void speakerPlaysAndReturnsTheHeardAnswer() {
    Activity a = start(SpeakerCheckerActivity.class);
    heard(true, 6);
    assertEquals("pass", result(a).manualModeResult);
  }

  @Test
  public void topSpeakerPlaysAndReturnsTheHeardAnswer() {
    Activity a = start(TopSpeakerCheckerActivity.class);
    heard(true, 6);
    assertEquals("pass", result(a).manualModeResult);
  }

  @Test
  public void receiverNotHeardReturnsAFail() {
    FeatureFlags.setFlag("support_receiver", true);
    Activity a = start(ReceiverCheckerActivity.class);
    heard(false, 6);
    assertEquals("fail", result(a).manualModeResult);
  }

  @Test
  public void headsetPluggedPlaysAndReturnsItsResult() {
    Activity a = start(HeadsetCheckerActivity.class);
    a.sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1));
    idle(0);
    a.findViewById(2131362400).performClick();
    assertEquals(null, ShadowDialog.getLatestDialog());
    heard(true, 6);
    assertEquals("pass", result(a).manualModeResult);
  }

  @Test
  public void microphoneRecordsPlaysBackAndReturnsItsRun() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
    Activity a = start(MicrophoneCheckerActivity.class);
    a.findViewById(2131362400).performClick();
    heard(true, 20); // first microphone channel
    heard(true, 5); // second
    assertEquals("pass", result(a).result);
  }

  /** The device's microphone cannot be opened: its recorder stays uninitialized. */
  @Implements(AudioRecord.class)
  public static class UnopenedMicrophone {
    @Implementation
    protected int getState() {
      return AudioRecord.STATE_UNINITIALIZED;
    }
  }

  /** A microphone that cannot be opened ends the check with a fail instead of a crash. */
  @Test
  @Config(shadows = UnopenedMicrophone.class)
  public void microphoneThatCannotRecordReturnsAFail() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
    Activity a = start(MicrophoneCheckerActivity.class);
    a.findViewById(2131362400).performClick();
    idle(20_000);
    assertEquals("fail", result(a).result);
  }

  /** A channel not heard back opens the triage screen; the code ticked there is the result's. */
  @Test
  public void microphoneFailureCarriesTheTickedTriageCode() {
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
    Activity a = start(MicrophoneCheckerActivity.class);
    a.findViewById(2131362400).performClick();
    heard(false, 20); // first microphone channel
    answerTriage(a, opened(a), "T016");
    heard(true, 5); // second
    DiagnosticResult result = result(a);
    assertEquals("fail", result.manualModeResult);
    assertEquals(ImmutableList.of("T016"), result.manualModeTriageCodes);
  }

  /** Each channel's prompt, and the result's log, name the microphone by its name. */
  @Test
  public void microphonePromptAndLogNameTheMicrophone() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
    Activity a = start(afterLogin(LoginScreens.DEPOT), MicrophoneCheckerActivity.class);
    a.findViewById(2131362400).performClick();
    idle(20_000);
    // The device lists no microphone info, so each channel is builtin_mic_3: "Back microphone".
    String prompt = dialogText();
    assertTrue(prompt, prompt.startsWith("Did the Back microphone recording sound clear?\n"));
    answer(true);
    heard(true, 5);
    heard(true, 5);
    String log = result(a).manualModeLog;
    assertTrue(log, log.startsWith("fail: Back microphone, rmsMax: "));
  }

  /** The recorder reports one active microphone, builtin_mic_1 (the Bottom microphone), on channel 2. */
  @Implements(AudioRecord.class)
  public static class BottomMicrophoneOnChannelTwo {
    @Implementation
    protected List<MicrophoneInfo> getActiveMicrophones() {
      return List.of(ReflectionHelpers.callConstructor(MicrophoneInfo.class,
          from(String.class, "builtin_mic_1"), from(int.class, AudioDeviceInfo.TYPE_BUILTIN_MIC),
          from(String.class, ""), from(int.class, MicrophoneInfo.LOCATION_MAINBODY),
          from(int.class, MicrophoneInfo.GROUP_UNKNOWN), from(int.class, MicrophoneInfo.INDEX_IN_THE_GROUP_UNKNOWN),
          from(MicrophoneInfo.Coordinate3F.class, null), from(MicrophoneInfo.Coordinate3F.class, null),
          from(List.class, List.of()), from(List.class, List.of(new Pair<>(2, 1))),
          from(float.class, MicrophoneInfo.SENSITIVITY_UNKNOWN), from(float.class, MicrophoneInfo.SPL_UNKNOWN),
          from(float.class, MicrophoneInfo.SPL_UNKNOWN), from(int.class, MicrophoneInfo.DIRECTIONALITY_OMNI)));
    }
  }

  /** The user runs the check on three channels, two of them the Back microphone: the third's Bottom microphone is still logged. */
  @Test
  @Config(shadows = BottomMicrophoneOnChannelTwo.class)
  public void microphoneLogListsTheChannelAfterARepeatedMicrophone() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
    Activity a = start(afterLogin(LoginScreens.DEPOT), MicrophoneCheckerActivity.class);
    a.findViewById(2131362400).performClick();
    heard(true, 20); // channel 0, Back microphone
    heard(true, 5); // channel 1, Back microphone again
    heard(true, 5); // channel 2, Bottom microphone
    String log = result(a).manualModeLog;
    assertTrue(log, log.contains("fail: Bottom microphone, rmsMax: "));
  }
}
