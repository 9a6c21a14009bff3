package unnamed;

import android.media.Image;
import android.util.ArrayMap;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Decodes barcodes from the luminance plane of camera images. */
public final class BarcodeExtraction {
  private static final fps logger =
      fps.k("com/google/android/apps/diagnosticstool/common/barcodescanner/BarcodeExtraction");
  private final gnf reader;
  private final Map<gkz, Object> hints = new ArrayMap<>();
  public final List<gli> results = new ArrayList<>();
  private byte[] luminanceBytes;
  private byte[] rotatedBytes;

  public BarcodeExtraction(flm possibleFormats) {
    reader = new gnf(new gld());
    hints.put(gkz.POSSIBLE_FORMATS, possibleFormats);
    hints.put(gkz.TRY_HARDER, true);
  }

  private flm decodeBarcodes(byte[] data, int width, int height) {
    glc source = null;
    gli[] result = null;
    try {
      source = new glc(data, width, height, 0, 0, width, height);
    } catch (RuntimeException e) {
      CommonUtils.logWithCause(
          logger.e(),
          "buildLuminanceSource() Exception",
          "com/google/android/apps/diagnosticstool/common/barcodescanner/BarcodeExtraction",
          "getLuminanceSource",
          '^',
          "BarcodeExtraction.java",
          e);
    }
    if (source != null) {
      try {
        gkx binaryBitmap = new gkx(new gmj(source));
        gnf reader = this.reader;
        Map<gkz, Object> hints = this.hints;
        List<gli> foundBarcodes = new ArrayList<>();
        reader.a(binaryBitmap, hints, foundBarcodes, 0, 0, 0);
        if (foundBarcodes.isEmpty()) {
          throw glf.a();
        }
        result = foundBarcodes.toArray(gnf.a);
      } catch (glh e) {
        // No barcode found in this orientation.
      }
    }
    return (result == null)
        ? fog.a
        : flm.p(result);
  }

  public final synchronized flm scan(Image image) {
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
        rotatedBytes[x * imgHeight + imgHeight - y - 1] = luminanceBytes[x + y * imgWidth];
      }
    }
    // Scanning for barcode rotated by 90 degrees.
    results.addAll(
        (Collection)
            decodeBarcodes(rotatedBytes, image.getWidth(), image.getHeight()).stream()
                .filter(new FilterPredicate2(this, 16))
                .collect(fju.a));
    return flm.o(results);
  }
}
