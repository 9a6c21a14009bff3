package com.google.android.apps.diagnosticstool.checker.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneCheckerActivity;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.ActivityStarter;
import unnamed.DiagnosticResult;

/** The audio checkers, started as the main list starts them, play their tone and return the answer. */
@RunWith(RobolectricTestRunner.class)
public class AudioCheckersTest {

  @Before
  public void tones() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
  }

  /** The intent the main list's ActivityStarter builds for one checker. */
  private static Intent launch(Class<?> checker, int featureName) {
    Activity main = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityStarter.startCheckerActivityForResult(main, "Audio", checker.getName(),
        main.getString(featureName), ImmutableList.of(), 0, 1, "Audio");
    return shadowOf(main).getNextStartedActivity();
  }

  private static void answer(int button) {
    answer(button, 6);
  }

  private static void answer(int button, int afterSeconds) {
    ShadowLooper.idleMainLooper(afterSeconds, TimeUnit.SECONDS);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  private static DiagnosticResult result(Activity checker) {
    assertTrue(checker.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(checker).getResultCode());
    return shadowOf(checker).getResultIntent().getParcelableExtra("diagnosticResult");
  }

  @Test
  public void speakerPlaysAndReturnsTheHeardAnswer() {
    Activity a = Robolectric.buildActivity(SpeakerCheckerActivity.class,
        launch(SpeakerCheckerActivity.class, R.string.speaker_item)).setup().get();
    answer(DialogInterface.BUTTON_POSITIVE);
    assertEquals("pass", result(a).manualModeResult);
  }

  @Test
  public void topSpeakerPlaysAndReturnsTheHeardAnswer() {
    Activity a = Robolectric.buildActivity(TopSpeakerCheckerActivity.class,
        launch(TopSpeakerCheckerActivity.class, R.string.top_speaker_item)).setup().get();
    answer(DialogInterface.BUTTON_POSITIVE);
    assertEquals("pass", result(a).manualModeResult);
  }

  @Test
  public void receiverNotHeardReturnsAFail() {
    Activity a = Robolectric.buildActivity(ReceiverCheckerActivity.class,
        launch(ReceiverCheckerActivity.class, R.string.common_receiver)).setup().get();
    answer(DialogInterface.BUTTON_NEGATIVE);
    assertEquals("fail", result(a).manualModeResult);
  }

  @Test
  public void headsetPluggedPlaysAndReturnsItsResult() {
    Activity a = Robolectric.buildActivity(HeadsetCheckerActivity.class,
        launch(HeadsetCheckerActivity.class, R.string.headset_item)).setup().get();
    a.sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1));
    ShadowLooper.idleMainLooper();
    a.findViewById(2131362400).performClick();
    assertEquals(null, ShadowDialog.getLatestDialog());
    answer(DialogInterface.BUTTON_POSITIVE);
    assertEquals("pass", result(a).manualModeResult);
  }

  @Test
  public void groupAudioReturnsTheAnswer() {
    Activity a = Robolectric.buildActivity(GroupAudioCheckerActivity.class,
        launch(GroupAudioCheckerActivity.class, R.string.section_audio)).setup().get();
    a.findViewById(R.id.pass_button).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals("pass", result(a).result);
  }

  @Test
  public void microphoneRecordsPlaysBackAndReturnsItsRun() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
    Activity a = Robolectric.buildActivity(MicrophoneCheckerActivity.class,
        launch(MicrophoneCheckerActivity.class, R.string.microphone_item)).setup().get();
    a.findViewById(2131362400).performClick();
    answer(DialogInterface.BUTTON_POSITIVE, 20); // first microphone channel
    answer(DialogInterface.BUTTON_POSITIVE, 5); // second
    assertEquals("pass", result(a).result);
  }
}
