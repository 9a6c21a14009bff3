/*
 * Sets up the chamber test entry screen and returns results to its caller. onCreate first searches
 * the external files directory registered for AUTO_DISPLAY for a display model file, and only logs
 * if the search fails. It then builds the layout and routes the start button to
 * ActivityClickListener. Results come through resultLauncher3 to a ResultCallback, and
 * onCountdownFinished, which showResults also reaches, returns results with code 222. cancelTest
 * finishes with code 333 and no data. The calibration menu item, enabled only on supported devices
 * with the calibration flag on, launches CalibrationMainActivity.
 */
package com.google.android.apps.diagnosticstool.chambertest;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.stream.Stream;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.ActionConsumer;
import unnamed.ActivityClickListener;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityResultHandler;
import unnamed.BaseCheckerActivity;
import unnamed.ChamberPathRegistry;
import unnamed.FeatureFlags;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import unnamed.ModeFilterPredicate;
import unnamed.ResultCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import unnamed.TestType;

/** Chamber test selection activity */
public final class ChamberTestMainActivity extends BaseCheckerActivity {

    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/ChamberTestMainActivity");

    public static final int defaultMode = 0;

    /**
     * The stage of the chamber test suite in progress, as the result handlers of the other build
     * read it; this screen runs the suite as one stage, so it stays 0 (defaultMode).
     */
    public static int currentStage = defaultMode;

    /**
     * Starts empty, so a finish before any result arrives returns an empty list.
     */
    public ImmutableList results = ImmutableList.of();
    final ActivityResultCallback resultCallback = new ResultCallback(this, 1);
    /**
     * Launchers are registered as fields because the activity result API requires registration
     * before the activity is started.
     */
    public final ActivityResultLauncher resultLauncher3 =
            registerForActivityResult(new StartActivityForResult(), resultCallback);
    private final ActivityResultLauncher calibrationLauncher =
            registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Search for the display model file.
        try {
            // The directory name is the prefix that ChamberPathRegistry holds for AUTO_DISPLAY,
            // cast to String.
            Path modelPath =
                    Path.of(
                            getExternalFilesDir((String) ChamberPathRegistry.DISPLAY_PATH_PREFIX
                                            .get(TestType.AUTO_DISPLAY))
                                    .getPath());
            // The try-with-resources closes the directory stream, which is how Files.list releases
            // the open directory.
            try (Stream<Path> files = Files.list(modelPath)) {
                // Only the first match is taken, and Files.list guarantees no order, so with
                // several matching files which one is picked is unspecified.
                Optional<Path> modelFile =
                        files.filter(new ModeFilterPredicate(0)).findFirst();

                modelFile.ifPresent(new ActionConsumer(1));
                // This warning is written whether or not a match was found, and it reads the path
                // from the registry rather than from the match.
                logger.atWarning()
                        .withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/chambertest/ChamberTestMainActivity",
                                "searchDisplayModel",
                                131,
                                "ChamberTestMainActivity.java")
                        .log(
                                "display model path = %s",
                                ChamberPathRegistry.getPath(TestType.AUTO_DISPLAY));
            }
        } catch (IOException ex) {
            // A directory that cannot be listed only produces a log entry; the rest of onCreate
            // still runs.
            logger.atSevere()
                    .withCause(ex)
                    .withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/chambertest/ChamberTestMainActivity",
                            "searchDisplayModel",
                            133,
                            "ChamberTestMainActivity.java")
                    .log("IO exception happened at searchDisplayModel.");
        }

        // The screen stays on for the whole test run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSubtitleText(R.string.chamber_test_description);
        inflateContent(R.layout.chamber_test_main_activity_layout);
        updateProgressBar();
        findViewById(R.id.warning_layout).setVisibility(View.GONE);
        TextView description = findViewById(R.id.chamber_test_description);
        description.setText(getString(R.string.chamber_test_desc));
        Button startButton = findViewById(R.id.btn_start_test);
        startButton.setOnClickListener(new ActivityClickListener(this, 5));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The item stays visible but disabled unless the device is supported and the calibration
        // flag is on; both are checked each time the menu is created.
        menu.findItem(R.id.action_start_calibration_modes)
                .setEnabled(
                        FeatureFlags.isDeviceSupported(this)
                                && FeatureFlags.isFeatureEnabled(
                                        "support_chamber_calibration"));
        return super.onCreateOptionsMenu(menu);
    }

    /** Consumes all key events. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After launching, the call still falls through to the superclass, so the click is not
        // reported as consumed here.
        if (item.getItemId() == R.id.action_start_calibration_modes) {
            Intent intent = new Intent(this, CalibrationMainActivity.class);
            calibrationLauncher.launch(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    /** Cancel the chamber test suite. */
    @Override
    protected void cancelTest() {
        // The caller receives code 333 and no result data.
        setResult(333);
        finish();
    }

    /** Return the results when countdown ends. */
    @Override
    public void onCountdownFinished() {
        Intent resultIntent = new Intent();
        // The results are copied into an ArrayList because the extra needs that type; each element
        // must be Parcelable.
        resultIntent.putParcelableArrayListExtra(
                "chamber test result",
                new ArrayList<>(this.results));
        setResult(222, resultIntent);
        finish();
    }

    /**
     * The test unit's results are in (ResultCallback 1 stores them in results): the suite is over,
     * so they go back to this screen's caller as at the end of its countdown. This screen shows no
     * result view of its own.
     */
    public void showResults() {
        onCountdownFinished();
    }
}
