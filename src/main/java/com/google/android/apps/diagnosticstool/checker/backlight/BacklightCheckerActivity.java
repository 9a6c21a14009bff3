/*
 * Runs the backlight check screen. onCreate caches the first check item, builds the layout, hides
 * the retry button and marks the screen ready. Each onResume while ready starts a poll on the main
 * thread after 500 ms, and onPause removes it. completeCheck turns the public status and detail
 * fields into either a failure dialog carrying an error code or a result built by
 * onCountdownFinished.
 */
package com.google.android.apps.diagnosticstool.checker.backlight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.time.Instant;
import java.util.Optional;

import unnamed.BaseCheckerActivity;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import unnamed.RunnableDispatcher;
import unnamed.SwitchFunction;
import unnamed.SwitchPredicate;
import com.google.common.collect.ImmutableList;

public final class BacklightCheckerActivity extends BaseCheckerActivity {

    /**
     * Set true at the end of onCreate. onResume polls only while it is true, and onProceed
     * completes the check only while it is false.
     */
    public boolean ready;

    /**
     * Starts as not_ready; only the exact string fail counts as a failure, and any other value is
     * reported as the status as it stands.
     */
    public String status = "not_ready";

    public ProgressBar progressBar;
    public int pollCount;

    /**
     * Bound to the main looper, so the poll runnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Runnable pollRunnable;
    public String detail = "";
    /**
     * Cached once in onCreate and used only to pick the failure error code.
     */
    private Optional firstEntry = Optional.empty();

    static {
        UNSET_CODE = 0;
    }
    public static final int UNSET_CODE;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Optional firstItem =
            getCheckItems()
                .stream()
                .findFirst();
        this.firstEntry = firstItem;
        this.setSubtitleText(2132017236);
        this.setHeaderText(2132017234);
        this.inflateContent(2131558433);
        this.updateProgressBar();
        ((LinearLayout) findViewById(2131361900)).setVisibility(View.VISIBLE);
        this.progressBar = (ProgressBar) findViewById(2131362285);
        View retryButton = findViewById(2131362400);
        retryButton.setVisibility(View.GONE);
        this.ready = true;
    }

    @Override
    public final void onCountdownFinished() {
        CheckResultBuilder builder = DiagnosticResult.builder();
        builder.setStatus(this.status);
        builder.setDetail(this.detail);
        builder.setHardwareSpecs(this.hardwareSpecs);
        builder.setTimestamp(Instant.now());
        // The duration is now minus startTimeMillis; a start 1500 ms ago passes 1500 to
        // timeFormat.
        builder.setDuration(this.timeFormat.format(Long.valueOf(Instant.now().minusMillis(this.startTimeMillis).toEpochMilli())));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }

    public final void completeCheck() {
        if (TextUtils.equals(this.status, "fail")) {
            // T036 is used when there is no first item, when the filter rejects it, or when the
            // mapping yields null.
            String string =
                (String) this.firstEntry
                    .filter(new SwitchPredicate(10))
                    .map(new SwitchFunction(20))
                    .orElse("T036");
            ImmutableList errorCodes = ImmutableList.of(string);
            DialogUtils.showFailureDialog(this, this.getCheckName(), errorCodes, true);
        } else {
            this.onCountdownFinished();
        }
    }

    /** Called once the user has answered the backlight question: reports the result. */
    public final void updateResult() {
        completeCheck();
    }

    @Override
    protected final void onPause() {
        super.onPause();
        Handler handler = this.handler;
        // Removes the pending poll so it cannot run while paused; onResume posts a fresh one.
        Runnable dispatcher = this.pollRunnable;
        handler.removeCallbacks(dispatcher);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        if (this.ready) {
            ProgressBar progressBar = this.progressBar;
            progressBar.setVisibility(View.VISIBLE);
            // Each resume resets the count and posts a new dispatcher after 500 ms, so polling
            // starts over rather than continuing.
            this.pollCount = 0;
            Handler handler = this.handler;
            RunnableDispatcher dispatcher = new RunnableDispatcher(this, 13);
            this.pollRunnable = dispatcher;
            handler.postDelayed(dispatcher, 500L);
        }
    }

    @Override
    protected final void onProceed() {
        if (!this.ready) {
            this.completeCheck();
        }
    }

}
