/*
 * Runs a WiFi check in two parts that must both pass: an automatic part that starts a scan and
 * records pass or fail from the view model's scanResult, and a manual part that watches
 * connectionStatus and starts a download once connected. The constructor gets the activity-scoped
 * WiFiViewModel and hands it to a scan receiver and a connection monitor, so startFaceUpCheck can
 * later attach the observers to its LiveData. startFaceUpCheck also starts a countdown timer.
 * checkResult folds the two string results into one state, and the face-down step completes at
 * once.
 */
package com.google.android.apps.diagnosticstool.checker.wifi;

import android.app.Activity;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentActivity;
import unnamed.CheckCompleteListener;
import unnamed.BaseChecker;
import unnamed.CheckCountdownTimer;
import unnamed.WiFiConnectionMonitor;
import unnamed.ConnectionObserver;
import unnamed.DownloadSpeedTask;
import unnamed.WiFiScanReceiver;
import unnamed.ScanResultObserver;
import unnamed.DownloadResultCallback;
import unnamed.WiFiViewModel;
import unnamed.ReceiverRegistrar;
import androidx.lifecycle.ViewModelStore;
import unnamed.ActionDispatcher;

/** Checker for the WiFi feature. */
public class WiFiChecker extends BaseChecker {
    // Attributes for automatic WiFi scanning.
    public String autoResult;
    /**
     * Created on the first face-up check and reused after that; it is handed an ActionDispatcher
     * bound to this checker.
     */
    public CheckCountdownTimer countdownTimer;
    ScanResultObserver scanResultObserver;

    // Attributes for manual WiFi connection.
    public String manualResult;
    ConnectionObserver connectionObserver;
    private WiFiViewModel wifiViewModel;
    private final Activity activity;

    /**
     * Set on each face-up check and replaces any earlier listener; the face-down check does not
     * store its listener here.
     */
    public CheckCompleteListener completeListener;

    /** Constructor. */
    public WiFiChecker(Activity activity) {
        setCheckerName("WiFiChecker");
        this.activity = activity;
        /* automatic test: start a WiFi scan and observe the scan result.
         *
         * manual test: observe the WiFi connection status; once connected, run a download
         *              check that sets the manual result.
         */
        initializeObserver();
        // These calls must finish before any face-up check. startFaceUpCheck attaches the
        // observers to the view model made in bindWiFiListener, and both results start as
        // not_ready.
        initializeCheckResult();
        bindWiFiListener();
    }

    @Override
    public void startFaceDownCheck(CheckCompleteListener checkCompleteListener) {
        // Automatically returns since there is no face-down check for WiFiChecker.
        checkCompleteListener.onCheckComplete(getCheckerName());
    }

    @Override
    public void startFaceUpCheck(CheckCompleteListener checkCompleteListener) {
        // Stored for later instead of being called here, unlike in the face-down check.
        completeListener = checkCompleteListener;

        startCountdown();
        startAutoWiFiCheck();
        startManualWiFiCheck();
    }

    @Override
    public void checkResult() {
        /**
         * Sets the auto check result to "pass", "fail", or "not_ready".
         * The status depends on the automatic and manual check result.
         */
        if (TextUtils.equals(autoResult, "fail") || TextUtils.equals(manualResult, "fail")) {
            // A fail in either part wins: auto "pass" with manual "fail" gives "fail".
            // TextUtils.equals accepts null, so a null result matches nothing here.
            setAutoCheckResult("fail");
        } else if (TextUtils.equals(autoResult, "pass")
                && TextUtils.equals(manualResult, "pass")) {
            setAutoCheckResult("pass");
        } else {
            // Reached when neither part is fail and at least one is not pass, e.g. auto "pass"
            // with manual still "not_ready".
            setAutoCheckResult("not_ready");
        }
    }

    @Override
    public void saveFaceUpResult() {}

    @Override
    public void saveFaceDownResult() {}

    /** Starts a WiFi scan and observes the scan result. */
    private void startAutoWiFiCheck() {
        activity.getSystemService(WifiManager.class).startScan();
        // LiveData ignores a repeat observe with the same observer and owner, so repeated face-up
        // checks do not stack observers. A value scanResult already holds is delivered once the
        // activity is started.
        wifiViewModel.scanResult.observe((LifecycleOwner) activity, scanResultObserver);
    }

    private void startCountdown() {
        if (countdownTimer == null) {
            countdownTimer = new CheckCountdownTimer(new ActionDispatcher(this));
        }
        countdownTimer.start();
    }

    /** Start WiFi connection check, then initiate download speed check. */
    private void startManualWiFiCheck() {
        wifiViewModel.connectionStatus.observe((LifecycleOwner) activity, connectionObserver);
    }

    public void onScanResultChanged(Boolean scanResult) {
        // Any true passes the automatic part and false fails it; the Boolean is unboxed, so it
        // must not be null.
        autoResult = (scanResult) ? "pass" : "fail";
    }

    public void onConnectionStatusChanged(Boolean connectionSuccess) {
        // Each true value starts a new download, so a reconnect during the check starts another
        // one.
        if (connectionSuccess) {
            startDownloadCheck();
        }
    }

    private void startDownloadCheck() {
        DownloadResultCallback downloadResultCallback = new DownloadResultCallback(this, 1);
        Activity activity = this.activity;
        new DownloadSpeedTask(activity.getResources().getString(R.string.wifi_check_url), downloadResultCallback).startDownload();
    }

    private void initializeCheckResult() {
        // Sets up default states for auto and manual check result.
        manualResult = "not_ready";
        autoResult = "not_ready";
    }

    private void initializeObserver() {
        scanResultObserver = new ScanResultObserver(this);
        connectionObserver = new ConnectionObserver(this, 0);
    }

    public String getAutoResult() {
        return autoResult;
    }

    public String getManualResult() {
        return manualResult;
    }

    public void setManualResult(String manualResult) {
        this.manualResult = manualResult;
    }

    private void bindWiFiListener() {
        Activity activity = this.activity;
        FragmentActivity componentActivity = (FragmentActivity) activity;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        ViewModelProvider.Factory factory = componentActivity.getDefaultViewModelProviderFactory();
        CreationExtras extras = componentActivity.getDefaultViewModelCreationExtras();
        // Using the activity's own store, factory and extras gives the same WiFiViewModel to
        // everyone in this activity's scope and keeps it across configuration changes; the
        // activity must be a FragmentActivity.
        wifiViewModel = (WiFiViewModel) new ViewModelProvider(viewModelStore, factory, extras).get(WiFiViewModel.class);
        ReceiverRegistrar.register(activity, (LifecycleOwner) activity, new WiFiScanReceiver(wifiViewModel));
        new WiFiConnectionMonitor(
                activity,
                (LifecycleOwner) activity,
                wifiViewModel
                        .connectionStatus);
    }
}
