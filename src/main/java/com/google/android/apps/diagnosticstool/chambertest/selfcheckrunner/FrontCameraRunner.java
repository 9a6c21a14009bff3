/*
 * Runs the front camera auto check, showing a full-screen pattern on the device while the camera
 * captures it. The first prepare creates a single CameraAutoChecker, and every prepare hands it
 * the capture mode chosen by currentPatternIndex and the hardware spec list, then draws the
 * matching pattern on the UI thread. start begins the capture, analyze packages the checker's
 * results, and finish hides the pattern. prepare must run before start, analyze or
 * getCameraAutoChecker, since the checker does not exist until then. The pattern index changes
 * only through its setter and is never advanced here.
 */
package com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseActivity;
import unnamed.BaseRunner;
import unnamed.CameraAutoChecker;
import unnamed.CheckDataBuilder;
import unnamed.CheckerStatus;
import unnamed.CollectionUtils;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import unnamed.MessageItems;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RunnerCompanion;
import unnamed.RunnerStatusCallback;
import unnamed.RunnerStep;

/** Front camera auto test that shows a screen pattern for each capture. */
public final class FrontCameraRunner extends BaseRunner {
    public static final RunnerCompanion Companion = new RunnerCompanion();
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/FrontCameraRunner");
    /**
     * Capture mode names looked up by currentPatternIndex; the static block fixes position 0 to
     * the screen area mode and position 1 to the checkerboard.
     */
    public static final ImmutableList<String> CAMERA_PATTERN_LIST;
    /**
     * Null until the first prepare; read it through getCameraAutoChecker, which throws while it is
     * unset.
     */
    public CameraAutoChecker cameraAutoChecker;
    /**
     * Chooses both the capture mode name and the pattern that showPattern draws: 0 gives the plain
     * colour and any other value the checkerboard. prepare's list lookup accepts only 0 or 1 and
     * throws IndexOutOfBoundsException otherwise.
     */
    private int currentPatternIndex;
    private final ImageView fullScreenImageView;
    /**
     * Starts empty and is handed to the checker on every prepare, so a list set after prepare
     * takes effect only on the next one.
     */
    private ImmutableList<HardwareSpec> hardwareSpecs;
    /**
     * Flipped to true by the first prepare so that later prepares reuse the same checker.
     */
    private AtomicBoolean checkerInitialized;

    public FrontCameraRunner(BaseActivity activity, RunnerStatusCallback callback) {
        super(activity, callback);
        this.hardwareSpecs = ImmutableList.of();
        this.checkerInitialized = new AtomicBoolean(false);
        // Calling getClass on each argument acts as a null check and fails with
        // NullPointerException.
        activity.getClass();
        callback.getClass();
        // The view is looked up once and cast, so the layout must hold an ImageView under this id
        // or construction fails with ClassCastException.
        View view = activity.findViewById(2131362008);
        view.getClass();
        fullScreenImageView = (ImageView) view;
    }

    // The first pattern is a plain green screen, the second a checkerboard of 200px cells.
    private static final void showPattern(final FrontCameraRunner instance) {
        instance.fullScreenImageView.setVisibility(View.VISIBLE);
        if (instance.currentPatternIndex == 0) {
            instance.fullScreenImageView.setBackgroundColor(-16711936);
            return;
        }
        ImageView fullScreenImageView = instance.fullScreenImageView;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Context context = fullScreenImageView.getContext();
        Object systemService = context.getSystemService(WindowManager.class);
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        defaultDisplay.getMetrics(displayMetrics);
        // Integer division counts the whole 200px cells that fit, so a 1080px width gives 5. After
        // rounding to even, six extra cells are added on each axis, making the bitmap cover more
        // cells than that count.
        int grids_hor = displayMetrics.widthPixels / 200;
        int grids_ver = displayMetrics.heightPixels / 200;
        int grids = CollectionUtils.roundToEven(grids_hor) + 6;
        int gridsVer = CollectionUtils.roundToEven(grids_ver) + 6;
        Bitmap bitmap = Bitmap.createBitmap(grids * 200, gridsVer * 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(-16777216);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Rect rect = new Rect();
        for (int index = 0; index < gridsVer; index++) {
            for (int index2 = 0; index2 < grids; index2++) {
                rect.set(index2 * 200, index * 200, (index2 * 200) + 200, (index * 200) + 200);
                // Cells whose row plus column is even take the first colour and the rest take the
                // second, so neighbouring cells always differ: (0,0) and (1,1) match, while (0,1)
                // differs from both.
                if ((index + index2) % 2 == 0) {
                    paint.setColor(-16777216);
                } else {
                    paint.setColor(-1);
                }
                canvas.drawRect(rect, paint);
            }
        }
        // CENTER draws the bitmap unscaled around the view's centre, so cells stay 200px and the
        // part beyond the view is cut off equally on both sides.
        fullScreenImageView.setScaleType(ImageView.ScaleType.CENTER);
        fullScreenImageView.setImageBitmap(bitmap);
        fullScreenImageView.invalidate();
    }

    private static final void hideImage(final FrontCameraRunner instance) {
        instance.fullScreenImageView.setImageBitmap(null);
        instance.fullScreenImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected MessageItems analyze() {
        CheckDataBuilder builder = MessageItems.builder();
        builder.setTestType(getExecutionName());
        builder.setStatus(CheckerStatus.COMPLETED);
        builder.setCheckResults(getCameraAutoChecker().getCheckResults());
        builder.setExtraInfo(getCameraAutoChecker().getExtraInfo());
        return builder.build();
    }

    @Override
    protected MessageItems finish() {
        // The activity is held by reference and may already be gone; hiding is then skipped, but
        // the FINISHED message is still returned.
        BaseActivity activity = this.getActivityReference().get();
        if (activity != null) {
            activity.runOnUiThread(() -> hideImage(this));
        }
        CheckDataBuilder builder = MessageItems.builder();
        builder.setTestType(getExecutionName());
        builder.setStatus(CheckerStatus.FINISHED);
        return builder.build();
    }

    public final CameraAutoChecker getCameraAutoChecker() {
        CameraAutoChecker cameraAutoChecker = this.cameraAutoChecker;
        if (cameraAutoChecker != null) {
            return cameraAutoChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cameraAutoChecker");
        return null;
    }

    public final AtomicBoolean getCheckerInitialized() {
        return this.checkerInitialized;
    }

    public final int getCurrentPatternIndex() {
        return this.currentPatternIndex;
    }

    @Override
    protected void prepare() {
        GoogleLogger.Api source = logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/FrontCameraRunner", "prepare", 42, "FrontCameraRunner.kt");
        source.log("Prepare to capture pattern - %s", CAMERA_PATTERN_LIST.get(this.currentPatternIndex));
        // getAndSet lets only the first prepare build the checker, even if calls race. The
        // activity passed in may be null if the reference has been cleared.
        if (!this.checkerInitialized.getAndSet(true)) {
            this.setCameraAutoChecker(new CameraAutoChecker(this.getActivityReference().get(), new RunnerStep(this, 3), this.getExecutionName()));
        }
        getCameraAutoChecker().setCaptureMode(CAMERA_PATTERN_LIST.get(this.currentPatternIndex));
        getCameraAutoChecker().setCameraList(this.hardwareSpecs);
        BaseActivity activity = getActivityReference().get();
        if (activity != null) {
            // Views are changed only on the UI thread, so drawing is posted there and may run
            // after prepare returns.
            activity.runOnUiThread(() -> showPattern(this));
        }
    }

    public final void setCameraAutoChecker(CameraAutoChecker cameraAutoChecker) {
        cameraAutoChecker.getClass();
        this.cameraAutoChecker = cameraAutoChecker;
    }

    public final void setCheckerInitialized(AtomicBoolean atomicBoolean) {
        atomicBoolean.getClass();
        this.checkerInitialized = atomicBoolean;
    }

    public final void setCurrentPatternIndex(int i) {
        this.currentPatternIndex = i;
    }

    @Override
    public void setHardwareSpecList(ImmutableList<HardwareSpec> list) {
        list.getClass();
        this.hardwareSpecs = list;
    }

    @Override
    protected void start() {
        // Relies on prepare having created and configured the checker; otherwise
        // getCameraAutoChecker throws.
        getCameraAutoChecker().prepareCapture();
    }

    static {
        ImmutableList<String> imm = ImmutableList.of("screen area", "checkerboard");
        imm.getClass();
        CAMERA_PATTERN_LIST = imm;
    }
}
