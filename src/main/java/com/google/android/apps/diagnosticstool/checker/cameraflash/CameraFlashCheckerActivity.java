/*
 * Runs the back-camera flash check. onCreate finds the first back-facing camera and asks whether
 * it reports a flash; with none, it sets status to "fail" and finishes at once. Otherwise onResume
 * starts FlashCountdownTimer, built with this activity, and onPause cancels it and switches the
 * torch off. The public members setFlashOn, getDialogManager, dialogResult and handleDialogResult
 * let the timer and the confirm dialog reach back into the activity. finishCheck shows a failure
 * dialog for "fail", or else builds and shows a DiagnosticResult holding the status, hardware
 * specs, timestamp and elapsed time.
 */
package com.google.android.apps.diagnosticstool.checker.cameraflash;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;

import java.util.concurrent.TimeUnit;

import unnamed.BaseCheckerActivity;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import unnamed.FlashCountdownTimer;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class CameraFlashCheckerActivity extends BaseCheckerActivity {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/cameraflash/CameraFlashCheckerActivity");
    /**
     * These are 3000 and 1000 milliseconds; FLASH_TIMER_DURATION and FLASH_TIMER_INTERVAL are set
     * from them.
     */
    public static final long threeSecondsMillis = TimeUnit.SECONDS.toMillis(3);
    public static final long oneSecondMillis = TimeUnit.SECONDS.toMillis(1);
    CameraManager cameraManager;
    private ImageView flashIcon;
    FlashCountdownTimer timer;
    /**
     * Set by onResume once the countdown has started; onPause and onNextClicked branch on it.
     */
    public boolean resumed;
    public boolean flashUnavailable;
    /**
     * Stays "not_ready" unless onCreate finds no flash or handleDialogResult copies in the dialog
     * answer; onCountdownFinished reports whatever value it holds.
     */
    public String status = "not_ready";

    /** The blink countdown's length and tick, as FlashCountdownTimer reads them. */
    public static final long FLASH_TIMER_DURATION = threeSecondsMillis;
    public static final long FLASH_TIMER_INTERVAL = oneSecondMillis;

    /** The answer of the confirm dialog ("pass" or "fail") until handleDialogResult takes it. */
    public String dialogResult;

    /** True while the flash blinks; the countdown clears it when it ends. */
    public boolean isFlashTestRunning;

    /** Set when the blink countdown has ended and the confirm dialog is shown. */
    public boolean timerFinished;

    /**
     * Returns the id of the first camera in list order whose lens faces back. Returns null when
     * the list is null or empty, when no camera matches, or when CameraAccessException is thrown
     * (that case is logged).
     */
    private static String getBackFacingCameraId(CameraManager cameraManager) {
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList != null) {
                int length = cameraIdList.length;
                if (length != 0) {
                    for (int i = 0; i < length; i++) {
                        String id = cameraIdList[i];
                        // 1 is CameraCharacteristics.LENS_FACING_BACK
                        if (cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                            return id;
                        }
                    }
                }
            }
        } catch (CameraAccessException e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/cameraflash/CameraFlashCheckerActivity", "getBackFacingCameraId", 127, "CameraFlashCheckerActivity.java").log("getBackFacingCameraId %s", e.getMessage());
        }
        return null;
    }

    /**
     * A null camera id, or an access error while reading the characteristics, makes the answer
     * false. Otherwise the camera's FLASH_INFO_AVAILABLE value is returned and logged.
     */
    private final boolean isCameraFlashAvailable() {
        try {
            String backFacingCameraId = getBackFacingCameraId(this.cameraManager);
            if (backFacingCameraId == null) {
                return false;
            }
            Boolean available = this.cameraManager.getCameraCharacteristics(backFacingCameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            boolean booleanValue = available.booleanValue();
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/cameraflash/CameraFlashCheckerActivity", "isCameraFlashAvailable", 158, "CameraFlashCheckerActivity.java").log("The camera flash is available: %s", available);
            return booleanValue;
        } catch (CameraAccessException e) {
            logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/cameraflash/CameraFlashCheckerActivity", "isCameraFlashAvailable", 161, "CameraFlashCheckerActivity.java").log("The camera flash is not available !!");
            return false;
        }
    }

    public final void finishCheck() {
        // Only the exact string "fail" leads to the failure dialog; "not_ready", "pass" or null go
        // to onCountdownFinished instead.
        if (TextUtils.equals(this.status, "fail")) {
            DialogUtils.showFailureDialog(this, getResources().getString(2132017312), ImmutableList.of("T077"), true);
        } else {
            onCountdownFinished();
        }
    }

    /**
     * The camera id is looked up again on each call. When none is found, the method returns before
     * the icon tint changes.
     */
    public final void setTorch(boolean z) {
        try {
            String backFacingCameraId = getBackFacingCameraId(this.cameraManager);
            if (TextUtils.isEmpty(backFacingCameraId)) {
                return;
            }
            this.cameraManager.setTorchMode(backFacingCameraId, z);
            // The icon colour resource follows the torch state: true selects 2131099701 and false
            // selects 2131099700.
            this.flashIcon.setColorFilter(getColor(true != z ? 2131099700 : 2131099701));
        } catch (CameraAccessException e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/cameraflash/CameraFlashCheckerActivity", "switchFlashLight", 176, "CameraFlashCheckerActivity.java").log("switchFlashLight %s", e.getMessage());
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSubtitleText(2132017313);
        setHeaderText(2132017309);
        inflateContent(2131558444);
        updateProgressBar();
        this.flashIcon = (ImageView) findViewById(R.id.flash_icon);
        // 8 is View.GONE, so the preview button is hidden and takes no layout space.
        findViewById(R.id.preview_button).setVisibility(8);
        this.timer = new FlashCountdownTimer(this);
        // A camera manager that is already set is kept, and the system service is fetched only
        // when the field is null.
        if (this.cameraManager == null) {
            this.cameraManager = (CameraManager) getSystemService(CameraManager.class);
        }
        boolean isCameraFlashAvailable = isCameraFlashAvailable();
        this.flashUnavailable = !isCameraFlashAvailable;
        if (isCameraFlashAvailable) {
            return;
        }
        // With no flash, the result is set before finishCheck, so the failure dialog appears
        // straight from onCreate.
        this.status = "fail";
        finishCheck();
    }

    @Override // android.app.Activity
    protected final void onPause() {
        super.onPause();
        // The timer and torch are touched only after onResume has started them, which never
        // happens when the flash is missing.
        if (this.resumed) {
            this.timer.cancel();
            setTorch(false);
        }
    }

    @Override // android.app.Activity
    protected final void onResume() {
        super.onResume();
        // Without a flash the countdown is never started, so no torch calls follow the early
        // failure.
        if (this.flashUnavailable) {
            return;
        }
        this.timer.start();
        this.isFlashTestRunning = true;
        this.resumed = true;
    }

    @Override
    protected final void onNextClicked() {
        // Next does nothing once onResume has started the countdown. It ends the check only while
        // resumed is unset.
        if (this.resumed) {
            return;
        }
        finishCheck();
    }

    @Override
    public final void onCountdownFinished() {
        CheckResultBuilder builder = DiagnosticResult.builder();
        builder.setFlashStatus(this.status);
        builder.setFlashHardwareSpecs(this.hardwareSpecs);
        builder.setTimestamp(Instant.now());
        // Elapsed time is now minus startTimeMillis, in milliseconds; for example, a start 12000
        // ms ago gives 12000, which is passed to timeFormat.
        builder.setDuration(this.timeFormat.format(Long.valueOf(Instant.now().minusMillis(this.startTimeMillis).toEpochMilli())));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }

    /** Switches the back camera's flash (setTorch). */
    public final void setFlashOn(boolean on) {
        setTorch(on);
    }

    /** The fragment manager the confirm dialog is shown with. */
    public final androidx.fragment.app.FragmentManager getDialogManager() {
        return getSupportFragmentManager();
    }

    /** The user answered whether the flash blinked: that answer is the status, then the check ends. */
    public final void handleDialogResult() {
        // Any answer other than "fail", null included, makes finishCheck show the result screen
        // instead of the failure dialog.
        this.status = this.dialogResult;
        finishCheck();
    }
}
