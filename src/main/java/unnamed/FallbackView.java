package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.touchpanel.TouchPanelCheckerActivity;

import java.util.concurrent.TimeUnit;

/**
 * The touch panel check's fallback layout, used where the dot panel is not (TouchPanelViewModel
 * picks it): the screen is divided into a grid of squares and the user draws over every one of
 * them. A square turns green once a finger has passed over it; when every square is green the
 * check passes, and when the time limit ({@link #pendingJob}) ends first, it fails. The screen is
 * told through {@code onFinish(pass)}.
 */
public final class FallbackView extends View {
  /** How long the user has to draw over every square. */
  public static final long TIME_LIMIT_MILLIS = TimeUnit.SECONDS.toMillis(90);

  private static final float CELL_SIZE_DP = 56;

  public final TouchPanelCheckerActivity activity;
  /**
   * Whether the grid is laid out again when the view changes size (a foldable device folded or
   * unfolded during the check); otherwise the first layout stays.
   */
  public final boolean relayoutOnResize;
  /** The time limit; the screen cancels it when it pauses. */
  public final CountDownTimer pendingJob;

  private final Paint gridPaint = new Paint();
  private final Paint donePaint = new Paint();
  private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final String hint;
  private final float density;
  private int columns;
  private int rows;
  private boolean[][] touched = new boolean[0][0];
  private int remaining;
  private boolean started;
  private boolean finished;

  public FallbackView(
      Context context, TouchPanelCheckerActivity activity, boolean relayoutOnResize) {
    super(context);
    this.activity = activity;
    this.relayoutOnResize = relayoutOnResize;
    this.density = context.getResources().getDisplayMetrics().density;
    this.hint = context.getString(R.string.controls_touchpanel_grid_hint);
    setBackgroundColor(Color.WHITE);
    gridPaint.setStyle(Paint.Style.STROKE);
    gridPaint.setColor(Color.GRAY);
    donePaint.setColor(context.getColor(R.color.controls_touchpanel_green));
    hintPaint.setColor(context.getColor(R.color.controls_touchpanel_grid_hint_text_color));
    hintPaint.setTextAlign(Paint.Align.CENTER);
    hintPaint.setTextSize(
        context.getResources().getDimension(R.dimen.controls_touchpanel_grid_hint_text_size));
    pendingJob =
        new CountDownTimer(TIME_LIMIT_MILLIS, TIME_LIMIT_MILLIS) {
          @Override
          public void onTick(long millisUntilFinished) {}

          @Override
          public void onFinish() {
            finish(false);
          }
        };
  }

  /** The squares still to be drawn over. */
  public int remainingCells() {
    return remaining;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    pendingJob.start();
  }

  @Override
  protected void onDetachedFromWindow() {
    pendingJob.cancel();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    if (width > 0 && height > 0 && (columns == 0 || relayoutOnResize)) {
      float cell = CELL_SIZE_DP * density;
      columns = Math.max(1, Math.round(width / cell));
      rows = Math.max(1, Math.round(height / cell));
      touched = new boolean[rows][columns];
      remaining = rows * columns;
      invalidate();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (columns == 0) {
      return;
    }
    float cellWidth = (float) getWidth() / columns;
    float cellHeight = (float) getHeight() / rows;
    for (int row = 0; row < rows; row++) {
      for (int column = 0; column < columns; column++) {
        float left = column * cellWidth;
        float top = row * cellHeight;
        if (touched[row][column]) {
          canvas.drawRect(left, top, left + cellWidth, top + cellHeight, donePaint);
        }
        canvas.drawRect(left, top, left + cellWidth, top + cellHeight, gridPaint);
      }
    }
    // The hint stays until the first square is drawn over.
    if (!started) {
      canvas.drawText(hint, getWidth() / 2f, getHeight() / 2f, hintPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
      for (int i = 0; i < event.getHistorySize(); i++) {
        touchAt(event.getHistoricalX(i), event.getHistoricalY(i));
      }
      touchAt(event.getX(), event.getY());
      invalidate();
      if (columns > 0 && remaining == 0) {
        finish(true);
      }
    }
    return true;
  }

  private void touchAt(float x, float y) {
    if (columns == 0 || x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
      return;
    }
    int column = Math.min(columns - 1, (int) (x * columns / getWidth()));
    int row = Math.min(rows - 1, (int) (y * rows / getHeight()));
    if (!touched[row][column]) {
      touched[row][column] = true;
      remaining--;
      started = true;
    }
  }

  /** Reports the end of the grid test once: passed when every square was drawn over in time. */
  private void finish(boolean pass) {
    if (finished) {
      return;
    }
    finished = true;
    pendingJob.cancel();
    activity.onFinish(pass);
  }
}
