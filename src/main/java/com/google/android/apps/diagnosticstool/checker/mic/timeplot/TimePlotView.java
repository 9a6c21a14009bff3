/*
 * Draws a level-over-time chart with a title, three labelled horizontal reference lines and, once
 * data is supplied, one blue polyline through the samples of every queue. setData keeps the
 * caller's list of queues and requests a redraw, and onDraw reads those queues on every pass.
 * Values map linearly so that 0 falls on the top line and -100 on the bottom line. Drawing also
 * consumes data: when a queue reaches its 31st sample, onDraw removes that queue's head, so the
 * queues are shared with and shrunk for whoever fills them.
 */
package com.google.android.apps.diagnosticstool.checker.mic.timeplot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.diagnosticstool.R;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import com.google.common.flogger.GoogleLogger;

/** A time plot view. */
public class TimePlotView extends View {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/mic/timeplot/TimePlotView");

  private Rect bounds;
  private Rect plotArea;

  /**
   * Stays null until setData is called; while null, onDraw draws only the title and axes.
   */
  private ArrayList<LinkedBlockingQueue<Double>> dataQueues = null;

  public TimePlotView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initRects();
  }

  public TimePlotView(Context context) {
    super(context);
    initRects();
  }

  /**
   * getDimension returns pixels already scaled by density, so dividing by density gives the dp
   * value, truncated to int; for example 32px at density 2 gives 16.
   */
  private final int getDimensionDp(int id) {
    return (int) (getResources().getDimension(id) / getResources().getDisplayMetrics().density);
  }

  private final void initRects() {
    bounds = new Rect();
    plotArea = new Rect();
  }

  /**
   * The list is stored without copying, so later draws read and remove elements from the caller's
   * own queues.
   */
  public final void setData(ArrayList<LinkedBlockingQueue<Double>> dataQueues) {
    this.dataQueues = dataQueues;
    this.invalidate();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int fontSize = getDimensionDp(R.dimen.body_medium_text_size);
    int padding = getDimensionDp(R.dimen.diagnostics_view_margin);

    bounds.set(0, 0, getWidth(), getHeight());
    // The insets leave a title row above, two font widths plus padding for labels on the right,
    // and half a font below; for example, 1080x600 with font 14 and padding 16 gives (16, 30,
    // 1036, 593).
    plotArea.set(
        bounds.left + padding,
        bounds.top + fontSize + padding,
        bounds.right - padding - fontSize - fontSize,
        bounds.bottom - fontSize / 2);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    String title = getResources().getString(R.string.level_title);
    paint.setColor(getContext().getColor(R.color.md_theme_dark_inverseSurface));
    paint.setTextSize(fontSize);
    // The x position estimates the title's width as half the font size per character, which puts
    // the text near the right edge of the plot area.
    canvas.drawText(title, plotArea.width() - fontSize * title.length() / 2, fontSize, paint);

    //  drawing upper axis
    float axisYAtZRelativeLb0 = plotArea.top;
    canvas.drawLine(0, axisYAtZRelativeLb0, plotArea.width(), axisYAtZRelativeLb0, paint);
    canvas.drawText(
        getResources().getString(R.string.mic_plot_0dB),
        plotArea.width() + fontSize,
        axisYAtZRelativeLb0 + fontSize,
        paint);

    //  drawing middle axis
    float axisYAtZRelativeLbMinus50 = axisYAtZRelativeLb0 + plotArea.height() / 2f;
    canvas.drawLine(
        0, axisYAtZRelativeLbMinus50, plotArea.width(), axisYAtZRelativeLbMinus50, paint);
    canvas.drawText(
        getResources().getString(R.string.mic_plot_minus50dB),
        plotArea.width() + fontSize,
        axisYAtZRelativeLbMinus50 + fontSize / 2f,
        paint);

    //  drawing lower axis
    float axisYAtZRelativeLbMinus50Minus50 = axisYAtZRelativeLbMinus50 + plotArea.height() / 2f;
    canvas.drawLine(
        0, axisYAtZRelativeLbMinus50Minus50, plotArea.width(), axisYAtZRelativeLbMinus50Minus50,
        paint);
    canvas.drawText(
        getResources().getString(R.string.mic_plot_minus100dB),
        plotArea.width() + fontSize,
        axisYAtZRelativeLbMinus50Minus50 + fontSize / 2f,
        paint);

    // if dataQueues is null, just draw axes
    if (dataQueues == null) {
      return;
    }

    //  drawing datapath
    Path dataPath = new Path();
    // Every queue is added to this single path, so the first point of each queue is joined to the
    // end of the previous one.
    dataPath.moveTo(0, 0);

    for (int f = 0; f < dataQueues.size(); f++) {
      LinkedBlockingQueue<Double> queue = dataQueues.get(f);
      int i = 0;
      for (Double value : queue) {
        // Integer division gives 30 equal steps; a width of 1020 gives 34 px per sample, placing
        // index 30 at left + 1020.
        float x = plotArea.left + plotArea.width() / 30 * i;
        float y;
        if (value == Double.POSITIVE_INFINITY) {
          y = plotArea.top;
        } else if (value == Double.NEGATIVE_INFINITY) {
          y = plotArea.top + plotArea.height();
        } else {
          // This reduces to top - height * value / 100, so -50 lands on the middle line and values
          // above 0 fall above the top line.
          y = (float) (plotArea.height() * (1.0 - (value + 100) / 100)) + plotArea.top;
        }
        dataPath.lineTo(x, y);
        // Indexes 0 to 30 each add a point, so each queue contributes at most 31 points per draw.
        if (i < 30) {
          i++;
        } else {
          // drop the oldest sample once the plot holds a full window
          try {
            // Removes the queue's oldest sample, and the break then ends this queue's loop, so
            // each draw removes at most one sample per queue.
            queue.take();
          } catch (InterruptedException e) {
            logger
                .atSevere()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/checker/mic/timeplot/TimePlotView",
                    "paintDataPath",
                    142,
                    "TimePlotView.java")
                .log("Error when paint data path");
          }
          break;
        }
      }
    }

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.rgb(0, 128, 255));
    // Stroke style draws the path as a line instead of filling the region it encloses.
    paint.setStyle(Paint.Style.STROKE);
    canvas.drawPath(dataPath, paint);
  }
}
