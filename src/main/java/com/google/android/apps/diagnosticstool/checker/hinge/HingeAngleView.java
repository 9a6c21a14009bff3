/*
 * Draws a hinge-angle gauge: a grey upper half disc, a blue sector swept counter-clockwise from
 * the right-hand horizontal by angle degrees, a translucent green sector with a dashed marker for
 * each zone, and grey reference and needle lines. Callers set the public angle and zones fields,
 * and onDraw reads them on each pass. Zone bounds pass through ProtoParcelHelper.toHingeAngle
 * before being used as canvas degrees. The animator is cancelled and cleared when the view leaves
 * the window.
 */
package com.google.android.apps.diagnosticstool.checker.hinge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.diagnosticstool.R;

import java.util.List;

import unnamed.AngleRange;
import unnamed.ProtoParcelHelper;
import unnamed.Ranges;

public final class HingeAngleView extends View {
    public ValueAnimator animator;
    /**
     * Degrees; 180 fills the whole half disc, 0 or less draws no blue sector, and a negative value
     * also hides the needle.
     */
    public float angle = 180.0f;
    public float targetAngle = 180.0f;
    private final RectF arcBounds = new RectF();
    private final Paint backgroundPaint;
    private final Paint sectorPaint;
    private final Paint linePaint;
    private final Path linePath = new Path();
    private final Paint dashPaint;
    /**
     * onDraw casts each element to AngleRange, so any other element type throws ClassCastException
     * there.
     */
    public List zones;
    private final Paint zonePaint;

    public HingeAngleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint(1);
        paint.setColor(context.getColor(R.color.hinge_grey));
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(context.getColor(R.color.hinge_blue));
        paint2.setStyle(Paint.Style.FILL);
        this.sectorPaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setColor(context.getColor(R.color.hinge_dark_grey));
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(5.0f);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        // Solid, round-capped stroke for the baseline and the needle, not for the zone markers.
        this.dashPaint = paint3;
        Paint paint4 = new Paint(1);
        paint4.setColor(context.getColor(R.color.hinge_green));
        paint4.setStyle(Paint.Style.STROKE);
        paint4.setStrokeWidth(4.0f);
        paint4.setPathEffect(new DashPathEffect(new float[]{12.0f, 8.0f}, 0.0f));
        this.linePaint = paint4;
        List empty = Ranges.EMPTY;
        this.zones = empty;
        int color = context.getColor(R.color.hinge_green);
        Paint paint5 = new Paint(1);
        // Same color at half opacity.
        paint5.setColor(color & 0xffffff | 0x80000000);
        paint5.setStyle(Paint.Style.FILL);
        this.zonePaint = paint5;
    }

    public HingeAngleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public HingeAngleView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Bits in mask mark the parameters that take their default value.
    public HingeAngleView(Context context, AttributeSet attrs, int defStyleAttr, int mask, ProtoParcelHelper marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0, so the
        // two-argument constructor passes 4 and the one-argument constructor passes 6.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override // android.view.View
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override // android.view.View
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Keeps a 16-pixel margin on the left, right and bottom. For a 400x250 view the limits are
        // 184 and 218, so the radius is 184, the centre is (200, 234) and the disc's top is at 50.
        float maxRadiusX = (getWidth() - 32.0f) / 2.0f;
        float maxRadiusY = getHeight() - 32.0f;
        float min = Math.min(maxRadiusX, maxRadiusY);
        float cx = getWidth() / 2.0f;
        float cy = getHeight() - 16.0f;
        RectF rectF = this.arcBounds;
        rectF.set(cx - min, cy - min, cx + min, cy + min);
        // Canvas angles run clockwise from 3 o'clock, so a start of 180 with a sweep of 180 covers
        // the top half.
        canvas.drawArc(rectF, 180.0f, 180.0f, true, this.backgroundPaint);
        float f = this.angle;
        if (f > 0.0f) {
            // The sector ends at 3 o'clock and grows counter-clockwise; f = 90 fills the right
            // quarter.
            canvas.drawArc(rectF, 360.0f - f, f, true, this.sectorPaint);
        }
        // A length, not an angle: lines reach 12 pixels past the arc, 196 in the example above.
        float currentHingeAngle = min + 12.0f;
        for (AngleRange angleRange : (List<AngleRange>) this.zones) {
            float rangeStart = angleRange.start;
            float hingeAngle = ProtoParcelHelper.toHingeAngle(rangeStart);
            float rangeEnd = angleRange.end;
            float hingeAngle2 = ProtoParcelHelper.toHingeAngle(rangeEnd);
            // Zones whose converted end is not above the converted start are skipped, marker
            // included.
            if (hingeAngle2 > hingeAngle) {
                float f2 = 360.0f - hingeAngle2;
                canvas.drawArc(rectF, f2, hingeAngle2 - hingeAngle, true, this.zonePaint);
                // Negating the angle points the marker upward, because screen y grows downward.
                double radians = Math.toRadians(360.0f - ProtoParcelHelper.toHingeAngle((rangeStart + rangeEnd) / 2.0f));
                float cos = (((float) Math.cos(radians)) * currentHingeAngle) + cx;
                float sin = (((float) Math.sin(radians)) * currentHingeAngle) + cy;
                Path path = this.linePath;
                path.reset();
                path.moveTo(cx, cy);
                path.lineTo(cos, sin);
                canvas.drawPath(path, this.linePaint);
            }
        }
        canvas.drawLine(cx, cy, cx + currentHingeAngle, cy, this.dashPaint);
        float f3 = this.angle;
        if (f3 >= 0.0f) {
            // For angle 90 this gives 270 degrees, cos 0 and sin -1, so the needle ends at (cx, cy
            // - 196), straight up.
            double radians2 = Math.toRadians(360.0f - f3);
            canvas.drawLine(cx, cy, cx + (((float) Math.cos(radians2)) * currentHingeAngle), cy + (currentHingeAngle * ((float) Math.sin(radians2))), this.dashPaint);
        }
    }
}
