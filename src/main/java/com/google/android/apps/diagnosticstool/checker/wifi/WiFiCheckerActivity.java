package com.google.android.apps.diagnosticstool.checker.wifi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;

import java.text.SimpleDateFormat;

import unnamed.BaseCheckerActivity;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import unnamed.DispatchRunnable;
import com.google.common.collect.ImmutableList;
import unnamed.CaptureTimerViewModel;
import unnamed.NetworkStatusChecker;
import unnamed.ScanResultsReceiver;
import unnamed.SensorLifecycleObserver;
import unnamed.StoppableTask;
import androidx.lifecycle.ViewModelProvider;
import unnamed.WifiCheckViewModel;

/**
 * Wi-Fi check screen. The isRunning flag decides what a close or a pause does: a close reports
 * only when no run is active, and a pause stops only an active run.
 */
public final class WiFiCheckerActivity extends BaseCheckerActivity {

    /**
     * onResume starts the check this long after resuming instead of running it inline.
     */
    private static final Duration RESUME_DELAY = Duration.ofMillis(300);

    public static final Duration TIMEOUT = Duration.ofSeconds(15);

    public ProgressBar progressBar;
    public TextView statusText;

    public WifiCheckViewModel viewModel;
    public CaptureTimerViewModel scanner;
    public NetworkStatusChecker checker;
    public boolean isRunning = false;

    // The start step (DispatchRunnable 1) names these otherwise.
    /** = progressBar and statusText, shown when a run starts. */
    public ProgressBar progressView;
    public TextView resultView;
    /** = checker: the run starts only while it finds the network available. */
    public NetworkStatusChecker scanSupport;
    /** How long the run's timer (scanner) counts: TIMEOUT. */
    public static final Duration timerKind = TIMEOUT;

    // The run's observers (CheckerResultConsumer 12 on the timer's label, 13 on its end) name these
    // otherwise.
    /** = statusText: the run's seconds left show there. */
    public TextView statusView;
    /** = viewModel: its download is let go when the run ends. */
    public WifiCheckViewModel wifiHelper;
    /**
     * The run's timer (scanner) as the label observer stops it once the scan and the download
     * both have their results: the run then ends at once, as when its time is over.
     */
    public final StoppableTask checkTimer = () -> scanner.onFinished();

    /** Whether the scan's result (the view model's checkResult) is {@code status}. */
    public final boolean isScanStatus(String status) {
        return isFirstResultEqual(status);
    }

    /** Whether the download's result (the view model's resultDetail) is {@code status}. */
    public final boolean isDownloadStatus(String status) {
        return isSecondResultEqual(status);
    }

    /**
     * The end of a run (its timer finished or was ended early): the run is no longer active and
     * its results are checked, as a close does once no run is active: a failed scan or download
     * shows the failure dialog, else the result is reported.
     */
    public final void startCheck() {
        isRunning = false;
        getEventBus();
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null argument matches a result that is
     * still unset.
     */
    public final boolean isFirstResultEqual(String fail) {
        return TextUtils.equals(viewModel.checkResult.getValue(), fail);
    }

    public final boolean isSecondResultEqual(String fail) {
        return TextUtils.equals(viewModel.resultDetail.getValue(), fail);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubtitleText(2132017980);
        setHeaderText(2132017977);
        inflateContent(2131558482);
        updateProgressBar();
        // These views are looked up after inflateContent, once the content layout is in place.
        progressBar = findViewById(2131362529);
        statusText = findViewById(2131361968);
        progressView = progressBar;
        resultView = statusText;
        statusView = statusText;
        findViewById(2131362400).setVisibility(View.GONE);
        // The view model is fetched before the receiver that is built with it.
        viewModel = new ViewModelProvider(this).get(WifiCheckViewModel.class);
        wifiHelper = viewModel;
        Context context = getApplicationContext();
        ScanResultsReceiver receiver = new ScanResultsReceiver(viewModel);
        new SensorLifecycleObserver(context, this, receiver, 3);
        checker = new NetworkStatusChecker(this, new DispatchRunnable(this, 1));
        scanSupport = checker;
    }

    /**
     * Clears isRunning before reporting, so later close requests are no longer ignored.
     */
    @Override
    public final void onCountdownFinished() {
        isRunning = false;
        WifiCheckViewModel viewModel = this.viewModel;
        ImmutableList specList = hardwareSpecs;
        SimpleDateFormat sdf = timeFormat;
        long tick = startTimeMillis;
        CheckResultBuilder resultBuilder = DiagnosticResult.builder();
        resultBuilder.setResult(viewModel.checkResult.getValue());
        resultBuilder.setDetail(viewModel.resultDetail.getValue());
        resultBuilder.setSsid(viewModel.ssid);
        resultBuilder.setBssid(viewModel.bssid);
        resultBuilder.setHardwareSpecs(specList);
        resultBuilder.setEndTime(Instant.now());
        // The elapsed time is now minus startTimeMillis, formatted with timeFormat. For example, a
        // start of 1000 and a now of 16000 epoch ms formats 15000.
        resultBuilder.setDuration(sdf.format(
                Instant.now().minusMillis(tick).toEpochMilli()));
        CheckerResultUtils.showDiagnosticResult(this, resultBuilder.build());
    }

    /**
     * This is called from onCloseRequested, which only calls it while no run is active.
     */
    public final void getEventBus() {
        // A failed check shows the failure dialog instead of the result.
        if (isFirstResultEqual("fail") || isSecondResultEqual("fail")) {
            DialogUtils.showFailureDialog(this,
                    getResources().getString(2132017978), ImmutableList.of("T048"), true);
        } else {
            onCountdownFinished();
        }
    }

    @Override
    protected final void onCloseRequested() {
        // A close request made while the scan is running is ignored.
        if (!isRunning) {
            getEventBus();
        }
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // Only an active run is stopped, so a repeated pause does nothing. The next resume
        // schedules a new start.
        if (isRunning) {
            scanner.stop();
            viewModel.cancelDownload();
            isRunning = false;
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Posted to the main looper, so the start runs on the UI thread after RESUME_DELAY.
        new Handler(Looper.getMainLooper()).postDelayed(
                new DispatchRunnable(this, 1), RESUME_DELAY.toMillis());
    }
}
