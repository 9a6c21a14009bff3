/*
 * Runs an automatic microphone check as a lifecycle observer. The constructor configures audio
 * settings and shared AudioUtils values, then creates a MicCheckingRunner that reports back to
 * this object through the MicCheckingCallback methods. Resume starts a test and pause stops it,
 * both guarded by the runner's playing flag; when recording finishes, the decibels and samples go
 * into a MicResultTracker and the registered MicChangeListener is told. checkResult then copies
 * the tracker's overall result and summary into the base checker.
 */
package com.google.android.apps.diagnosticstool.checker.mic;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableMap;
import unnamed.FaceCheckListener;
import unnamed.CheckResult;
import unnamed.BaseChecker;
import unnamed.MicResultTracker;
import unnamed.MicChangeListener;
import unnamed.MicCheckingRunner;
import unnamed.MicCheckingCallback;
import unnamed.AudioConfig;
import unnamed.AudioDeviceInfo2;
import unnamed.AudioUtils;

public class MicrophoneChecker extends BaseChecker implements DefaultLifecycleObserver, MicCheckingCallback {
    /**
     * Holds pass and fail results per microphone; created lazily by getDiagnosticsHelper from the
     * device's microphone map.
     */
    MicResultTracker diagnosticsHelper;
    MicCheckingRunner micCheckingRunner;
    private static final long PLAYING_SOUND_TIME_OUT;
    private static final long INTERVAL;
    private final Context context;
    private MicChangeListener onChangedCallback;

    public MicrophoneChecker(Context context) {
        this.context = context;
        // The second argument reports whether the device supports three microphones.
        AudioConfig.configure(9, AudioDeviceInfo2.supportsThreeMicrophones(context));
        // These are static fields on AudioUtils. Each new instance overwrites them for
        // everyone.
        AudioUtils.sampleWindowMillis = PLAYING_SOUND_TIME_OUT;
        AudioUtils.logIntervalMillis = INTERVAL;
        AudioUtils.testSoundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131951630");
        this.micCheckingRunner = new MicCheckingRunner(context, this);
        diagnosticsHelper = getDiagnosticsHelper();
    }

    static {
        PLAYING_SOUND_TIME_OUT = TimeUnit.SECONDS.toMillis(1);
        INTERVAL = TimeUnit.SECONDS.toMillis(1);
    }

    public void resetDiagnosticHelper() {
        MicResultTracker diagnosticsHelper = this.diagnosticsHelper;
        // Only the two result builders are replaced, which drops earlier results while the rest of
        // the tracker is left as it was.
        diagnosticsHelper.passResults = new ImmutableMap.Builder();
        diagnosticsHelper.failResults = new ImmutableMap.Builder();
    }

    private MicResultTracker getDiagnosticsHelper() {
        if (this.diagnosticsHelper == null) {
            this.diagnosticsHelper = new MicResultTracker(AudioDeviceInfo2.buildMicrophoneMap(this.context));
        }
        return this.diagnosticsHelper;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // The playing flag makes a repeated resume do nothing while a test runs, so a test is
        // never started twice.
        if (this.micCheckingRunner.playing) {
            return;
        }
        this.micCheckingRunner.startTest(false);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Only stops a running test; pausing while idle does nothing.
        if (!this.micCheckingRunner.playing) {
            return;
        }
        this.micCheckingRunner.stopTest();
    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onRecordedFilePlaybackCompletion() {

    }

    @Override
    public void onProgressPlayRecordedFile(List<LinkedBlockingQueue<Double>> list) {

    }

    @Override
    public void onSoundRecordProcessFinished() {
        // The tracker is loaded with the runner's decibels and recorded samples before
        // checkAllMicrophones runs, and the listener is notified only after both steps.
        getDiagnosticsHelper().initialize(this.micCheckingRunner.getDecibels(), this.micCheckingRunner.recordedSamples);
        getDiagnosticsHelper().checkAllMicrophones();
        MicChangeListener microphoneCheckerCallback = this.onChangedCallback;
        if (microphoneCheckerCallback != null) {
            microphoneCheckerCallback.onChanged();
        }
    }

    @Override
    public void onFailed(String error) {
        // Records the error on the tracker and notifies the listener the same way a finished run
        // does; with no listener set, the failure is only stored.
        getDiagnosticsHelper().markFailed(error);
        MicChangeListener microphoneCheckerCallback = this.onChangedCallback;
        if (microphoneCheckerCallback != null) {
            microphoneCheckerCallback.onChanged();
        }
    }

    @Override
    public void saveFaceDownResult() {

    }

    @Override
    public void saveFaceUpResult() {

    }

    @Override
    public void startFaceDownCheck(FaceCheckListener listener) {

    }

    @Override
    public void startFaceUpCheck(FaceCheckListener listener) {
        // Same guard as onResume: a face-up check while a test is playing does nothing, and the
        // listener argument is not used.
        if (this.micCheckingRunner.playing) {
            return;
        }
        this.micCheckingRunner.startTest(false);
    }

    @Override
    public void checkResult() {
        // Reads the field directly rather than through the getter, relying on the constructor
        // having set it.
        setAutoCheckResult(this.diagnosticsHelper.getOverallResult(1));
        setAutoCheckLog(this.diagnosticsHelper.getResultSummary(1));
    }

    public void setCallback(MicChangeListener onChangedCallback) {
        this.onChangedCallback = onChangedCallback;
    }
}
