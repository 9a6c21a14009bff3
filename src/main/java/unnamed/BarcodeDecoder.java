/*
 * Finds barcodes in a camera frame's luminance plane with ZXing by running a multi-barcode reader
 * twice: once on the frame as captured and once on a copy rotated 90 degrees clockwise. decode
 * copies the Y plane into reused buffers and collects the first pass. It then appends the
 * rotated-pass results that MatchPredicate3 accepts and returns a snapshot. The hints set in the
 * constructor limit the formats and request the slower, more thorough search on both passes.
 */
package unnamed;

import android.media.Image;
import android.util.ArrayMap;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import java.util.Arrays;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

/** Decodes barcodes from the luminance plane of a camera frame, as captured and rotated by 90 degrees. */
public final class BarcodeDecoder {
  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/barcodescanner/BarcodeExtraction");
  /**
   * Reused between frames; it is reallocated together with rotatedBytes only when the plane's byte
   * count changes.
   */
  private byte[] luminanceBytes;
  private byte[] rotatedBytes;
  private final Map hints = new ArrayMap<>();
  /**
   * Wraps a MultiFormatReader so that one image can yield several results, using the same hints on
   * both passes.
   */
  private final GenericMultipleBarcodeReader multipleBarcodeReader = new GenericMultipleBarcodeReader(new MultiFormatReader());
  /**
   * Working list, cleared at the start of every decode; callers get a copy, so a later decode does
   * not change a list already returned.
   */
  public final List results = new ArrayList<>();

  public BarcodeDecoder() {
    // Defaults to sixteen formats, covering both 2D codes and 1D product and industrial codes.
    this(ImmutableList.of(BarcodeFormat.AZTEC,
            BarcodeFormat.QR_CODE,
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.PDF_417,
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8,
            BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.ITF,
            BarcodeFormat.CODABAR,
            BarcodeFormat.MAXICODE));
  }

  /**
   * Returns every barcode found in a width-by-height luminance array. It returns an empty list
   * when the source cannot be built (the error is logged) or when nothing is found. decodeMultiple
   * signals no result with a ReaderException, and an empty array is turned into the same
   * exception, so both cases end in the empty list.
   */
  private final ImmutableList buildLuminanceSource2(byte[] luminance, int imageWidth, int imageHeight) {
    Result[] rawResult = null;
    PlanarYUVLuminanceSource source = null;
    try {
      source = new PlanarYUVLuminanceSource(/*image=*/ luminance, /*dataWidth=*/ imageWidth, /*dataHeight=*/ imageHeight,
          /*left=*/ 0, /*top=*/ 0, /*width=*/ imageWidth, /*height=*/ imageHeight, false);
    } catch (RuntimeException e) {
        LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/common/barcodescanner/BarcodeExtraction", "getLuminanceSource", 94, "BarcodeExtraction.java").log("buildLuminanceSource() Exception");
    }
    if (source != null) {
      try {
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        List decoded = new ArrayList<>();
        decoded.addAll(Arrays.asList(multipleBarcodeReader.decodeMultiple(binaryBitmap, hints)));
        if (decoded.isEmpty()) {
          throw NotFoundException.getNotFoundInstance();
        }
        rawResult = (Result[]) decoded.toArray(new Result[0]);
      } catch (ReaderException ignored) {
        // No barcode could be read from this frame.
      }
    }
    return rawResult == null ? ImmutableList.of() : ImmutableList.copyOf(rawResult);
  }

  /**
   * Synchronized because the buffers and results are instance state shared by every call.
   */
  public final synchronized ImmutableList decode(Image image) {
    Image.Plane yPlane = image.getPlanes()[/*YPlaneIndex=*/ 0];
    ByteBuffer buffer = yPlane.getBuffer();
    int width = image.getWidth();
    int height = image.getHeight();
    // Assumes the plane holds at least width*height bytes packed row by row, since the rotation
    // loop reads up to index width*height-1.
    if (luminanceBytes == null || luminanceBytes.length != buffer.remaining()) {
        luminanceBytes = new byte[buffer.remaining()];
        rotatedBytes = new byte[buffer.remaining()];
    }
    buffer.get(luminanceBytes);
    results.clear();
    results.addAll(buildLuminanceSource2(luminanceBytes, width, height));

    // Rotate the frame by 90 degrees; rows of the rotated frame are `height` bytes long.
    for (int j = 0; j < height; j++) {
        for (int k = 0; k < width; k++) {
            // With width 4 and height 3, source row 0 col 0 lands at index 2 (rotated row 0, col
            // 2), and source row 2 col 3 lands at index 9 (rotated row 3, col 0). Each source row
            // becomes a column, filled from the right.
            rotatedBytes[k * height + height - j - 1] = luminanceBytes[(j * width) + k];
        }
    }

    // Width and height swap for the rotated buffer; only results that MatchPredicate3 accepts are
    // appended after the first-pass ones.
    results.addAll((Collection) buildLuminanceSource2(rotatedBytes, image.getHeight(), image.getWidth()).stream().filter(new MatchPredicate3(this, 9)).collect(ImmutableList.toImmutableList()));

    return ImmutableList.copyOf(results);
  }

  /**
   * @param formatFilters ImmutableList of barcode formats, will decode the formats listed in it.
   */
  public BarcodeDecoder(ImmutableList formatFilters) {
    // Decodes only the listed formats and favours accuracy over speed.
    this.hints.put(DecodeHintType.POSSIBLE_FORMATS, formatFilters);
    this.hints.put(DecodeHintType.TRY_HARDER, true);
  }
}
