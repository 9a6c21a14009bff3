/*
 * Runs the pin check through a PinCheckerPresenter that drives a five-second dock speaker check
 * and keeps a map of results. onCreate builds the speaker checker and presenter and picks the
 * header from DeviceFeatures. It also feeds two view-model LiveData streams, dock state and a
 * mutable state, into the presenter through CheckerCallback observers. The running flag decides
 * whether pause and resume act on the presenter's check or on the start countdown. onCheckFinished
 * shows the failure dialog for an overall fail; otherwise onCountdownFinished reports the overall
 * result, with a detail built from selected entries of the result map.
 */
package com.google.android.apps.diagnosticstool.checker.pin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.audio.DockSpeakerChecker;

import java.time.Duration;
import java.time.Instant;
import java.util.stream.Collectors;

import unnamed.BaseCheckerActivity;
import unnamed.CheckCountdownTimer;
import unnamed.CheckFinishListener;
import unnamed.CheckResult;
import unnamed.CheckerCallback;
import unnamed.CheckerPredicate;
import unnamed.CheckerResultUtils;
import unnamed.ClickDispatcher;
import unnamed.DockStateHolder;
import unnamed.DeviceFeatures;
import unnamed.FingerprintChecker;
import com.google.common.collect.ImmutableList;
import unnamed.IndexedMapper;
import androidx.lifecycle.ViewModelProvider;
import unnamed.MutableStateHolder;
import unnamed.PinCheckerContract;
import unnamed.PinCheckerPresenter;
import unnamed.PinCheckerSpeakerStep;
import unnamed.TestRunResultBuilder;

/** Checker for the pins, driven by a dock speaker check. */
public final class PinCheckerActivity extends BaseCheckerActivity implements CheckFinishListener {

    /**
     * Five seconds, handed to the speaker checker as 5000 ms.
     */
    static final Duration checkDuration = Duration.ofSeconds(5);
    DockSpeakerChecker speakerChecker;

    /**
     * Declared as the contract but always created as a PinCheckerPresenter. Several methods cast
     * it to reach running, timer, finishListener and results, so another implementation would
     * break those casts.
     */
    public PinCheckerContract checkState;
    public Button actionButton;
    public TextView statusText;
    public ImageView resultIcon;
    public CheckCountdownTimer timeoutTimer;
    public MutableStateHolder secondViewModel;
    public DockStateHolder firstViewModel;
    /**
     * When true, pause and resume act on the presenter instead of the start countdown.
     */
    public boolean running;
    /** = timeoutTimer (the start countdown, as the start button's click cancels it). */
    public CheckCountdownTimer countdownTimer;
    /** = firstViewModel (the dock state the dock receiver posts to, as the click binds it). */
    public DockStateHolder dockCallback;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        speakerChecker =
                new DockSpeakerChecker(
                        this,
                        1,
                        new PinCheckerSpeakerStep(this, 0));
        speakerChecker.setCheckTimeInMillis(checkDuration.toMillis());
        checkState = new PinCheckerPresenter(this, speakerChecker);

        setSubtitleText(R.string.pin_checker_subtitle);
        setHeaderText(DeviceFeatures.isEnabled()
                ? R.string.pin_checker_header_titan
                : R.string.pin_checker_header_homebrew);

        inflateContent(R.layout.pin_checker);

        resultIcon = findViewById(R.id.pin_result_icon);
        statusText = findViewById(R.id.status);

        countdownView.setVisibility(View.VISIBLE);
        timeoutTimer = new CheckCountdownTimer(this);
        countdownTimer = timeoutTimer;

        actionButton = findViewById(R.id.action_button);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new ClickDispatcher(this, 5));

        ViewModelProvider provider = new ViewModelProvider(this);
        firstViewModel = provider.get(DockStateHolder.class);
        dockCallback = firstViewModel;
        // Both observers are bound to this activity's lifecycle, so LiveData passes changes to the
        // presenter only while the activity is at least started.
        firstViewModel.dockState.observe(this, new CheckerCallback(checkState, 18));

        ViewModelProvider stateProvider = new ViewModelProvider(this);
        secondViewModel = stateProvider.get(MutableStateHolder.class);
        secondViewModel.state.observe(this, new CheckerCallback(checkState, 19));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (running) {
            PinCheckerPresenter presenter = (PinCheckerPresenter) checkState;
            // The presenter's own flag is checked so that its timer is cancelled, and the flag
            // cleared, only when it is actually running.
            if (presenter.running) {
                presenter.timer.cancel();
                presenter.running = false;
            }
        } else {
            timeoutTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (running) {
            // Resuming during a check hands control back to the presenter's startCheck instead of
            // restarting the start countdown.
            checkState.startCheck();
        } else {
            timeoutTimer.start();
        }
    }

    @Override
    protected void handleNavigateUp() {
        PinCheckerPresenter presenter = (PinCheckerPresenter) checkState;
        // Navigating up reports only when the presenter is not running, and the report goes
        // through the presenter's finishListener.
        if (!presenter.running) {
            presenter.finishListener.onCheckFinished();
        }
    }

    @Override
    public void onCountdownFinished() {
        TestRunResultBuilder resultBuilder = CheckResult.builder();
        resultBuilder.setStatus(checkState.getOverallResult());
        PinCheckerPresenter pinCheckerPresenter = (PinCheckerPresenter) checkState;
        // allMatch on an empty result map is true, so with no results at all the detail is empty.
        boolean passed = pinCheckerPresenter.results.values().stream()
                .allMatch(new CheckerPredicate(0));
        // Otherwise each entry kept by CheckerPredicate 2 is mapped from its key to a
        // DOCK_RESULT_MESSAGES text, and the texts are joined with commas: two kept entries with
        // messages A and B give A,B.
        resultBuilder.setDetail(passed ? "" : (String) pinCheckerPresenter
                .results.entrySet().stream()
                .filter(new CheckerPredicate(2))
                .map(entry -> PinCheckerPresenter.DOCK_RESULT_MESSAGES.get(((java.util.Map.Entry) entry).getKey()))
                .collect(Collectors.joining(",")));

        resultBuilder.setHardwareSpecs(hardwareSpecs);
        resultBuilder.setTimestamp(Instant.now());
        resultBuilder.setDuration(
                timeFormat.format(
                        Instant.now().toEpochMilli() - Instant.ofEpochMilli(startTimeMillis)
                                .toEpochMilli()));

        CheckerResultUtils.showDiagnosticResult(this, resultBuilder.build());
    }

    @Override
    public void onCheckFinished() {
        // Only an overall result of exactly fail opens the dialog with code T147; any other value
        // is reported directly.
        if (TextUtils.equals(checkState.getOverallResult(), "fail")) {
            FingerprintChecker.showFailureDialog(
                    this,
                    getResources().getString(R.string.pin_check_failure_response),
                    ImmutableList.of("T147"),
                    true);
        } else {
            onCountdownFinished();
        }
    }

}
