/*
 * Drives the chamber test screen that shows runner status. onCreate picks the runner source: the
 * regular chamber configuration, or, when the intent sets calibration_started, an audio source
 * limited to the test types the caller lists. It then builds a RunnerManager over that source, the
 * units from CheckerSupplier and a PlaybackListener. Each run is tied to a scanned code. A tag
 * already held by the application goes straight to the scan result callback, and without one the
 * barcode scanner is launched. onDestroy shuts down the manager's executor and scheduler, releases
 * the tone generator and clears the keep-screen-on flag.
 */
package com.google.android.apps.diagnosticstool.chambertest;

import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.nio.file.Path;
import java.time.Instant;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import unnamed.AudioFailureIsolator;
import unnamed.AudioRunnerSource;
import com.google.zxing.BarcodeFormat;
import unnamed.BaseActivity;
import unnamed.ChamberTestRunnerConfig;
import unnamed.CheckerSupplier;
import unnamed.CoroutineUtils;
import unnamed.DisplayCutoutHelper;
import unnamed.FeatureFlags;
import unnamed.FileUtils;
import unnamed.HardwareSpecLabeler;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import unnamed.IntrinsicsHelper;
import com.google.common.flogger.GoogleLogger;
import unnamed.ObjectsUtil;
import unnamed.PlaybackListener;
import unnamed.ResultCallback;
import androidx.activity.result.ActivityResultCallback;
import unnamed.RunnerManager;
import unnamed.RunnerSource;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import unnamed.TestType;

/**
 * Activity of chamber test section, used to display runner status.
 */
public final class TestUnitActivity extends BaseActivity {

    public static final GoogleLogger LOGGER =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/TestUnitActivity");

    /** = LOGGER (the runner manager logs under the screen's name with it). */
    public static final GoogleLogger logger = LOGGER;

    /**
     * Only QR codes are requested; the list is copied into an ArrayList for the intent extra.
     */
    private static final ImmutableList<String> BARCODE_FORMATS =
            ImmutableList.of(BarcodeFormat.QR_CODE.toString());

    public final AudioFailureIsolator settings = AudioFailureIsolator.getInstance();

    /** Instance of chamber {@link RunnerManager} executing self-check sequence. */
    public RunnerManager runnerManager;

    public TextView statusView;
    public ToneGenerator toneGenerator;

    PlaybackListener statusListener;
    RunnerSource testSequence;

    /**
     * Read once in onCreate, after the runner source has been chosen.
     */
    private final Supplier<ImmutableList> unitSupplier = new CheckerSupplier(this, 1);

    /**
     * One handler serves both paths: the launcher calls it after a real scan, and onCreate calls
     * it directly when a tag is already stored.
     */
    final ActivityResultCallback scanResultCallback = new ResultCallback(this, 0);

    private final ActivityResultLauncher scanLauncher =
            registerForActivityResult(new StartActivityForResult(), scanResultCallback);

    ImmutableList testUnits;

    public String scannedCode;

    public boolean isCalibrating;
    /** Set with isCalibrating: a calibration run starts without the checker list's hardware specs. */
    public boolean ignoreHardwareSpecs;

    public ImmutableList<TestType> executionNames;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** = mainHandler (the runner manager posts the end of the test on it). */
    public final Handler handler = mainHandler;

    /** Runs the delayed steps of the screen (hiding the SIM-tray message). */
    public final Handler delayHandler = new Handler(Looper.getMainLooper());

    /** The scanned chamber box id; it goes back to the caller as "box id". */
    public String dataString;

    /** Shows the message that asks to remove the SIM tray after the scan. */
    public TextView messageView;

    /**
     * Holds EPOCH until onCreate records the start, just before the runner manager is built.
     */
    public Instant startTime = Instant.EPOCH;

    @Override
    public void onAttachedToWindow() {
        // Immersive mode is applied each time the window is attached.
        DisplayCutoutHelper.enableImmersiveMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HardwareSpecLabeler.labelDevice(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.runner_fragment);
        statusView = findViewById(R.id.status);
        messageView = findViewById(R.id.message);
        // INVISIBLE hides the toolbar but keeps its space in the layout.
        findViewById(R.id.toolbar).setVisibility(View.INVISIBLE);

        Bundle calborationCallingBundle = getIntent().getExtras();
        // Missing extras or a missing flag mean a normal chamber run.
        if (calborationCallingBundle != null
                && calborationCallingBundle.getBoolean("calibration_started", false)) {
            this.isCalibrating = true;
            this.ignoreHardwareSpecs = true;
        }

        RunnerSource runnerSource;
        if (!this.isCalibrating) {
            runnerSource = new ChamberTestRunnerConfig();
        } else {
            AudioRunnerSource audioSource = new AudioRunnerSource();
            runnerSource = audioSource;
            // The calibration path reads this list extra without null checks, so a caller that
            // sets calibration_started must also supply calibration_execution_name_list.
            Iterable<TestType> forward =
                    ImmutableList.copyOf(
                            getIntent().getExtras().getParcelableArrayList(
                                    "calibration_execution_name_list"));
            // A LinkedHashMap keeps the caller's order, and ImmutableMap.copyOf keeps it too. A
            // type listed twice keeps its first position, since put on an existing key does not
            // move it. For example, with [B, A, B] the result is ordered B, A.
            Map destination =
                    new LinkedHashMap<>(
                            ObjectsUtil.mapCapacity(IntrinsicsHelper.count(CoroutineUtils.toList(forward)), 16));

            for (Object element : forward) {
                Object key = element;
                TestType type = (TestType) key;
                destination.put(key, AudioRunnerSource.runnersByType.get(type));
            }

            ImmutableMap<TestType, String> runnerNames = ImmutableMap.copyOf(destination);
            audioSource.runnerNames = runnerNames;
        }

        testSequence = runnerSource;
        testUnits = unitSupplier.get();
        startTime = Instant.now();
        statusListener = new PlaybackListener(this, null);
        runnerManager = new RunnerManager(this, testSequence, testUnits, statusListener);
        // Play tones on the alarm stream at full volume
        toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, 100);

        // A null or empty tag both take the scanner path.
        scannedCode = ((DiagnosticsToolApplication) getApplicationContext()).tag;
        if (!TextUtils.isEmpty(scannedCode)) {
            // The stored code is wrapped as a RESULT_OK intent whose data is the parsed code, so
            // the handler runs synchronously here, before the folder cleanup below.
            scanResultCallback.onActivityResult(
                    new ActivityResult(
                            RESULT_OK, new Intent().setData(Uri.parse(scannedCode))));
        } else {
            Intent intent = new Intent(this, BarcodeScanActivity.class);
            // One pattern is the WIC_ prefix form anchored at the start; the other wraps that same
            // form in a negative lookahead.
            String pattern =
                    FeatureFlags.isWicPattern()
                            ? "^WIC\\_[A-Za-z]{2}[0-9]{2,4}"
                            : "(?!^WIC\\_[A-Za-z]{2}[0-9]{2,4})";
            intent.putExtra("BarcodeTextPattern", pattern);
            intent.putStringArrayListExtra(
                    "BarcodeFormat",
                    new ArrayList<>(BARCODE_FORMATS));
            scanLauncher.launch(intent);
        }
        // The chamber folder under internal files is deleted on every start. On the scanner path
        // this happens before the scan returns, since launch is asynchronous.
        File chamberFilesFolder = Path.of(getFilesDir().getPath(), "chamber").toFile();
        FileUtils.deleteRecursively(chamberFilesFolder);
    }

    /** Clear keep screen on window flag when activity is destroyed. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdown, running tasks get 100 ms to finish. shutdown does not interrupt them, so
        // tasks still running after that keep going, and an interrupt during the wait is only
        // logged.
        ExecutorService executor = runnerManager.executor;
        if (!executor.isShutdown()) {
            executor.shutdown();
            try {
                executor.awaitTermination(100L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ex) {
                RunnerManager.logger
                        .atWarning()
                        .withCause(ex)
                        .withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/RunnerManager",
                                "destroy",
                                104,
                                "RunnerManager.kt")
                        .log("Cannot shutdown runnerExecutor within the timeout.");
            }
        }
        // The timeout timers' threads go with the runners' pool.
        runnerManager.scheduler.shutdown();
        // Releases the ToneGenerator created in onCreate.
        toneGenerator.release();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // Consume all key events
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation finishes without setting a result.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
