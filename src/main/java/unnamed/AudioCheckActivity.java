/*
 * Runs one speaker check that pairs an automatic measurement with a manual confirmation and ends
 * by showing a DiagnosticResult. Subclasses cannot override onCreate, so they shape the screen
 * only through the abstract getters. onCreate fills the title, header and prompt resource ids from
 * those getters, creates the checker once and starts its manual check once per instance. The
 * user's answer comes back through ManualResultCallback, which clears checkStarted and calls
 * completeCheck. completeCheck then either shows a failure message or calls onCountdownFinished to
 * assemble the result. The confirmation dialog is dismissed on pause and rebuilt on resume for as
 * long as this.dialog is still set.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.audio.AudioChecker;

import java.time.Instant;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Table;
import androidx.fragment.app.DialogFragment;

public abstract class AudioCheckActivity extends BaseCheckerActivity {
    public AudioChecker checker;
    public TextView statusView;

    /**
     * Failure codes keyed by checker name (row) and SoundStatus (column). Only NO_SOUND and
     * LOW_SOUND for SpeakerChecker and TopSpeakerChecker have entries, so get returns null for any
     * other pair.
     */
    private static final Table failureResults;

    static {
      ImmutableTable.Builder list = ImmutableTable.builder();
      list.put(
              "SpeakerChecker",
        SoundStatus.NO_SOUND,
        "T023"
      );
      list.put(
              "SpeakerChecker",
        SoundStatus.LOW_SOUND,
        "T024"
      );
      list.put(
              "TopSpeakerChecker",
        SoundStatus.NO_SOUND,
        "T019"
      );
      list.put(
              "TopSpeakerChecker",
        SoundStatus.LOW_SOUND,
        "T020"
      );

      final Table table = list.build();
      failureResults = table;
    }

    /**
     * True from the moment onCreate starts the manual check until ManualResultCallback clears it
     * through clearCheckStarted; while it is true, navigating up does nothing.
     */
    private boolean checkStarted;
    /**
     * These hold the resource ids from getSpeakerNameResId, getPassResId and
     * getManualMessageResId; extraHolder is read again each time the single-speaker prompt is
     * built.
     */
    final IntHolder titleHolder;
    final IntHolder messageHolder;
    final IntHolder extraHolder;

    DialogFragment dialog;

    public AudioCheckActivity() {
      titleHolder = new IntHolder();
      messageHolder = new IntHolder();
      extraHolder = new IntHolder();
    }

    /**
     * Static and package-visible so ManualResultCallback can reset the private flag after the user
     * answers.
     */
    static void clearCheckStarted(AudioCheckActivity activity) {
      activity.checkStarted = false;
    }

    /**
     * Returns a string resource id; completeCheck shows that string instead of a result when
     * either result is "fail".
     */
    protected abstract int getEventBus();

    protected abstract AudioChecker createChecker();

    protected abstract Integer getSpeakerNameResId();

    protected abstract Integer getPassResId();

    protected abstract Integer getManualMessageResId();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleHolder.set(getSpeakerNameResId());
        messageHolder.set(getPassResId());
        extraHolder.set(getManualMessageResId());
      setSubtitleText(((Integer) titleHolder.get()).intValue());
      setHeaderText(((Integer) messageHolder.get()).intValue());
      this.inflateContent(2131558430);
      this.updateProgressBar();
      this.statusView = (TextView)this.findViewById(2131361968);
      this.findViewById(2131362400).setVisibility(View.GONE);
      // The checker is created only when none exists, so an instance already assigned to the
      // public field is kept.
      if (this.checker == null) {
         this.checker = this.createChecker();
      }

      // Makes startManualCheck run at most once until the flag is cleared.
      if (!this.checkStarted) {
         this.checkStarted = true;
         this.checker.startManualCheck();
      }

   }

    @Override
    protected final void onPause() {
        super.onPause();
        // Only dismisses; this.dialog keeps its reference, and that reference is what lets
        // onResume rebuild the prompt.
        this.dismissDialog();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // A non-null dialog means the user has not answered yet, because ManualResultCallback
        // nulls it. The prompt is therefore built again, using the checker's current multi-speaker
        // mode.
        DialogFragment dialog = this.dialog;
        if (dialog != null) {
            boolean supportMultipleSpeaker = this.checker.isSupportMultipleSpeaker();
            this.showManualCheckDialog(supportMultipleSpeaker);
        }

    }

    private void dismissDialog() {
        DialogFragment dialog = this.dialog;
        if (dialog != null) {
         dialog.dismiss();
      }

   }

    /**
     * Collects the checker's auto result, log and value, and picks at most one failure code, only
     * when auto check is supported. It then adds the manual result, hardware specs, timestamp and
     * elapsed time before showing the result. Example: checker "TopSpeakerChecker" with a value
     * containing "LOW_SOUND" but not "NO_SOUND" gives checker names ["T020"].
     */
    @Override
    public final void onCountdownFinished() {
      CheckResultBuilder builder = DiagnosticResult.builder();
      builder.setAutoCheckResult(checker.getAutoCheckResult());
      builder.setAutoCheckLog(checker.getAutoCheckLog());
      builder.setAutoCheckValue(checker.getAutoCheckValue());
      ImmutableList tmp;
      ImmutableList list ;
        if (FeatureFlags.isAutoCheckSupported(this)) {
         String autoCheckValue = this.checker.getAutoCheckValue();
         SoundStatus noSound = SoundStatus.NO_SOUND;
          // This is a substring match on the enum name, so NO_SOUND is tested first and wins when
          // the value names both statuses.
          if (autoCheckValue.contains(noSound.name())) {
            String checkerName = (String) failureResults.get(this.checker.getCheckerName(), noSound);
              tmp = ImmutableList.of(checkerName);
            list = tmp;
            builder.setCheckerNames(list);
            builder.setManualResult(checker.getManualResult());
            builder.setHardwareSpecs(hardwareSpecs);
            builder.setTimestamp(Instant.now());
            // Elapsed time is now minus startTimeMillis in milliseconds, then formatted by
            // timeFormat; a start 4500 ms ago gives 4500 before formatting.
            builder.setDuration(timeFormat.format(Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
            DiagnosticResult result = builder.build();
            CheckerResultUtils.showDiagnosticResult(this, result);
          } else {
         String autoCheckValue2 = this.checker.getAutoCheckValue();
         SoundStatus lowSound = SoundStatus.LOW_SOUND;
          if (autoCheckValue2.contains(lowSound.name())) {
            String checkerName2 = (String) failureResults.get(this.checker.getCheckerName(), lowSound);
              tmp = ImmutableList.of(checkerName2);
            list = tmp;
            builder.setCheckerNames(list);
            builder.setManualResult(checker.getManualResult());
            builder.setHardwareSpecs(hardwareSpecs);
            builder.setTimestamp(Instant.now());
            builder.setDuration(timeFormat.format(Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
            DiagnosticResult result = builder.build();
            CheckerResultUtils.showDiagnosticResult(this, result);
          } else {
              // Neither status appears in the value, so no failure code is attached.
              tmp = ImmutableList.of();
            list = tmp;
            builder.setCheckerNames(list);
            builder.setManualResult(checker.getManualResult());
            builder.setHardwareSpecs(hardwareSpecs);
            builder.setTimestamp(Instant.now());
            builder.setDuration(timeFormat.format(Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
            DiagnosticResult result = builder.build();
            CheckerResultUtils.showDiagnosticResult(this, result);
          }
          }
      } else {
          // Without auto-check support no failure code is attached, whatever the value says.
          tmp = ImmutableList.of();
        list = tmp;
        builder.setCheckerNames(list);
        builder.setManualResult(checker.getManualResult());
        builder.setHardwareSpecs(hardwareSpecs);
        builder.setTimestamp(Instant.now());
        builder.setDuration(timeFormat.format(Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
        DiagnosticResult result = builder.build();
        CheckerResultUtils.showDiagnosticResult(this, result);
      }
   }

    /**
     * Navigating up finishes the check only while no manual check is pending.
     */
    @Override
    protected final void handleNavigateUp() {
        if (!this.checkStarted) {
         this.completeCheck();
      }

   }

    /**
     * A "fail" from either the auto or the manual result routes to the getEventBus message instead
     * of building a result. TextUtils.equals treats null as unequal to "fail", so a missing result
     * does not count as failing. Example: auto "warning" with manual "pass" reaches
     * onCountdownFinished, while auto "pass" with manual "fail" shows the message.
     */
    public final void completeCheck() {
        String autoCheckResult = this.checker.getAutoCheckResult();
        if (!TextUtils.equals(autoCheckResult, "fail")) {
            String manualCheckResult = this.checker.getManualResult();
            if (!TextUtils.equals(manualCheckResult, "fail")) {
                this.onCountdownFinished();
                return;
            }
        }

        String message = this.getResources().getString(this.getEventBus());
        DialogUtils.showMessage(this, message);
   }

    /**
     * Dismisses any previous dialog first so only one prompt is attached. In multi-speaker mode
     * the prompt is a format string filled with the checker's manualCheckSpeakerIdentity;
     * otherwise it is the fixed manual-message resource.
     */
    public final void showManualCheckDialog(boolean multiSpeaker) {
      this.dismissDialog();
        String one;
        if (multiSpeaker) {
           String speakerIdentity = checker.manualCheckSpeakerIdentity;
           one = String.format(getString(2132017219), new Object[]{speakerIdentity});
        } else {
         one = this.getResources().getString(((Integer) extraHolder.get()).intValue());
      }
       String two = getString(2132017220);
      ManualResultCallback callback = new ManualResultCallback(this, multiSpeaker);
      DialogFragment dialog = ConfirmDialogFragment.newInstance(one, two, callback);
        this.dialog = dialog;
      // The dialog is not cancelable, so the only way out is an answer delivered through
      // ManualResultCallback.
      dialog.setCancelable(false);
        dialog.show(this.getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }
}
