/*
 * Groups three audio sub-checkers (top speaker, speaker and microphone) into one face-up check
 * that is started by the activity's lifecycle. startFaceUpCheck() stores the listener and
 * registers this object as a lifecycle observer; on each resume check() resets the report count
 * and starts the top-speaker checker, and on each pause the speaker checkers stop. Each
 * sub-checker's callback is setCheckerResult(). The third report collects all the sub-checkers'
 * results and notifies the listener. The face-down step completes at once.
 */
package com.google.android.apps.diagnosticstool.checker.audio;

import android.app.Activity;

import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneChecker;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.BaseChecker;
import unnamed.CheckCompleteListener;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Checker for audio test. */
public class GroupAudioChecker extends BaseChecker implements DefaultLifecycleObserver {
  public final Activity activity;
  public TopSpeakerChecker topSpeakerChecker;
  public SpeakerChecker speakerChecker;
  public MicrophoneChecker microphoneChecker;
  public CheckCompleteListener completeListener;
  /** How many of the three sub-checkers have reported since check() started. */
  private int finishedCount;

  public GroupAudioChecker(Activity activity) {
    this(activity, new TopSpeakerChecker(activity, 2), new SpeakerChecker(activity, 2),
        new MicrophoneChecker(activity));
  }

  public GroupAudioChecker(
      Activity activity,
      TopSpeakerChecker topSpeakerChecker,
      SpeakerChecker speakerChecker,
      MicrophoneChecker microphoneChecker) {
    setCheckerName("GroupAudioChecker");
    this.activity = activity;
    this.topSpeakerChecker = topSpeakerChecker;
    // Each sub-checker reports back through setCheckerResult(); the two speaker checkers are given
    // a check time of 1000 ms.
    this.topSpeakerChecker.setCallback(this::setCheckerResult);
    this.topSpeakerChecker.setCheckTimeInMillis(TimeUnit.SECONDS.toMillis(1));
    this.speakerChecker = speakerChecker;
    this.speakerChecker.setCallback(this::setCheckerResult);
    this.speakerChecker.setCheckTimeInMillis(TimeUnit.SECONDS.toMillis(1));
    this.microphoneChecker = microphoneChecker;
    this.microphoneChecker.setCallback(this::setCheckerResult);
  }

  @Override
  public void startFaceUpCheck(CheckCompleteListener completeListener) {
    this.completeListener = completeListener;
    ((LifecycleOwner) activity).getLifecycle().addObserver(this);
  }

  @Override
  public void startFaceDownCheck(CheckCompleteListener completeListener) {
    completeListener.onComplete(getCheckerName());
  }

  @Override
  public void saveFaceUpResult() {

  }

  @Override
  public void saveFaceDownResult() {

  }

  @Override
  public void onResume(LifecycleOwner owner) {
    check();
  }

  @Override
  public void onPause(LifecycleOwner owner) {
    stop();
  }

  public void check() {
    // Resets the count so that a check run after a pause and resume needs three fresh reports.
    finishedCount = 0;
    topSpeakerChecker.startFaceUpCheck(null);
  }

  @Override
  public void checkResult() {
    topSpeakerChecker.checkResult();
    speakerChecker.checkResult();
    microphoneChecker.checkResult();
  }

  /**
   * Called by each sub-checker when it finishes. When all three have reported, collects their
   * results and tells the complete listener.
   */
  public void setCheckerResult() {
    finishedCount++;
    // Equality fires only on the third report; a fourth report in the same run neither collects
    // results again nor notifies the listener again.
    if (finishedCount == 3) {
      checkResult();
      if (completeListener != null) {
        completeListener.onComplete(getCheckerName());
      }
    }
  }

  public void stop() {
    // Only the two speaker checkers are stopped here.
    topSpeakerChecker.stop();
    speakerChecker.stop();
  }

  public ArrayList<BaseChecker> getCheckers() {
    // Builds a new list on each call, in the fixed order top speaker, speaker, microphone.
    ArrayList<BaseChecker> checkers = new ArrayList<>();
    checkers.add(topSpeakerChecker);
    checkers.add(speakerChecker);
    checkers.add(microphoneChecker);

    return checkers;
  }

}
