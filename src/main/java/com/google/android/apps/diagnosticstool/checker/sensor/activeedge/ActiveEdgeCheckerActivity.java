/*
 * Runs the active edge check. onCreate starts a countdown, shows the start button and creates the
 * ResultHolder, whose result string later decides the outcome. When checking stops and the holder
 * is not yet handled, getEventBus either shows an error dialog for a "fail" result or passes the
 * result to onCountdownFinished, which wraps it in a DiagnosticResult and shows it. Separately, a
 * return from the activity started with request code 100 opens a confirm dialog whose
 * ConfirmCallback is bound to this activity.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.activeedge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;

import unnamed.BaseCheckerActivity;
import androidx.fragment.app.DialogFragment;
import unnamed.CheckCountdownTimer;
import unnamed.CheckerResultUtils;
import unnamed.ClickDispatcher;
import unnamed.ConfirmCallback;
import unnamed.ConfirmDialogFragment;
import unnamed.DiagnosticResult;
import unnamed.DialogUtils;
import com.google.common.collect.ImmutableList;
import unnamed.ResultHolder;

public final class ActiveEdgeCheckerActivity extends BaseCheckerActivity {
    private static final String RESULT_CODE_FAIL = "T065";
    private static final int ACTIVE_EDGE_ACTIVITY_RESULT = 100;
    public CheckCountdownTimer checkerTask;
    public Button retryButton;
    public ResultHolder resultHolder;
    /** = checkerTask (the start countdown, as the start button's click cancels it). */
    public CheckCountdownTimer countdownTimer;
    /** = retryButton (the start button, as its click disables it). */
    public Button startButton;

    /**
     * TextUtils.equals treats a null result as not equal to "fail", so null is reported like any
     * other value. Only the exact string "fail" leads to the error dialog with code T065.
     */
    public final void getEventBus() {
        if (TextUtils.equals((CharSequence) resultHolder.result, "fail")) {
            DialogUtils.showErrorDialog(
                    this,
                    getResources().getString(R.string.active_edge_is_off_msg),
                    ImmutableList.of(RESULT_CODE_FAIL),
                    true);
        } else {
            onCountdownFinished();
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes get only the base class handling.
        if (requestCode == ACTIVE_EDGE_ACTIVITY_RESULT) {
            ConfirmCallback callback = new ConfirmCallback(this);
            String title = getString(R.string.title_turning_on_active_edge);
            String subtitle = getString(R.string.active_edge_msg);
            DialogFragment dialog = ConfirmDialogFragment.newInstance(title, subtitle, callback);
            // A non-cancelable DialogFragment is not dismissed by the back key or by a touch
            // outside it, so the user must answer it.
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), ConfirmDialogFragment.EMPTY);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSubtitleText(R.string.check_active_edge);
        setHeaderText(R.string.active_edge_checking);
        inflateContent(R.layout.checker_activity_countdown);
        countdownView.setVisibility(View.VISIBLE);
        checkerTask = new CheckCountdownTimer(this);
        countdownTimer = checkerTask;
        checkerTask.start();

        retryButton = findViewById(R.id.action_btn);
        startButton = retryButton;
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new ClickDispatcher(this, 7));

        // The holder is created last in onCreate, so onStopChecking and getEventBus rely on
        // onCreate having run to the end.
        resultHolder = new ResultHolder(this);
    }

    @Override
    protected final void onStopChecking() {
        ResultHolder resultHolder = this.resultHolder;
        // Once handled is set, stopping the check leaves the result alone, so the error dialog or
        // result screen is shown only for an unhandled result.
        if (!resultHolder.handled) {
            ((ActiveEdgeCheckerActivity) resultHolder.activity).getEventBus();
        }
    }

    @Override
    public final void onCountdownFinished() {
        // The duration is the current epoch milliseconds minus startTimeMillis. For example, a
        // check started 4,500 ms earlier passes 4500 to timeFormat.
        DiagnosticResult checkResult =
                DiagnosticResult.builder()
                        .setResult((String) resultHolder.result)
                        .setTimestamp(Instant.now())
                        .setHardwareSpecs(hardwareSpecs)
                        // Elapsed time since the check started.
                        .setDuration(
                                timeFormat.format(Instant.now().minusMillis(startTimeMillis).toEpochMilli()))
                        .build();
        CheckerResultUtils.showDiagnosticResult(this, checkResult);
    }
}
