/*
 * Runs the display check: it starts DisplayImageActivity with an intent action that picks the
 * pattern set, then reports a result built from status and message. onCreate resets status to
 * "not_ready" and message to "", then launches the pattern screen through checkerLauncher. The
 * launchers' results go to ResultCallback instances. getEventBus ends the check: a status of
 * "fail" goes to FingerprintChecker.reportFailure, and any other status finishes through
 * onCountdownFinished. isGrayPatternOnly and completeCheck are aliases for isCheckerSupported and
 * getEventBus.
 */
package com.google.android.apps.diagnosticstool.checker.display;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.time.Instant;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.BaseCheckerActivity;
import unnamed.CheckResult;
import unnamed.CheckerResultUtils;
import unnamed.DeviceFeatures;
import unnamed.FingerprintChecker;
import unnamed.ResultCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.TestRunResultBuilder;

public final class DisplayCheckerActivity extends BaseCheckerActivity {
	final ActivityResultCallback onCheckerResult = new ResultCallback(this, 7);
	final ActivityResultCallback onImageResult = new ResultCallback(this, 8);
	/**
	 * Both launchers are registered in field initializers because registerForActivityResult must
	 * be called before the activity reaches STARTED; calling it later throws
	 * IllegalStateException.
	 */
	private final ActivityResultLauncher checkerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), onCheckerResult);
	public final ActivityResultLauncher imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), onImageResult);
	/**
	 * onCreate sets these to "not_ready" and "", and onCountdownFinished passes them unchanged
	 * into the result; a status of exactly "fail" instead sends getEventBus to the failure report.
	 */
	public String status;
	public String message;
	private boolean setupDone;

	@Override
	protected final void onExitRequested() {
		// setupDone becomes true in onCreate, so once the activity is created an exit request
		// returns here without reporting anything.
		if (setupDone) return;
		getEventBus();
	}

	public final void getEventBus() {
		// TextUtils.equals accepts a null status; only the exact string "fail" takes the failure
		// path, and "not_ready" or any other value ends in a normal result.
		if (TextUtils.equals(status, "fail")) FingerprintChecker.reportFailure(this, getCheckName());else
			onCountdownFinished();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		status = "not_ready";
		message = "";
		setSubtitleText(2132017413);
		setHeaderText(2132017403);
		inflateContent(2131558449);
		updateProgressBar();
		findViewById(2131362400).setVisibility(8);
		setupDone = true;
		// Factory mode wins over every other test: with it on, the action is FACTORY_PATTERNS;
		// otherwise GRAY_PATTERN if isCheckerSupported holds, else COLOR_PATTERNS.
		String action = DeviceFeatures.isFactoryMode() ? "FACTORY_PATTERNS" :isCheckerSupported() ? "GRAY_PATTERN" : "COLOR_PATTERNS";
		// The groupCategory extra lets DisplayImageActivity choose its mosaic image for a foldable
		// device's inner display.
		checkerLauncher.launch(new Intent(this, DisplayImageActivity.class).putExtra("groupCategory", getGroupCategory()).setAction(action));
	}

	public final boolean isCheckerSupported() {
		// All four clauses must hold. For example, a foldable device checking "Inner_Display"
		// fails the first clause, so outside factory mode the action is COLOR_PATTERNS.
		return (!DeviceFeatures.hasFeature("support_foldable_device") || !TextUtils.equals(getGroupCategory(), "Inner_Display"))
				&& DeviceFeatures.isChamberMode(this)
				&& DeviceFeatures.hasFeature("support_chamber_display")
				&& DeviceFeatures.hasFeature("support_simplified_display_checker");
	}

	@Override
	public final void onCountdownFinished() {
		TestRunResultBuilder builder = CheckResult.builder();
		builder.setStatus(status);
		builder.setMessage(message);
		builder.setHardwareSpecs(hardwareSpecs);
		builder.setEndTime(Instant.now());
		// Subtracting startTimeMillis from the current epoch time gives the elapsed milliseconds:
		// a start 65,000 ms ago makes timeFormat format 65000. Instant.now() is read twice, so the
		// end time and the duration can differ by a few milliseconds.
		builder.setDuration(timeFormat.format(Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
		CheckerResultUtils.finishWithResult(this, builder.build());
	}

	/**
	 * The names the pattern screens' results (ResultCallback 7 and 8) use: whether only the gray
	 * pattern runs (= isCheckerSupported, which picks GRAY_PATTERN in onCreate), the launcher of the
	 * text patterns (= imageLauncher), and the end of the check (= getEventBus: the failure report
	 * or the result).
	 */
	public final ActivityResultLauncher patternLauncher = imageLauncher;

	public final boolean isGrayPatternOnly() {
		return isCheckerSupported();
	}

	public final void completeCheck() {
		getEventBus();
	}
}
