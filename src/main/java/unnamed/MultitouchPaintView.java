/*
 * Runs a two-stage multi-touch check on a full-screen view: the user holds three fingers on the
 * start markers, then three on the end markers, guided by an arrow drawn between them.
 * onTouchEvent snapshots every pointer on each event, moves phase from 1 to 2 to 3 as the marker
 * counts are met, and on completion cancels the timer and hands the outcome to the activity's test
 * state. onDraw repaints markers, arrow and one crosshair per pointer after each event.
 * startMarkers, endMarkers, paint, timer, the palettes and touchRadius are not set here and must
 * be assigned before the first draw or touch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.touchpanel.TouchPanelCheckerActivity;


import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.android.apps.diagnosticstool.R;

/** Touch paint view for multi-point touch testing. */
public final class MultitouchPaintView extends View {
  public static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/diagnosticstool/checker/touchpanel/logic/MultitouchPaint");
  public static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);
  public static final long TEN_SECONDS_MILLIS = TimeUnit.SECONDS.toMillis(10);
  public final int maxPoints = 40;
  /**
   * 1 waits for the start markers, 2 for the end markers and 3 marks the test done; any other
   * value makes MOVE events change nothing.
   */
  private int phase = 1;
  public final int requiredStartTouches = 3;
  public final int requiredEndTouches = 3;
  public final Context context;
  private final boolean useSettings;
  public final TouchPanelCheckerActivity activity;
  public ImmutableList startMarkers;
  public ImmutableList endMarkers;
  private ImmutableList currentPoints;
  public Paint paint;
  public CancelableTimer timer;
  private FeatureFlags2 settings;

  public MultitouchPaintView(
      Context context, TouchPanelCheckerActivity activity, boolean useSettings) {
    super(context);
    // Default settings, replaced below when useSettings is true; that cast requires the
    // application context to implement SettingsProvider.
    this.settings = new FeatureFlags2();
    this.context = context;
    this.useSettings = useSettings;
    if (useSettings) {
      this.settings = ((SettingsProvider) context.getApplicationContext()).getSettings();
    }
    this.activity = activity;
    currentPoints = ImmutableList.of();
    getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 4));
  }

  public final int strokeWidth = 3;

  /**
   * Builds a new paint on each call, so the wider stroke set for the arrow shaft never carries
   * over to the triangle or a later frame.
   */
  private final Paint createPaint() {
    Paint p = new Paint();
    p.setStyle(Paint.Style.FILL);
    p.setStrokeWidth(strokeWidth);
    p.setColor(getResources().getColor(R.color.controls_touchpanel_default_text_color, null));
    return p;
  }

  /**
   * Centres an arrow of total height 3 × getHeight()/15 between the second start and end markers,
   * at the end marker's x. Example: height 1500 gives 100; start y 300 and end y 1200 give diff
   * 900, dp (900 − 300) / 2 = 300 and tip y 900, so the arrow spans 600 to 900 with 300 px free on
   * each side. Both marker lists need at least two entries.
   */
  private final Point computeTipPoint() {
    Point tip = new Point();
    tip.x = ((TouchMarker) endMarkers.get(1)).position.x;
    int diff =
        ((TouchMarker) endMarkers.get(1)).position.y
            - ((TouchMarker) startMarkers.get(1)).position.y;
    int dp = (diff - (getHeight() / 15) * 3) / 2;
    tip.y = ((TouchMarker) endMarkers.get(1)).position.y - dp;
    return tip;
  }

  /**
   * Returns {@code center} touch markers placed {@code margin} apart at height {@code length}; the
   * second marker is raised by the touch radius.
   *
   * @param margin horizontal spacing of the touch markers
   * @param length vertical position of the touch markers
   */
  public final ImmutableList buildPoints(int margin, int length, int center) {
    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    for (int i = 0; i < center; i++) {
      int x = margin * i + margin;
      if (useSettings
          && !(Boolean) settings.layoutFlag.get()
          && metrics.widthPixels > metrics.heightPixels) {
        // Subtracting 900 × (i − 1) + 1 moves marker 0 right by 899 and marker 2 left by 901; with
        // margin 600 the x values become 1499, 1199 and 899.
        x -= 900 * (i - 1) + 1;
      } else if (FeatureFlags.isFlagEnabled("support_tablet")
          || FeatureSupportCache.isFeatureSupported("support_tablet")
          || FeatureFlags.isFlagEnabled("support_landscape_touch_checker")) {
        // Same shift with a step of 200: margin 600 gives 799, 1199 and 1599.
        x -= 200 * (i - 1) + 1;
      }
      int y = length;
      if (i == 1) {
        y = length - touchRadius;
      }
      builder.add(new TouchMarker(new Point(x, y), touchRadius));
    }
    return builder.build();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.BLACK);
    startMarkers.forEach(new CheckerConsumer(this, canvas, 7, null));
    endMarkers.forEach(new CheckerConsumer(this, canvas, 8, null));
    Paint p = createPaint();
    Point tip = computeTipPoint();
    int arrowHalfWidth = getWidth() / 15;
    int arrowHeight = getHeight() / 15;
    Path triangle = new Path();
    triangle.moveTo(tip.x, tip.y);
    triangle.lineTo(tip.x + arrowHalfWidth, tip.y - arrowHeight);
    triangle.lineTo(tip.x - arrowHalfWidth, tip.y - arrowHeight);
    triangle.close();
    canvas.drawPath(triangle, p);
    p = createPaint();
    Point end = computeTipPoint();
    p.setStrokeWidth((float) getWidth() / 54);
    // The shaft continues from the triangle's base up another two arrow heights, using the same
    // tip as the triangle.
    canvas.drawLine(end.x, end.y - getHeight() / 15, end.x, end.y - getHeight() / 15 * 3, p);
    for (int pointerIndex = 0;
        pointerIndex < ((ImmutableList) this.currentPoints).size();
        pointerIndex++) {
      Point point = (Point) currentPoints.get(pointerIndex);
      // Colours cycle by pointer index, so with a four-colour palette the fifth pointer reuses the
      // first; the outer circle, 5/4 of the touch radius, is drawn before the inner one so it
      // shows as a ring.
      paint.setColor(outerPalette.colorAt(pointerIndex % outerPalette.size));
      canvas.drawLine(0, point.y, getWidth(), point.y, paint);
      canvas.drawLine(point.x, 0, point.x, getHeight(), paint);
      canvas.drawCircle(point.x, point.y, 5f * touchRadius / 4, paint);
      paint.setColor(innerPalette.colorAt(pointerIndex % innerPalette.size));
      canvas.drawCircle(point.x, point.y, touchRadius, paint);
    }
  }

  public ColorPalette innerPalette;
  public ColorPalette outerPalette;
  public int touchRadius;

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    int pointerCount = event.getPointerCount();
    ImmutableList.Builder b = ImmutableList.builderWithExpectedSize(4);
    for (int i = 0; i < pointerCount; ++i) {
      b.add(new Point((int) event.getX(i), (int) event.getY(i)));
    }
    currentPoints = b.build();
    ImmutableList previousPositions;
    switch (action) {
      case MotionEvent.ACTION_UP:
        // ACTION_UP comes when the last finger lifts, so clearing here removes every crosshair.
        currentPoints = ImmutableList.of();
        break;
      case MotionEvent.ACTION_DOWN:
        break;
      case MotionEvent.ACTION_MOVE:
        switch (phase) {
          case 1:
            // Only an event with exactly three pointers is tested; two or four fingers leave the
            // phase as it is.
            if (((ImmutableList) currentPoints).size() == requiredStartTouches) {
              previousPositions = currentPoints;
              // Start markers selected by FilterPredicate2 against these positions go to
              // ActionConsumer(6); the phase advances once the count of start markers passing
              // KindPredicate(6) reaches requiredStartTouches.
              startMarkers.stream()
                  .filter(new FilterPredicate2(previousPositions, 13))
                  .forEach(new ActionConsumer(6));
              if ((int)
                      startMarkers.stream()
                          .filter(new KindPredicate(6))
                          .count()
                  == requiredStartTouches) {
                phase = 2;
              }
            }
            break;
          case 2:
            {
              if (((ImmutableList) currentPoints).size() == requiredEndTouches) {
                previousPositions = currentPoints;
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/touchpanel/logic/MultitouchPaint",
                "checkTouchEndCircle", 170, "MultitouchPaint.java")).log("Information: Multi Touch position %s",
                    previousPositions.toArray());
                // The end stage uses FilterPredicate2 mode 12 and ActionConsumer(5), and passes
                // when the end markers counted by KindPredicate(6) reach requiredEndTouches.
                endMarkers.stream()
                    .filter(new FilterPredicate2(previousPositions, 12))
                    .forEach(new ActionConsumer(5));
                if ((int)
                        endMarkers.stream()
                            .filter(new KindPredicate(6))
                            .count()
                    == requiredEndTouches) {
                  // The timer is cancelled before reporting, and phase 3 makes later MOVE events
                  // fall through to the default branch.
                  timer.cancel();
                  phase = 3;
                  TouchPanelTestState state = activity.testState;
                  // An earlier fail ends the test at once; otherwise a hybrid-enabled run shows
                  // the retry dialog and any other run records a pass.
                  if (state.status.equals("fail")) {
                    state.activity.finishTest();
                  } else {
                    if (state.isHybridEnabled()) {
                      state.showRetryDialog();
                    } else {
                      state.finishPass();
                    }
                  }
                  ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/touchpanel/logic/MultitouchPaint",
                  "checkMultitouchProcess", 142, "MultitouchPaint.java")).log("Multi touch Result:pass");
                }
              }
              break;
            }
          default:
            break;
        }
    }
    // Requests a redraw after every event, so crosshairs follow the fingers and disappear after
    // UP; returning true keeps the gesture's later events coming to this view.
    postInvalidate();
    return true;
  }
}
