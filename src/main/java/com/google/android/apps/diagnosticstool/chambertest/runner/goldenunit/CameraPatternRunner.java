/*
 * Shows a camera target pattern on the golden unit's full-screen image view, chosen by the text of
 * the message the runner is handed: the exact text "screen area" gets a plain green fill sized to
 * the display, and any other text gets a black-and-white chessboard of 200-pixel squares.
 * setMessageItems must be called before prepare, start, finish or isScreenAreaPattern, since all
 * of them read messageItems. prepare hides the connect status. start posts the drawing to the UI
 * thread and returns at once with a STARTING result. finish clears the chessboard and restores the
 * connect status, but leaves the green fill up. Both start and finish name AUTO_FRONT_CAMERA as
 * the checker.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import unnamed.ExecutionName;
import unnamed.ExecutionResult;
import unnamed.ExecutionStatus;
import unnamed.GridMath;
import com.google.common.flogger.GoogleLogger;
import com.google.android.apps.diagnosticstool.chambertest.runner.ResultBuilder;
import unnamed.RunnerConfig;
import unnamed.TestActivity;

public final class CameraPatternRunner extends BaseGoldenRunner {

    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/CameraPatternRunner");
    private static final ExecutionName EXECUTION_NAME = ExecutionName.CAMERA_PATTERN;
    /**
     * The message last handed in by setMessageItems; its text both picks the pattern and is echoed
     * in the start and finish results.
     */
    private ExecutionResult messageItems;
    private final ImageView imageView;
    private final TextView connectStatus;

    public CameraPatternRunner(TestActivity activity, RunnerConfig config) {
        super(activity, config);
        this.activity = activity;
        this.imageView = activity.findViewById(R.id.display_full_screen_image_view);
        this.connectStatus = activity.findViewById(R.id.connect_status);
    }

    @Override
    public ExecutionName getExecutionName() {
        return EXECUTION_NAME;
    }

    public ExecutionResult getMessageItems() {
        return messageItems;
    }

    @Override
    public void setMessageItems(ExecutionResult messageItems) {
        this.messageItems = messageItems;
    }

    /**
     * Sizes the bitmap to the display's reported pixel width and height and stretches it to the
     * view with FIT_XY, so the whole view turns green whatever its size; it touches views, so it
     * must run on the UI thread, which is where start calls it.
     */
    public void drawFullScreenGreenColor() {

        DisplayMetrics metrics = new DisplayMetrics();

        imageView.getContext()
                .getSystemService(WindowManager.class)
                .getDefaultDisplay()
                .getMetrics(metrics);

        Bitmap fullScreenBitmap =
                Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(fullScreenBitmap);
        canvas.drawColor(Color.GREEN);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(fullScreenBitmap);
        imageView.invalidate();
    }

    @Override
    public ExecutionResult prepare() {
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/CameraPatternRunner",
                        "prepare", 48, "CameraPatternRunner.java")
                .log("Prepare to display pattern");
        // View changes are posted to the UI thread, so prepare can return before the connect
        // status is actually hidden.
        activity.runOnUiThread(
                () -> {
                    connectStatus.setVisibility(View.INVISIBLE);
                });
        return ExecutionResult.newExecutionIgnoreMessage();
    }

    @Override
    public ExecutionResult start() {
        logger
                .atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/CameraPatternRunner",
                        "start", 56, "CameraPatternRunner.java")
                .log("Start to display pattern - %s", messageItems.message);

        // The drawing happens later on the UI thread; the STARTING result below is built and
        // returned without waiting for it.
        activity.runOnUiThread(
                () -> {
                    imageView.setVisibility(View.VISIBLE);

                    if (isScreenAreaPattern()) {
                        drawFullScreenGreenColor();

                    } else {
                        int chessSize = 200;

                        DisplayMetrics metrics = new DisplayMetrics();

                        imageView.getContext()
                                .getSystemService(WindowManager.class)
                                .getDefaultDisplay()
                                .getMetrics(metrics);

                        // Integer division drops any partial square, e.g. a 1080-pixel width gives
                        // 1080 / 200 = 5 before GridMath.adjustCellCount; six more cells are then
                        // added to its result.
                        int cols = GridMath.adjustCellCount(metrics.widthPixels / chessSize) + 6;
                        int rows = GridMath.adjustCellCount(metrics.heightPixels / chessSize) + 6;
                        // The bitmap holds whole squares only: cols * 200 by rows * 200 pixels.
                        Bitmap fullScreenBitmap = Bitmap.createBitmap(cols * chessSize, rows * chessSize, Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(fullScreenBitmap);
                        canvas.drawColor(Color.BLACK);

                        Paint paint = new Paint();
                        paint.setStyle(Paint.Style.FILL); // Fill the interior of rectangles
                        paint.setAntiAlias(true); // Turn on anti-aliasing
                        // One Paint and one Rect are reused for every cell instead of being
                        // allocated per square.
                        Rect rect = new Rect();

                        for (int row = 0; row < rows; row++) {
                            for (int col = 0; col < cols; col++) {
                                int left   = col * chessSize;
                                int top    = row * chessSize;
                                int right  = left + chessSize;
                                int bottom = top  + chessSize;

                                rect.set(left, top, right, bottom);

                                // A cell is white when row + col is odd, so the top-left cell (0,
                                // 0) is black, (0, 1) and (1, 0) are white, and neighbouring cells
                                // always differ.
                                boolean isWhite = ((row + col) % 2 != 0);

                                paint.setColor(isWhite ? Color.WHITE : Color.BLACK);

                                canvas.drawRect(rect, paint);
                            }
                        }
                        // CENTER draws the bitmap unscaled and centred, cropping whatever exceeds
                        // the view, so each square stays 200 device pixels; FIT_XY here would
                        // stretch the squares.
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        imageView.setImageBitmap(fullScreenBitmap);
                        imageView.invalidate();
                    }
                });

        ResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(getExecutionName());
        builder.setStatus(ExecutionStatus.STARTING);
        builder.setMessage(getMessageItems().message);
        builder.setCheckerName(ExecutionName.AUTO_FRONT_CAMERA);
        return builder.build();
    }

    @Override
    public ExecutionResult finish() {
        logger.atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/chambertest/runner/goldenunit/CameraPatternRunner",
                        "finish", 78, "CameraPatternRunner.java")
                .log("Finish to display pattern - %s", messageItems.message);

        // Only the chessboard is cleared; for "screen area" the green fill stays shown and the
        // connect status stays hidden from prepare.
        if (!isScreenAreaPattern()) {
            activity.runOnUiThread(
                    () -> {
                        connectStatus.setVisibility(View.VISIBLE);

                        // Drops the view's reference to the board bitmap before the view is
                        // hidden.
                        imageView.setImageBitmap(null);
                        imageView.setVisibility(View.INVISIBLE);
                    });
        }

        ResultBuilder builder = ExecutionResult.builder();
        builder.setExecutionName(getExecutionName());
        builder.setStatus(ExecutionStatus.FINISHED);
        builder.setCheckerName(ExecutionName.AUTO_FRONT_CAMERA);
        builder.setMessage(messageItems.message);
        return builder.build();
    }

    public boolean isScreenAreaPattern() {
        // Case-sensitive exact match, so any other text, including "Screen area", selects the
        // chessboard; a null message throws NullPointerException here.
        return messageItems.message.equals("screen area");
    }

}
