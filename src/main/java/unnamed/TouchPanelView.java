package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.touchpanel.TouchPanelCheckerActivity;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The touch panel check's dot panel ("Touch every dot"): coloured dots that breathe (grow and
 * shrink) until a stroke of the finger passes over them. The strokes are drawn and fade out after
 * the finger lifts. When every dot has been touched the check passes; when the time limit ends
 * first, it fails. Either way the screen is told through {@code onFinish(pass)}.
 *
 * <p>Layout 1 puts the dots on a grid over the whole screen; layout 2 (foldable devices) puts them
 * along the edges and along the two centre lines, where such a device folds. Dots that would lie
 * in a display cutout ({@link #cutoutRects}) are left out.
 */
public final class TouchPanelView extends View implements StoppableTask {
  /** How long the user has to touch every dot. */
  public static final long TIME_LIMIT_MILLIS = TimeUnit.SECONDS.toMillis(60);

  private static final long CLEAR_DELAY_MILLIS = 300;
  private static final long CLEAR_DURATION_MILLIS = 500;
  private static final long BREATHING_PERIOD_MILLIS = 1000;
  private static final float DOT_RADIUS_DP = 14;
  private static final float STROKE_WIDTH_DP = 6;
  /** A point of a stroke touches a dot when it lies within this many radii of its centre. */
  private static final float HIT_RADII = 1.5f;

  public final TouchPanelCheckerActivity activity;
  /** 1 the grid layout, 2 the foldable layout (edges and centre lines). */
  public final int layoutMode;
  /**
   * Whether the dots are laid out again when the panel changes size (a foldable device folded or
   * unfolded during the check); otherwise the first layout stays.
   */
  public final boolean relayoutOnResize;
  /** Tablets get wider spacing between the dots, so a large screen does not take much longer. */
  public final boolean tablet;

  /** The strokes drawn so far; cleared when they have faded out. */
  public final List<Path> touchPaths = new ArrayList<>();
  /** Fades the strokes out after the finger lifts, then clears them. */
  public final ValueAnimator clearAnimator;
  /** Lets the dots that are still to be touched grow and shrink. */
  public final ValueAnimator breathingAnimator;
  /** The display cutouts (screen coordinates); no dot is placed in them. Set before layout. */
  public ImmutableList<Rect> cutoutRects = ImmutableList.of();

  private final List<Dot> dots = new ArrayList<>();
  private final ImmutableList<Integer> colors;
  private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final CountDownTimer timeLimit;
  private final float density;
  private float breathingScale = 1f;
  private int strokeAlpha = 255;
  private boolean finished;

  public TouchPanelView(
      Context context,
      TouchPanelCheckerActivity activity,
      int layoutMode,
      boolean relayoutOnResize,
      boolean tablet) {
    super(context);
    this.activity = activity;
    this.layoutMode = layoutMode;
    this.relayoutOnResize = relayoutOnResize;
    this.tablet = tablet;
    this.density = context.getResources().getDisplayMetrics().density;
    this.colors =
        ImmutableList.of(
            context.getColor(R.color.controls_touchpanel_green),
            context.getColor(R.color.controls_touchpanel_orange),
            context.getColor(R.color.controls_touchpanel_blue),
            context.getColor(R.color.controls_touchpanel_purple));
    setBackgroundColor(Color.WHITE);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(STROKE_WIDTH_DP * density);
    strokePaint.setStrokeCap(Paint.Cap.ROUND);
    strokePaint.setStrokeJoin(Paint.Join.ROUND);
    strokePaint.setColor(Color.DKGRAY);

    clearAnimator = ValueAnimator.ofInt(255, 0);
    clearAnimator.setStartDelay(CLEAR_DELAY_MILLIS);
    clearAnimator.setDuration(CLEAR_DURATION_MILLIS);
    clearAnimator.addUpdateListener(
        animator -> {
          strokeAlpha = (Integer) animator.getAnimatedValue();
          invalidate();
        });
    clearAnimator.addListener(
        new AnimatorListenerAdapter() {
          private boolean cancelled;

          @Override
          public void onAnimationStart(Animator animator) {
            cancelled = false;
          }

          @Override
          public void onAnimationCancel(Animator animator) {
            cancelled = true;
          }

          @Override
          public void onAnimationEnd(Animator animator) {
            // A new stroke cancels the fade; its strokes then stay.
            if (!cancelled) {
              touchPaths.clear();
            }
            strokeAlpha = 255;
            invalidate();
          }
        });

    breathingAnimator = ValueAnimator.ofFloat(0.7f, 1f);
    breathingAnimator.setDuration(BREATHING_PERIOD_MILLIS);
    breathingAnimator.setRepeatMode(ValueAnimator.REVERSE);
    breathingAnimator.setRepeatCount(ValueAnimator.INFINITE);
    breathingAnimator.addUpdateListener(
        animator -> {
          breathingScale = (Float) animator.getAnimatedValue();
          invalidate();
        });

    timeLimit =
        new CountDownTimer(TIME_LIMIT_MILLIS, TIME_LIMIT_MILLIS) {
          @Override
          public void onTick(long millisUntilFinished) {}

          @Override
          public void onFinish() {
            finish(false);
          }
        };
  }

  /** The dots still to be touched. */
  public int remainingDots() {
    int remaining = 0;
    for (Dot dot : dots) {
      if (!dot.touched) {
        remaining++;
      }
    }
    return remaining;
  }

  /** The number of dots laid out. */
  public int dotCount() {
    return dots.size();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    breathingAnimator.start();
    timeLimit.start();
  }

  @Override
  protected void onDetachedFromWindow() {
    stop();
    super.onDetachedFromWindow();
  }

  /** Stops the animations and the time limit (the screen is paused or closed). */
  @Override
  public void stop() {
    timeLimit.cancel();
    clearAnimator.cancel();
    breathingAnimator.cancel();
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    if (width > 0 && height > 0 && (dots.isEmpty() || relayoutOnResize)) {
      layoutDots(width, height);
    }
  }

  /** Places the dots for a panel of the given size; every dot starts untouched. */
  public void layoutDots(int width, int height) {
    dots.clear();
    float radius = DOT_RADIUS_DP * density;
    float margin = radius * 2;
    float spacing = (tablet ? 160 : 96) * density;
    int columns = Math.max(2, Math.round((width - 2 * margin) / spacing) + 1);
    int rows = Math.max(2, Math.round((height - 2 * margin) / spacing) + 1);
    float stepX = (width - 2 * margin) / (columns - 1);
    float stepY = (height - 2 * margin) / (rows - 1);
    for (int row = 0; row < rows; row++) {
      for (int column = 0; column < columns; column++) {
        boolean edge = row == 0 || row == rows - 1 || column == 0 || column == columns - 1;
        if (layoutMode == 2 && !edge && row != rows / 2 && column != columns / 2) {
          continue;
        }
        float x = margin + column * stepX;
        float y = margin + row * stepY;
        if (!inCutout(x, y, radius * HIT_RADII)) {
          dots.add(new Dot(x, y, colors.get(dots.size() % colors.size())));
        }
      }
    }
    invalidate();
  }

  private boolean inCutout(float x, float y, float reach) {
    for (Rect rect : cutoutRects) {
      if (x + reach > rect.left && x - reach < rect.right && y + reach > rect.top
          && y - reach < rect.bottom) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float radius = DOT_RADIUS_DP * density;
    for (Dot dot : dots) {
      if (!dot.touched) {
        dotPaint.setColor(dot.color);
        dotPaint.setAlpha(Math.round(255 * breathingScale));
        canvas.drawCircle(dot.x, dot.y, radius * breathingScale, dotPaint);
      }
    }
    strokePaint.setAlpha(strokeAlpha);
    for (Path path : touchPaths) {
      canvas.drawPath(path, strokePaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        clearAnimator.cancel();
        strokeAlpha = 255;
        Path path = new Path();
        path.moveTo(event.getX(), event.getY());
        touchPaths.add(path);
        touchAt(event.getX(), event.getY());
        break;
      case MotionEvent.ACTION_MOVE:
        if (touchPaths.isEmpty()) {
          touchPaths.add(new Path());
          touchPaths.get(0).moveTo(event.getX(), event.getY());
        }
        Path current = touchPaths.get(touchPaths.size() - 1);
        for (int i = 0; i < event.getHistorySize(); i++) {
          current.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
          touchAt(event.getHistoricalX(i), event.getHistoricalY(i));
        }
        current.lineTo(event.getX(), event.getY());
        touchAt(event.getX(), event.getY());
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        clearAnimator.start();
        break;
      default:
        break;
    }
    invalidate();
    if (!dots.isEmpty() && remainingDots() == 0) {
      // Every dot touched: the check passes (reported once).
      finish(true);
    }
    return true;
  }

  private void touchAt(float x, float y) {
    float reach = DOT_RADIUS_DP * density * HIT_RADII;
    for (Dot dot : dots) {
      if (!dot.touched && Math.hypot(dot.x - x, dot.y - y) <= reach) {
        dot.touched = true;
      }
    }
  }

  /** Reports the end of the dot test once: passed when every dot was touched in time. */
  private void finish(boolean pass) {
    if (finished) {
      return;
    }
    finished = true;
    timeLimit.cancel();
    activity.onFinish(pass);
  }

  /** One dot of the panel. */
  private static final class Dot {
    final float x;
    final float y;
    final int color;
    boolean touched;

    Dot(float x, float y, int color) {
      this.x = x;
      this.y = y;
      this.color = color;
    }
  }
}
