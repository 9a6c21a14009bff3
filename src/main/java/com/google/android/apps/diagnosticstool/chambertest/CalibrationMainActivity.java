/*
 * Shows the calibration screen, with camera and audio radio groups and a recording button, and
 * uploads what the application has processed. onCreate attaches a CalibrationModeListener to each
 * group, each built with a different integer argument, and then preselects one entry in each
 * group. Because RadioGroup.check fires the attached listener, both listeners run once at start.
 * runCalibration is the upload path: it needs a network and a non-empty processedItems list,
 * builds the upload task and a non-cancelable progress dialog once, and reuses both on later runs.
 * Up navigation and navigateBack both end the screen with RESULT_OK.
 */
package com.google.android.apps.diagnosticstool.chambertest;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import unnamed.ActivityClickListener;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AppDialog;
import androidx.activity.OnBackPressedCallback;
import unnamed.BaseActivity;
import unnamed.CalibrationBackCallback;
import unnamed.CalibrationModeListener;
import unnamed.CalibrationResultHandler;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.FeatureFlags;
import unnamed.HardwareSpecLabeler;
import unnamed.MainThreadTask;
import unnamed.MultimediaUploadTask;
import unnamed.NetworkStatusChecker;
import unnamed.ProgressCallbacks;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import unnamed.TestType;

/**
 * Calibration main activity of chamber test category
 */
public final class CalibrationMainActivity extends BaseActivity {
    // View of progress bar
    public ProgressBar progressBar;
    // Radio group of the audio part
    public RadioGroup audioGroup;
    /**
     * Created on the first run that passes the checks and kept afterwards, so isUploading can stop
     * a second upload from overlapping the first.
     */
    private MultimediaUploadTask calibrationTask;
    // A progress dialog appears when starting a calibration task
    public AlertDialog progressDialog;
    // Global hook for back event
    private final OnBackPressedCallback backCallback = new CalibrationBackCallback(this);

    // A listener handed to the calibration task
    final ProgressCallbacks optionListener = new ProgressCallbacks(this, 1);

    public ArrayList<TestType> selectedItems = new ArrayList<>();
    /**
     * Built in onCreate; runCalibration asks it for network availability before each run.
     */
    NetworkStatusChecker testRunner;

    // Callback for activity results
    final ActivityResultCallback resultCallback = new CalibrationResultHandler(this);
    // A launcher for activities started for a result
    public final ActivityResultLauncher resultLauncher =
            registerForActivityResult(new StartActivityForResult(), resultCallback);
    /**
     * Assigned last in onCreate; runCalibration reads processedItems from it, so it must not run
     * before onCreate has finished.
     */
    public DiagnosticsToolApplication application;

    /** Initializes the activity, sets up UI, and registers callbacks. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calibrate_ui);
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        HardwareSpecLabeler.labelDevice(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleTextView = findViewById(R.id.calibration_page_title);
        titleTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        titleTextView.setText(R.string.test_page_header);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        RadioGroup cameraGroup = findViewById(R.id.calibrat_group);
        audioGroup = findViewById(R.id.audio_group);
        Button recordingButton = findViewById(R.id.recording);
        // The mic option is shown only when the feature flag is on, but the audio group selects it
        // below either way.
        findViewById(R.id.audio_rb_mic_group).setVisibility(
                FeatureFlags.isFeatureEnabled("support_chamber_audio")
                        ? View.VISIBLE
                        : View.GONE);
        cameraGroup.setOnCheckedChangeListener(
                new CalibrationModeListener(this, 1));
        audioGroup.setOnCheckedChangeListener(
                new CalibrationModeListener(this, 0));
        recordingButton.setOnClickListener(new ActivityClickListener(this, 4));

        // The listeners are attached before these calls, so the initial selections pass through
        // them.
        cameraGroup.check(R.id.btn_start_test);
        audioGroup.check(R.id.audio_rb_mic_group);

        testRunner = new NetworkStatusChecker(this, new MainThreadTask(this, 5, null));

        application = (DiagnosticsToolApplication) getApplicationContext();
    }

    // Consume all key events
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks every key as handled, so none reaches the activity's default key
        // handling.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishWithOk();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** Back press (CalibrationBackCallback): leaves the screen as Up navigation does. */
    public void navigateBack() {
        finishWithOk();
    }

    /** Finish calibration main activity with RESULT_OK. */
    public void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * = runCalibration(): the OK button of the acoustic calibration's result dialog
     * (CalibrationResultHandler) runs the calibration tasks again, uploading what they produced.
     */
    public void restartCalibration() {
        runCalibration();
    }

    /** Run calibration tasks. */
    public void runCalibration() {
        // The method returns without any message when there is no network or nothing has been
        // processed.
        if (!testRunner.isNetworkAvailable() || application.processedItems.isEmpty()) {
            return;
        }
        if (calibrationTask == null) {
            calibrationTask = new MultimediaUploadTask(this, optionListener);
        }
        // A call made while an upload is still running does nothing.
        if (calibrationTask.isUploading()) {
            return;
        }
        if (progressDialog == null) {
            // Initialize and configure progress dialog
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setView(R.layout.upload_progress_dialog);
            builder.setCancelable(false);
            progressDialog = builder.create();
        }
        progressDialog.show();
        // The progress bar is looked up after show(), because an AlertDialog's content views exist
        // only once the dialog has been shown.
        progressBar = progressDialog.findViewById(R.id.progress_bar);
        // The task gets a reference to the application's own list, not a copy, so later changes to
        // processedItems are visible to it.
        calibrationTask.files = application.processedItems;
        calibrationTask.startUpload();
    }
}
