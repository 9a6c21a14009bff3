/*
 * Implements the single-touch check as a text view covered by coloured tiles. captureSize records
 * the view size; layoutGrid or layoutCenter then cut border strips plus a middle band into Rects
 * in pendingRects, pass each to DispatchingConsumer and clear the list, shrinking remainingWidth
 * and remainingHeight as strips are laid. onDraw paints each (Rect, colour) pair in markers, and
 * each DOWN or MOVE removes the markers containing the touch; when the last goes, the activity is
 * told the check passed and the timeout stops. The hint and timeout timers both write into the
 * panel text.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.CountDownTimer;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;

import com.google.android.apps.diagnosticstool.checker.touchpanel.TouchPanelCheckerActivity;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.android.apps.diagnosticstool.R;

/** Touch paint view for single touch testing. */
public final class TouchPointPanel extends AppCompatTextView {
  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/touchpanel/logic/TouchPointPaint");
  public final TouchPanelCheckerActivity activity;
  public final int index;
  public final boolean allowOverlap;
  public final boolean isLeftRightLayout;

  private final Paint fillPaint;
  private final Context context;
  /**
   * Pairs of Rect and colour int; onDraw paints them, touches remove them, and an empty list means
   * the check passed.
   */
  public final List markers;
  /**
   * Scratch list filled by layoutRow and layoutColumn and emptied at the end of each full layout.
   */
  protected final List pendingRects;

  /**
   * Each laid row subtracts its stride height from remainingHeight and each column its stride
   * width from remainingWidth; captureSize resets both.
   */
  private int remainingWidth;
  protected int remainingHeight;
  /**
   * Must be set before any row is laid out, since layoutRow tests every cell against it through
   * collidesWithBlocked.
   */
  public ImmutableList blockedRects;

  public final CountDownTimer hintTimer;
  public final CountDownTimer timeoutTimer;

  public TouchPointPanel(Context context,
      TouchPanelCheckerActivity activity,
      int index,
      boolean allowOverlap,
      boolean isLeftRightLayout) {
    super(context);
    this.context = context;
    this.activity = activity;
    this.index = index;
    this.allowOverlap = allowOverlap;
    this.isLeftRightLayout = isLeftRightLayout;
    this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.markers = new ArrayList<>();
    this.pendingRects = new ArrayList<>();

    getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 5));
    hintTimer = new HintCountdownTimer(this);
    timeoutTimer = new DigitCountdownTimer(this);
  }

  public TouchGridSizer layout;

  public TileSize cellSize;
  public TileSize edgeCellSize;

  /**
   * Lays Edge.BOTTOM.count() rows upward from the bottom edge; with its count of 1 that is one
   * full-width row.
   */
  private void fillBottom() {
    Point startPoint = new Point(0, getHeight() - cellSize.height);
    for (int position = 0; position < Edge.BOTTOM.count(); position++) {
      layoutRow(remainingWidth, startPoint, cellSize);
      startPoint.y -= cellSize.height;
    }
  }

  private void fillLeft() {
    // Columns start below the top rows and span remainingHeight, so fillTop and fillBottom must
    // run first for the side strips to fill exactly the gap between them.
    Point startPoint = new Point(0, cellSize.height * Edge.TOP.count());
    for (int position = 0; position < Edge.LEFT.count(); position++) {
      layoutColumn(remainingHeight, startPoint, cellSize);
      startPoint.x += cellSize.width;
    }
  }

  private void fillRight() {
    Point startPoint = new Point(getWidth() - cellSize.width, cellSize.height * Edge.TOP.count());
    for (int position = 0; position < Edge.RIGHT.count(); position++) {
      layoutColumn(remainingHeight, startPoint, cellSize);
      startPoint.x -= cellSize.width;
    }
  }

  private void fillTop() {
    Point startPoint = new Point(0, 0);
    for (int position = 0; position < Edge.TOP.count(); position++) {
      layoutRow(remainingWidth, startPoint, cellSize);
      startPoint.y += cellSize.height;
    }
  }

  /**
   * Stacks whole tiles down from start, then settles the remainder: more than half a tile becomes
   * an extra short tile, otherwise the last tile is stretched. Example with height 1000 and stride
   * 150: six tiles cover 900; 100 left exceeds 75 and adds a 100-px tile, while 60 left would make
   * the last tile 210 px.
   */
  private final void layoutColumn(int availableHeight, Point start, TileSize stride) {
    int consumed = 0;
    for (int i = 0; ; i++) {
      int remainder = availableHeight / stride.height;
      if (i >= remainder) {
        break;
      }
      int cellStartY = start.y + stride.height * i;
      int cellEndY = start.y + stride.height * (i + 1);
      Rect cellRect =
          new Rect(start.x, cellStartY, start.x + stride.width, cellEndY);
      consumed += stride.height;
      pendingRects.add(cellRect);
    }
    int leftover = availableHeight - consumed;
    if (leftover != 0) {
      List<Rect> tiles = pendingRects;
      Rect lastTile = (Rect) CollectionUtils.getLast(tiles);
      if (leftover > (stride.height >> 1)) {
        tiles.add(
            new Rect(
                lastTile.left, lastTile.bottom,
                lastTile.right, lastTile.bottom + leftover));
      } else {
        lastTile.bottom += leftover;
      }
    }
    remainingWidth -= stride.width;
  }

  private final boolean collidesWithBlocked(Rect rect) {
    return blockedRects.stream()
        .anyMatch(new FilterPredicate2(rect, 14));
  }

  public final void cancelTimers() {
    timeoutTimer.cancel();
    hintTimer.cancel();
  }

  /**
   * Lays whole tiles rightward from start. A cell for which collidesWithBlocked is true is widened
   * over the next slot and kept only if the wider cell tests false; consumed counts its width
   * either way. The remainder follows the column rule, except that an extra tile that tests true
   * is dropped unless allowOverlap is set.
   */
  protected final void layoutRow(int availableWidth, Point start, TileSize stride) {
    int consumed = 0;
    for (int i = 0; ; i++) {
      int remainder = availableWidth / stride.width;
      if (i >= remainder) {
        break;
      }
      int cellStartX = start.x + stride.width * i;
      int cellEndX = start.x + stride.width * (i + 1);

      Rect cellRect =
          new Rect(cellStartX, start.y, cellEndX, start.y + stride.height);
      if (collidesWithBlocked(cellRect)) {
        // Widen the cell over the next slot, which is then skipped.
        cellRect.right += stride.width;
        i++;
      }

      if (!collidesWithBlocked(cellRect)) {
        pendingRects.add(cellRect);
      }
      consumed += cellRect.width();
    }

    int leftover = availableWidth - consumed;
    if (leftover != 0) {
      List<Rect> tiles = pendingRects;
      Rect lastTile = (Rect) CollectionUtils.getLast(tiles);
      if (leftover > (stride.width >> 1)) {
        Rect appendRect =
            new Rect(
                lastTile.right, lastTile.top,
                lastTile.right + leftover, lastTile.bottom);
        if (!collidesWithBlocked(appendRect) || allowOverlap) {
          tiles.add(appendRect);
        }
      } else {
        lastTile.right += leftover;
      }
    }
    remainingHeight -= stride.height;
  }

  public final void layoutGrid() {
    fillTop();
    fillBottom();
    fillLeft();
    fillRight();
    Point startPoint = new Point(cellSize.width * Edge.LEFT.count(), cellSize.height * Edge.TOP.count());
    // Snapshot of the space inside the border strips, taken before the loop because every
    // layoutRow call lowers remainingHeight.
    TileSize availableSize = new TileSize(remainingWidth, remainingHeight);
    int heightRemainder = availableSize.height;
    TileSize middleStride = edgeCellSize;
    int remainderHeight = middleStride.height;
    int middleRows = heightRemainder / remainderHeight;
    int remainderHeight2 = heightRemainder - middleRows * remainderHeight;
    int remainderHeight3 = middleStride.height;
    TileSize mergedRemainder = null;
    TileSize combinedRemainder = null;
    // As in layoutRow: a remainder above half a row height gets its own short row after the loop,
    // else it is added to the last row. Height 1000 with rows of 150 gives six rows and 100 left,
    // so a seventh 100-px row; 60 left would make row six 210 px.
    if (remainderHeight2 > (remainderHeight3 >> 1)) {
      combinedRemainder = new TileSize(middleStride.width, remainderHeight2);
    } else {
      mergedRemainder = new TileSize(middleStride.width, middleStride.height + remainderHeight2);
    }
    for (int row = 0; row < middleRows; row++) {
      TileSize rowStride = (row == middleRows - 1 && mergedRemainder != null) ? mergedRemainder : middleStride;
      layoutRow(availableSize.width, startPoint, rowStride);
      startPoint.y += rowStride.height;
    }
    if (combinedRemainder != null) {
      layoutRow(availableSize.width, startPoint, combinedRemainder);
    }
    List<Rect> rects = pendingRects;
    // The consumer gets mode 4 here and 3 in layoutCenter; clearing afterwards lets a later layout
    // start from an empty list.
    rects.forEach(new DispatchingConsumer(this, 4));
    rects.clear();
  }

  public final void layoutCenter() {
    fillTop();
    fillBottom();
    fillLeft();
    fillRight();
    // After the border strips, Edge.BOTTOM.count() rows are laid just above the vertical centre,
    // starting inside the left strip.
    Point topStart = new Point(cellSize.width, (getHeight() / 2) - cellSize.height);
    int row = 0;
    while (row < Edge.BOTTOM.count()) {
      layoutRow(remainingWidth, topStart, cellSize);
      topStart.y += cellSize.height;
      row++;
    }
    Point sideStart = new Point((getWidth() / 2) - (cellSize.width >> 1), cellSize.height * Edge.TOP.count());
    int col = 0;
    while (col < Edge.LEFT.count()) {
      // Adding cellSize.height back offsets what the centre row just subtracted from
      // remainingHeight, so the centred column spans the whole gap between the top and bottom
      // strips.
      layoutColumn(remainingHeight + cellSize.height, sideStart, cellSize);
      sideStart.x += cellSize.width;
      col++;
    }
    List<Rect> rects = pendingRects;
    rects.forEach(new DispatchingConsumer(this, 3));
    rects.clear();
  }

  /**
   * Must run before either layout method and after the view has been laid out, since getWidth and
   * getHeight are zero until then.
   */
  public final void captureSize() {
    remainingWidth = getWidth();
    remainingHeight = getHeight();
  }

  public final void showHint() {
    // getDimension returns pixels; dividing by density gives the dp value, which setTextSize reads
    // as sp.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen.controls_touchpanel_grid_hint_text_size)
        / getResources().getDisplayMetrics().density);
    setBackgroundColor(Color.WHITE);
    setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    setTextColor(context.getColor(R.color.controls_touchpanel_grid_hint_text_color));
    // Starts timeoutTimer, the 90-second DigitCountdownTimer, whose ticks replace the text with
    // the seconds left.
    timeoutTimer.start();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    for (Pair e : (List<Pair>) markers) {
      Paint paint = fillPaint;
      paint.setColor((int) e.second);
      canvas.drawRect((Rect) e.first, paint);
    }
    // Tiles are painted before super.onDraw so the text appears on top of them.
    super.onDraw(canvas);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    super.onTouchEvent(event);
    int action = event.getActionMasked();
    // Only DOWN and MOVE are tested; other actions are still consumed.
    if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
      return true;
    }
    int x = Math.round(event.getX());
    int y = Math.round(event.getY());
    List<Pair> iterable = markers;
    Iterator localIterator = iterable.iterator();
    while (localIterator.hasNext()) {
      if (((Rect) ((Pair) localIterator.next()).first).contains(x, y)) {
        ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/touchpanel/logic/TouchPointPaint",
        "removePointIfDetected", 318, "TouchPointPaint.java")).log("Information: Touch position x:%d,y:%d", x, y);
        // Removing through the iterator avoids ConcurrentModificationException; every marker whose
        // Rect contains the rounded point is removed.
        localIterator.remove();
      }
      // The check sits inside the loop, so it fires on the event that removes the last marker; an
      // event on an already empty list reports nothing.
      if (markers.isEmpty()) {
        activity.onSingleTouchFinished(true);
        timeoutTimer.cancel();
      }
    }
    invalidate();
    return true;
  }
}
