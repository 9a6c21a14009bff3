/*
 * Runs a walk-in center check in which one device plays both roles: a unit runner acts as the test
 * unit and a unit controller as the golden unit, and each feeds its messages to the other. The
 * scanner opens as soon as the screen is created. Once a chamber name is known, the start button
 * hides the controls and starts the runner. nextUnit passes each finished check on to the runner,
 * and onUnitsFinished shows pass or fail with a tone. Calibration launches take their execution
 * names from the intent extras instead of the default runner source.
 */
package com.google.android.apps.diagnosticstool.chambertest;

import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;

import java.time.Instant;

import java.util.ArrayList;
import java.util.function.Supplier;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityConfig;
import androidx.appcompat.app.AppCompatActivity;
import com.google.zxing.BarcodeFormat;
import unnamed.ClickListener;
import unnamed.DefaultRunnerSource;
import unnamed.FileUtils;
import unnamed.IdGenerator;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import unnamed.NameRunnerSource;
import unnamed.RunnerSource;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;
import unnamed.ScanResultListener;
import unnamed.ScreenAwake;
import unnamed.DisplayHelper;
import unnamed.ExecutionName;
import unnamed.HostActivity;
import unnamed.UnitController;
import unnamed.UnitNameProvider;
import unnamed.UnitRunner;
import unnamed.UnitSupplier;

public final class WalkInCenterTestUnitActivity extends HostActivity {
    /**
     * Must be built before the launcher below registers it, which holds because field initialisers
     * run in declaration order.
     */
    final ActivityResultCallback scanResultCallback =
            new ScanResultListener(this, 3);
    private static final ImmutableList barcodeFormats =
            ImmutableList.of(BarcodeFormat.QR_CODE.toString());
    private final ActivityResultLauncher scanLauncher =
            registerForActivityResult(new StartActivityForResult(), scanResultCallback);
    private final Supplier unitSupplier = new UnitSupplier(this, 0);
    public boolean calibrationStarted;
    /**
     * Both times start at the epoch; startTime is set in onCreate and endTime when a run finishes,
     * and both appear in the finish log line.
     */
    public Instant startTime = Instant.EPOCH;
    public Instant endTime = Instant.EPOCH;
    public final IdGenerator idGenerator = IdGenerator.create();
    public ImmutableList diagnosticUnits;
    public UnitController unitController;
    public ToneGenerator toneGenerator;
    public UnitRunner unitRunner;
    RunnerSource runnerSource;
    ImmutableList unitNameList;
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/WalkInCenterTestUnitActivity");
    public String currentName;
    private ImageView logoView;
    private Button startButton;
    public TextView statusText;
    private Toolbar toolbar;

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press is consumed here and never reaches the superclass.
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        ScreenAwake.keepAwake(this);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayHelper.lockOrientation(this);

        // Keeps the screen on until onDestroy clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(2131558452);
        logoView = findViewById(2131362025);
        startButton = findViewById(2131362302);
        startButton.setText(2132017896);
        statusText = findViewById(2131362140);
        toolbar = findViewById(2131362485);
        TextView title = findViewById(2131362486);

        title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        title.setText(2132017911);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        startButton.setOnClickListener(view -> onStartClicked());
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle and a missing flag both leave calibrationStarted false.
        if (bundle != null && bundle.getBoolean("calibration_started", false)) {
            calibrationStarted = true;
        }

        if (!calibrationStarted) {
            runnerSource = new DefaultRunnerSource();
        } else {
            NameRunnerSource nameRunnerSource = new NameRunnerSource();
            // The list is read from the extras again; ImmutableList.copyOf throws if the list is
            // missing or holds a null entry.
            ArrayList list =
                    getIntent().getExtras().getParcelableArrayList("calibration_execution_name_list");
            nameRunnerSource.setNames(ImmutableList.copyOf(list));
            runnerSource = nameRunnerSource;
        }
        // unitNameList is read before the runner is built, because the runner takes it in its
        // constructor.
        unitNameList = (ImmutableList) unitSupplier.get();
        // startTime is taken after the scanner is launched, not when a run begins, so the logged
        // range also covers the scan and any waiting.
        startBarcodeScan();
        startTime = Instant.now();
        unitRunner = new UnitRunner(this, runnerSource, unitNameList);
        unitRunner.nameProvider = new UnitNameProvider(this, "test_unit");
        unitController = new UnitController(this);
        unitController.nameProvider = new UnitNameProvider(this, "golden_unit");
        // Each side's messages go to the other: the runner's to the controller (UnitRunner), the
        // controller's answers back to the runner.
        unitController.answers = unitRunner::onGoldenStatus;
        // The controller is started once here, and in this file only onDestroy stops it, so it
        // stays running across repeated runs.
        unitController.start();
        toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
        FileUtils.write(ActivityConfig.forActivity(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        toneGenerator.release();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The runner is stopped before the controller it reports to.
        unitRunner.stop();
        unitController.stop();
    }

    /** The current runner's check has its result: the unit runner goes on with its finish. */
    @Override
    public final void nextUnit() {
        unitRunner.onCheckDone();
    }

    /**
     * The start button: without a scanned chamber the scanner opens again; otherwise the controls
     * hide and the unit runner runs every runner with the golden unit.
     */
    public final void onStartClicked() {
        if (currentName == null) {
            startBarcodeScan();
            return;
        }
        // A second tap while a run is going is ignored.
        if (unitRunner.isRunning()) {
            return;
        }
        // The controls stay hidden for the whole run; onUnitsFinished shows them again.
        setControlsVisibility(View.INVISIBLE);
        unitRunner.start();
    }

    /**
     * The run has ended: the controls come back so the run can be repeated, the status shows
     * whether every check passed (and the executions that failed), and a tone tells the operator.
     */
    public final void onUnitsFinished(ImmutableList<ExecutionName> failures) {
        endTime = Instant.now();
        setControlsVisibility(View.VISIBLE);
        // For failures [A, B], the status shows the fail text followed by A and B on lines of
        // their own, and the NACK tone plays for 1000 ms. An empty list gives the pass text and
        // the ACK tone.
        if (failures.isEmpty()) {
            statusText.setText(R.string.checker_result_pass_inspection);
            toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 1000);
        } else {
            StringBuilder text = new StringBuilder(getString(R.string.checker_result_fail_inspection));
            for (ExecutionName failure : failures) {
                text.append('\n').append(failure.value);
            }
            statusText.setText(text);
            toneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 1000);
        }
        logger.atInfo().log("Walk-in run %s: %d failed, %s to %s", currentName, failures.size(), startTime, endTime);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the one matched item id finishes the activity; every other item goes to the
        // superclass.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }

        finish();
        return true;
    }

    public final void setControlsVisibility(int visibility) {
        toolbar.setVisibility(visibility);
        startButton.setVisibility(visibility);
    }

    public final void startBarcodeScan() {
        setControlsVisibility(4);
        logoView.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(this, BarcodeScanActivity.class);
        // The scanner is asked for text such as WIC_AB123: the prefix WIC_, then two letters, then
        // two to four digits.
        intent.putExtra("BarcodeTextPattern", "^WIC\\_[A-Za-z]{2}[0-9]{2,4}");
        // Only the QR code format is passed, as a string list copied from the static list.
        intent.putStringArrayListExtra("BarcodeFormat", new ArrayList(barcodeFormats));
        scanLauncher.launch(intent);
    }
}
