/*
 * Runs a speaker check screen: subclasses supply the checker, the title, status and message
 * resources and a triage code resource, and onCreate builds the layout and starts the checker's
 * manual check, pausing the stopwatch. showSpeakerDialog shows a two-button dialog, and its
 * ManualResultCallback takes the user's answer; onPause dismisses that dialog and onResume
 * rebuilds it. When the flow ends, handleCheckResult either opens triage on a fail or builds a
 * result record in onTimerFinished, adding a speaker error code chosen from the checker name and
 * the detected signal status.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.audio.AudioChecker;

import java.time.Instant;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;
import androidx.fragment.app.DialogFragment;
import com.google.common.collect.ImmutableTable;
import com.google.android.apps.diagnosticstool.R;

public abstract class BaseSpeakerCheckerActivity extends BaseCheckerActivity {
    /**
     * Maps checker name (row) and signal status (column) to the reported error code; only NO_SOUND
     * and LOW_SOUND have entries, and only for the two checker names listed.
     */
    private static final ImmutableTable speakerLogMessages;
    public AudioChecker audioChecker;
    final ValueHolder iconResId;
    /**
     * Set when onCreate starts the manual check and cleared only through clearManualCheckStarted;
     * while it is set, handleBack does nothing.
     */
    private boolean manualCheckStarted;
    final ValueHolder messageResId;
    public TextView resultView;
    /**
     * Kept after onPause dismisses it, so that onResume knows a dialog was on screen and shows it
     * again.
     */
    DialogFragment dialog;
    final ValueHolder titleResId;

    static {
        ImmutableTable.Builder cells = ImmutableTable.builder();
        cells.put("SpeakerChecker", SignalStatus.NO_SOUND, "T023");
        cells.put("SpeakerChecker", SignalStatus.LOW_SOUND, "T024");
        cells.put("TopSpeakerChecker", SignalStatus.NO_SOUND, "T019");
        cells.put("TopSpeakerChecker", SignalStatus.LOW_SOUND, "T020");
        speakerLogMessages = cells.build();
    }

    /**
     * The holders start at 0 and receive the subclass resource ids in onCreate.
     */
    public BaseSpeakerCheckerActivity() {
        this.titleResId = new ValueHolder(0);
        this.iconResId = new ValueHolder(0);
        this.messageResId = new ValueHolder(0);
    }

    /**
     * Static hook that lets code holding the activity mark the manual check as over, which
     * re-enables handleBack.
     */
    static void clearManualCheckStarted(BaseSpeakerCheckerActivity activity) {
        activity.manualCheckStarted = false;
    }

    private final void dismissDialog() {
        DialogFragment baseDialogFragment = this.dialog;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
        }
    }

    /**
     * A fail in either the auto or the manual result opens triage with the string of the
     * subclass's getEventBus resource id; otherwise the result is recorded through
     * onTimerFinished.
     */
    public final void handleCheckResult() {
        if (TextUtils.equals(this.audioChecker.getAutoCheckResult(), "fail") || TextUtils.equals(this.audioChecker.getManualResult(), "fail")) {
            TriageUtils.openTriageWithCode(this, getResources().getString(getEventBus()));
        } else {
            onTimerFinished();
        }
    }

    public final void showSpeakerDialog(boolean multipleSpeakers) {
        // Dismisses any earlier dialog first, so repeated calls such as the one from onResume
        // don't stack dialogs.
        dismissDialog();
        String string;
        if (multipleSpeakers) {
            // With several speakers, the format string names the speaker under test; otherwise the
            // fixed message resource is used.
            string = String.format(getString(R.string.pre_launch_audio_dialog_message_multiple_speakers), this.audioChecker.manualCheckSpeakerIdentity);
        } else {
            string = getResources().getString(((Integer) this.messageResId.get()).intValue());
        }
        ManualResultCallback manualResultCallback = new ManualResultCallback(this, multipleSpeakers);
        this.dialog = TwoButtonDialogFragment.newInstance(string, getString(R.string.pre_launch_audio_dialog_play_audio), manualResultCallback, null, null);
        // Not cancelable, so the check can only go on through the dialog's buttons.
        this.dialog.setCancelable(false);
        this.dialog.show(getSupportFragmentManager(), TwoButtonDialogFragment.TAG);
    }

    protected abstract int getEventBus();

    protected abstract AudioChecker createAudioChecker();

    protected abstract Integer getTitleResId();

    protected abstract Integer getMessageResId();

    protected abstract Integer getIconResId();

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holders must be filled before setTitleText and setStatusText read them below.
        this.titleResId.value = getIconResId();
        this.iconResId.value = getTitleResId();
        this.messageResId.value = getMessageResId();
        setTitleText(((Integer) this.titleResId.get()).intValue());
        setStatusText(((Integer) this.iconResId.get()).intValue());
        inflateContent(R.layout.front_speaker_checker_activity_content);
        updateProgress();
        this.resultView = (TextView) findViewById(R.id.front_speaker_checker_activity_result_text_view);
        // 8 is View.GONE, so the headset dialog view is hidden on this screen.
        findViewById(R.id.pre_launch_headset_dialog_view).setVisibility(8);
        // Created only when missing; an existing checker is kept.
        if (this.audioChecker == null) {
            this.audioChecker = createAudioChecker();
        }
        if (!this.manualCheckStarted) {
            // The stopwatch stays paused while the user takes part in the manual check.
            pauseStopwatch();
            this.manualCheckStarted = true;
            this.audioChecker.startManualCheck();
        }
    }

    @Override
    protected final void onPause() {
        super.onPause();
        dismissDialog();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // A non-null dialog means one was shown before onPause; it is rebuilt with the checker's
        // current speaker mode.
        if (this.dialog != null) {
            showSpeakerDialog(this.audioChecker.isSupportMultipleSpeaker());
        }
    }

    @Override
    protected final void handleBack() {
        // Back is ignored while the manual check is running.
        if (!this.manualCheckStarted) {
            handleCheckResult();
        }
    }

    @Override
    public final void onTimerFinished() {
        ResultBuilder builder = CheckResult2.builder();
        builder.setAutoCheckResult(this.audioChecker.getAutoCheckResult());
        builder.setAutoCheckLog(this.audioChecker.getAutoCheckLog());
        builder.setAutoCheckValue(this.audioChecker.getAutoCheckValue());
        ImmutableList errorCodes;
        // Error codes are added only when the speaker HAL signal flag is applied. NO_SOUND is
        // tested before LOW_SOUND, so a value holding both names gives the NO_SOUND code. Example:
        // checker name TopSpeakerChecker with LOW_SOUND in its value gives [T020].
        if (!FeatureFlags.isSpeakerHalSignalApplied(this)) {
            errorCodes = ImmutableList.of();
        } else if (this.audioChecker.getAutoCheckValue().contains(SignalStatus.NO_SOUND.name())) {
            ImmutableTable immutableTable = speakerLogMessages;
            Object checkerName;
            checkerName = this.audioChecker.getCheckerName();
            errorCodes = ImmutableList.of((String) immutableTable.get(checkerName, SignalStatus.NO_SOUND));
        } else if (this.audioChecker.getAutoCheckValue().contains(SignalStatus.LOW_SOUND.name())) {
            ImmutableTable immutableTable2 = speakerLogMessages;
            Object checkerName2;
            checkerName2 = this.audioChecker.getCheckerName();
            errorCodes = ImmutableList.of((String) immutableTable2.get(checkerName2, SignalStatus.LOW_SOUND));
        } else {
            errorCodes = ImmutableList.of();
        }
        builder.setErrorCodes(errorCodes);
        builder.setManualResult(this.audioChecker.getManualResult());
        builder.setHardwareSpecs(this.hardwareSpecs);
        // The test time is taken when the result is built, not when the check started.
        builder.setTestTime(Instant.now());
        ResultUtils.showResult(this, builder.build());
    }
}
