/*
 * Darkens the camera preview everywhere except a centered scan frame. The constructor reads the
 * window size once and computeScanFrame derives the frame from it; onDraw then paints four bands
 * above, left of, right of and below the frame, so the frame itself stays clear.
 */
package com.google.android.apps.diagnosticstool.login.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.core.math.MathUtils;

/** A View that shades the area around the barcode scan frame on top of the preview. */
public final class BarcodeDecorateView extends View {

    private final Context context;
    private final Size screenSize;
    private Rect scanFrame;

    public BarcodeDecorateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Calculate the size of screen
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // API 30 and up read the current window bounds; older versions fall back to the default
        // display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            screenSize =
                    new Size(
                            windowMetrics.getBounds().width(),
                            windowMetrics.getBounds().height());
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenSize = new Size(metrics.widthPixels, metrics.heightPixels);
        }

        computeScanFrame();
    }

    private synchronized void computeScanFrame() {
        final int w = screenSize.getWidth();
        final int h = screenSize.getHeight();
        final int minSize = 240;

        // Each side is 5/8 of the screen, clamped to at least 240 and at most 1200 on the long
        // side or 675 on the short side. For a 1080x2400 portrait screen the width stays 675 and
        // the height of 1500 drops to 1200, so the frame runs from (202, 600) to (877, 1800).
        int frameW = w * 5 / 8;
        int frameH = h * 5 / 8;

        frameW = MathUtils.clamp(frameW, minSize, w > h ? 1200 : 675);
        frameH = MathUtils.clamp(frameH, minSize, w > h ? 675 : 1200);

        int left = (w - frameW) / 2;
        int top = (h - frameH) / 2;

        scanFrame = new Rect(left, top, left + frameW, top + frameH);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (scanFrame == null) {
            return;
        }

        // The frame is in window coordinates, while the bands span the view's own width and
        // height.
        final int w = getWidth();
        final int h = getHeight();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Shade everything outside the scan frame
        paint.setColor(getResources().getColor(2131099722, null));

        // Top
        canvas.drawRect(
            /* left= */ 0, /* top= */ 0, /* right= */ w, /* bottom= */ scanFrame.top, paint);

        // Left
        canvas.drawRect(
            /* left= */ 0,
            /* top= */ scanFrame.top,
            /* right= */ scanFrame.left,
            /* bottom= */ scanFrame.bottom + 1,
            paint);

        // Right
        canvas.drawRect(
            /* left= */ scanFrame.right + 1,
            /* top= */ scanFrame.top,
            /* right= */ w,
            /* bottom= */ scanFrame.bottom + 1,
            paint);

        // Bottom
        canvas.drawRect(
            /* left= */ 0, /* top= */ scanFrame.bottom + 1, /* right= */ w, /* bottom= */ h, paint);
    }
}
