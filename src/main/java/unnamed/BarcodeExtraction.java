/*
 * Finds barcodes in the luminance plane of a camera Image with ZXing, first as captured and then
 * rotated 90 degrees clockwise. scan copies the plane into reused arrays and calls decodeBarcodes
 * once per orientation. It collects both sets in results and passes rotated hits through
 * FilterPredicate2. scan is synchronized because the buffers and results are shared instance
 * state.
 */
package unnamed;

import android.media.Image;
import android.util.ArrayMap;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

/** Decodes barcodes from the luminance plane of camera images. */
public final class BarcodeExtraction {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/barcodescanner/BarcodeExtraction");
  private final GenericMultipleBarcodeReader reader;
  /**
   * Built once in the constructor and passed to every decode: the allowed formats plus TRY_HARDER.
   */
  private final Map<DecodeHintType, Object> hints = new ArrayMap<>();
  /**
   * Cleared and refilled by each scan. Callers receive a separate copy.
   */
  public final List<Result> results = new ArrayList<>();
  /**
   * Sized to the plane buffer's remaining bytes and reallocated only when that size changes.
   */
  private byte[] luminanceBytes;
  private byte[] rotatedBytes;

  public BarcodeExtraction(ImmutableList possibleFormats) {
    reader = new GenericMultipleBarcodeReader(new MultiFormatReader());
    hints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats);
    hints.put(DecodeHintType.TRY_HARDER, true);
  }

  /**
   * Returns an empty list, never null, when the source cannot be built (that case is logged) or
   * when no barcode is decoded.
   */
  private ImmutableList decodeBarcodes(byte[] data, int width, int height) {
    PlanarYUVLuminanceSource source = null;
    Result[] result = null;
    try {
      source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    } catch (RuntimeException e) {
      CommonUtils.logWithCause(
          logger.atSevere(),
          "buildLuminanceSource() Exception",
          "com/google/android/apps/diagnosticstool/common/barcodescanner/BarcodeExtraction",
          "getLuminanceSource",
          '^',
          "BarcodeExtraction.java",
          e);
    }
    if (source != null) {
      try {
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        GenericMultipleBarcodeReader reader = this.reader;
        Map<DecodeHintType, Object> hints = this.hints;
        List<Result> foundBarcodes = new ArrayList<>();
        foundBarcodes.addAll(Arrays.asList(reader.decodeMultiple(binaryBitmap, hints)));
        // An empty result becomes NotFoundException, so it takes the same empty-list path as a
        // failed decode.
        if (foundBarcodes.isEmpty()) {
          throw NotFoundException.getNotFoundInstance();
        }
        result = foundBarcodes.toArray(new Result[0]);
      } catch (ReaderException e) {
        // No barcode found in this orientation.
      }
    }
    return (result == null)
        ? ImmutableList.of()
        : ImmutableList.copyOf(result);
  }

  public final synchronized ImmutableList scan(Image image) {
    Image.Plane[] planes = image.getPlanes();
    ByteBuffer lumotousInput = planes[0].getBuffer();
    int imgWidth = image.getWidth();
    int imgHeight = image.getHeight();
    if (luminanceBytes != null) {
      if (luminanceBytes.length != lumotousInput.remaining()) {
        luminanceBytes = new byte[lumotousInput.remaining()];
        rotatedBytes = new byte[lumotousInput.remaining()];
      }
    } else {
      luminanceBytes = new byte[lumotousInput.remaining()];
      rotatedBytes = new byte[lumotousInput.remaining()];
    }
    lumotousInput.get(luminanceBytes);

    results.clear();
    // Scanning for barcode without rotation.
    results.addAll(decodeBarcodes(luminanceBytes, imgWidth, imgHeight));

    // Rotate by 90 degrees.
    for (int y = 0; y < imgHeight; y++) {
      for (int x = 0; x < imgWidth; x++) {
        // Pixel (x, y) moves to row x, column imgHeight - 1 - y, in an image imgHeight wide, which
        // is why width and height are swapped below. For a 4x2 frame, (0, 0) lands at index 1.
        rotatedBytes[x * imgHeight + imgHeight - y - 1] = luminanceBytes[x + y * imgWidth];
      }
    }
    // Scanning for barcode rotated by 90 degrees.
    results.addAll(
        (Collection)
            decodeBarcodes(rotatedBytes, image.getHeight(), image.getWidth()).stream()
                .filter(new FilterPredicate2(this, 16))
                .collect(ImmutableList.toImmutableList()));
    // A snapshot, so the next scan clearing results leaves returned lists unchanged.
    return ImmutableList.copyOf(results);
  }
}
