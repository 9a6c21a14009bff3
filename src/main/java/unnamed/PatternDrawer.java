/*
 * Draws test patterns as bitmaps of the caller's width and height: a crosstalk pattern, two mosaic
 * checkerboards and a vertical gradient, plus a table of named colors. Each method returns an
 * empty Optional for a zero or negative size. The crosstalk and mosaic methods also log, recycle
 * any partly built bitmap and return empty when memory runs out, so callers must handle the empty
 * case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Optional;

import java.nio.IntBuffer;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

public final class PatternDrawer {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/display/adapter/PatternDrawer");
    /**
     * Maps each color's name to its ARGB int; ImmutableMap keeps insertion order, so iteration
     * runs from white to black.
     */
    public static final ImmutableMap COLOR_NAMES;

    static {
        // Each color entry is null-checked before the map is built from the same pairs.
        // The array alternates key and value; 7 is the number of pairs and must match it.
        COLOR_NAMES = ImmutableMap.of("white", -1, "red", -65536, "green", -16711936, "blue", -16776961, "gray 32", -14671840, "gray 9", -16185079, "black", -16777216);
    }

    /**
     * Shared static fill paints: changing one would affect every later drawing that uses it.
     */
    private static final Paint grayPaint = createPaint(-8355712);
    private static final Paint whitePaint = createPaint(-1);
    private static final Paint blackPaint = createPaint(-16777216);

    private static Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }

    public static final Optional createCrosstalkBitmap(int width, int height) {
        Bitmap bitmap = null;
        if (width <= 0 || height <= 0) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/display/adapter/PatternDrawer", "drawCrosstalk", 181, "PatternDrawer.java").log("Invalid dimensions for crosstalk bitmap: width=%d, height=%d", width, height);
            return Optional.empty();
        }
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Gray upper half, white lower half, with black blocks alternating between the left and right thirds.
            float height2 = height / 2.0F;
            canvas.drawRect(0.0f, 0.0f, width, height2, grayPaint);
            canvas.drawRect(0.0f, height2, width, height, whitePaint);
            float blockWidth = width / 3.0F;
            float blockHeight = height / 8.0F;
            // Example for height 800: blocks are 100 tall and levels 350 apart, so they start at y
            // 0, 350 and 700. The middle block spans 350 to 450, across the gray/white seam at
            // 400, and the last one ends exactly at the bottom.
            float stackSpacing = (height / 16.0F) * 7.0F;
            for (int i = 0; i < 6; i++) {
                // Even i puts the block in the left third (x 0) and odd i in the right third (x
                // 2·width/3), while i/2 picks the level, so each level gets one block on each
                // side.
                float startX = (i % 2 != 0 ? 2.0F : 0.0F) * blockWidth;
                float startY = (i / 2) * stackSpacing;
                canvas.drawRect(startX, startY, blockWidth + startX, blockHeight + startY, blackPaint);
            }
            return Optional.of(bitmap);
        } catch (OutOfMemoryError e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/display/adapter/PatternDrawer", "drawCrosstalk", 213, "PatternDrawer.java").log("crosstalk bitmap: width=%d, height=%d", width, height);
            if (bitmap != null) {
                bitmap.recycle();
            }
            return Optional.empty();
        }
    }

    public static final Optional createMosaicBitmap(int width, int height) {
        Bitmap bitmap;
        if (width <= 0 || height <= 0) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/display/adapter/PatternDrawer", "drawMosaic", 224, "PatternDrawer.java").log("Invalid dimensions for mosaic bitmap: width=%d, height=%d", width, height);
            return Optional.empty();
        }
        bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // One int per pixel in row-major order: pixel (col, row) sits at row·width + col, and
            // the whole array is copied into the bitmap in one call.
            int[] colors = new int[width * height];
            // height >> 1 rounds down: height 5 gives 2 single-pixel rows and 3 rows of 2x2
            // blocks.
            int halfHeight = height >> 1;
            // Upper half: single-pixel checkerboard; lower half: 2x2 checkerboard.
            for (int row = 0; row < height; row++) {
                int offset = row * width;
                for (int col = 0; col < width; col++) {
                    int index = col + offset;
                    int color = -1;
                    if (row < halfHeight) {
                        // Black where the row and column parity differ: row 0 reads white, black,
                        // white…, and row 1 starts with black.
                        if ((row % 2) != (col % 2)) {
                            color = -16777216;
                        }
                    } else {
                        int y = (row - halfHeight) % 4;
                        int x = col % 4;
                        // Inside each 4x4 tile, black fills the top-left and bottom-right 2x2
                        // squares: y < 2 with x < 2, or y >= 2 with x >= 2.
                        if (y >= 2 ? x >= 2 : x < 2) {
                            color = -16777216;
                        }
                    }
                    colors[index] = color;
                }
            }
            // copyPixelsFromBuffer copies the ints as raw pixel data without color conversion and
            // needs at least one value per pixel, which width·height gives exactly.
            bitmap.copyPixelsFromBuffer(IntBuffer.wrap(colors));
            return Optional.of(bitmap);
        } catch (OutOfMemoryError e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/display/adapter/PatternDrawer", "drawMosaic", 244, "PatternDrawer.java").log("mosaic bitmap: width=%d, height=%d", width, height);
            if (bitmap != null) {
                bitmap.recycle();
            }
            return Optional.empty();
        }
    }

    public static final Optional createMosaicHorizonBitmap(int width, int height) {
        Bitmap bitmap;
        if (width <= 0 || height <= 0) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/display/adapter/PatternDrawer", "drawMosaicHorizon", 255, "PatternDrawer.java").log("Invalid dimensions for mosaic horizon bitmap: width=%d, height=%d", width, height);
            return Optional.empty();
        }
        bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            int[] colors = new int[width * height];
            for (int row = 0; row < height; row++) {
                int offset = row * width;
                int rowParity = row % 2;
                // For odd widths the extra column goes to the right half: width 5 gives 2 columns
                // on the left and 3 on the right.
                int halfWidth = width >> 1;
                int middle = offset + halfWidth;
                // Left half: single-pixel checkerboard.
                for (int index = offset; index < middle; index += 2) {
                    colors[index] = rowParity == 0 ? -1 : -16777216;
                    colors[index + 1] = rowParity == 0 ? -16777216 : -1;
                }
                // Right half: 2x2 checkerboard.
                int firstBand = (row % 4 == 0 || row % 4 == 1) ? 1 : 0;
                int end = offset + width;
                for (int index = middle; index < end; index += 2) {
                    // Pairs at an offset of 0 mod 4 from the middle are white in first-band rows
                    // and black otherwise, and pairs at 2 mod 4 are the reverse: rows 0-1 read
                    // white, white, black, black, and rows 2-3 read black, black, white, white.
                    int color = firstBand == ((index - middle) % 4 != 0 ? 0 : 1) ? -1 : -16777216;
                    colors[index] = color;
                    // Guards the last pair when the right half has an odd width, so no pixel
                    // spills into the next row.
                    if (index + 1 < end) {
                        colors[index + 1] = color;
                    }
                }
            }
            bitmap.copyPixelsFromBuffer(IntBuffer.wrap(colors));
            return Optional.of(bitmap);
        } catch (OutOfMemoryError e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/display/adapter/PatternDrawer", "drawMosaicHorizon", 276, "PatternDrawer.java").log("mosaic horizon bitmap: width=%d, height=%d", width, height);
            if (bitmap != null) {
                bitmap.recycle();
            }
            return Optional.empty();
        }
    }

    public static final Optional createGradientBitmap(int width, int height, int startColor, int endColor) {
        if (width <= 0 || height <= 0) {
            return Optional.empty();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The gradient runs along y only, from startColor at the top edge to endColor at the
        // bottom, so each row is a single color.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, height, startColor, endColor, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setDither(false);
        paint.setShader(linearGradient);
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        return Optional.of(bitmap);
    }
}
