/*
 * Computes luminance histograms of camera captures and finds the display area in them.
 * computeHistogram runs a RenderScript histogram intrinsic over a bitmap and returns 256 bin
 * counts. getDisplayLuminosityHistogram applies a same-sized mask to the image read from disk,
 * saves the masked image beside the original, and returns the histogram of the masked image with
 * the masked-out pixels taken out of bin 0. decodeDisplayArea runs a native task on a shared
 * executor to get the display-area mask and records how many of its entries are non-zero in
 * nonZeroPixelCount.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicHistogram;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;

import java.util.Arrays;
import java.util.Optional;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class ImagePeakDetector {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection");
  private final Context context;
  /**
   * Set only by a decodeDisplayArea call that succeeds, and left unchanged when that call returns
   * early; it is 0 until then.
   */
  public int nonZeroPixelCount;

  public ImagePeakDetector(Context context) {
    this.context = context;
  }

  public final ImmutableList computeHistogram(Bitmap bitmap) {
    Integer[] numArr;
    ImmutableList.Builder histogramBuilder = new ImmutableList.Builder<>();
    // A new RenderScript context is made for each call, and the finally block destroys it together
    // with both allocations and the script, even when the histogram step throws.
    RenderScript renderScript = RenderScript.create(this.context);
    Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, bitmap);
    Allocation createSized = Allocation.createSized(renderScript, Element.I32(renderScript), 256);
    ScriptIntrinsicHistogram histogramScript = ScriptIntrinsicHistogram.create(renderScript, createFromBitmap.getElement());
    try {
      // The weights add up to 1.0, so each pixel's weighted sum stays within the 256 bins. For
      // example, a pure white pixel gives 0.3*255 + 0.59*255 + 0.11*255 = 255.
      histogramScript.setDotCoefficients(0.3f, 0.59f, 0.11f, 0.0f);
      histogramScript.setOutput(createSized);
      histogramScript.forEach_Dot(createFromBitmap);
      int[] iArr = new int[256];
      createSized.copyTo(iArr);
      numArr = (Integer[]) Arrays.stream(iArr).boxed().toArray(new ArrayFactory(1));
    } finally {
      createFromBitmap.destroy();
      createSized.destroy();
      histogramScript.destroy();
      renderScript.destroy();
    }
    // The boxed array is passed as varargs, so its 256 counts become separate entries, with the
    // entry at index i counting the pixels at luminance i.
    histogramBuilder.add(numArr);
    return histogramBuilder.build();
  }

  public final ImmutableList getDisplayLuminosityHistogram(String imagePath, OpenCvMat mask) {
    LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "getsDisplayLuminosityHistogram", 147, "ImagePeakDetection.java").log("imageFilePath = %s", imagePath);
    Optional source = NativeImageAnalysis.readMat(imagePath);
    // Returns an empty list when the image cannot be read, when the mask has no data, or when the
    // image and mask sizes differ.
    if (source.isEmpty()) {
      return ImmutableList.of();
    }
    if (mask.data == null) {
      LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "getsDisplayLuminosityHistogram", 154, "ImagePeakDetection.java").log("maskOfDesiredArea data is null");
      return ImmutableList.of();
    }
    LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "getsDisplayLuminosityHistogram", 157, "ImagePeakDetection.java").log("Before openCvMatSource.copyTo(), openCvMatSource.height() = %d, openCvMatSource.width() = %d, maskOfDesiredArea.height() = %d, maskOfDesiredArea.width() = %d", ((OpenCvMat) source.get()).rows, ((OpenCvMat) source.get()).cols, mask.rows, mask.cols);
    ImmutableList emptyHistogram = ImmutableList.of();
    // The mask must match the image in both rows and cols, because the masked image and the mask
    // are each reduced to histograms and compared bin by bin.
    if (((OpenCvMat) source.get()).cols == mask.cols && ((OpenCvMat) source.get()).rows == mask.rows) {
      Optional combined = NativeImageAnalysis.applyMask((OpenCvMat) source.get(), mask);
      // Each ".jpg" in the path becomes "_Combined.jpg", so /x/a.jpg is saved as
      // /x/a_Combined.jpg.
      NativeImageAnalysis.writeMat((OpenCvMat) combined.get(), new File(imagePath.replace(".jpg", "_Combined.jpg")).getAbsolutePath());
      Optional combinedBitmap = NativeImageAnalysis.toBitmap((OpenCvMat) combined.get());
      ImmutableList combinedHistogram = computeHistogram((Bitmap) combinedBitmap.get());
      ((Bitmap) combinedBitmap.get()).recycle();
      Optional maskBitmap = NativeImageAnalysis.toBitmap(mask);
      ImmutableList maskHistogram = computeHistogram((Bitmap) maskBitmap.get());
      ((Bitmap) maskBitmap.get()).recycle();
      // The size check guarantees that both histograms count the same number of pixels. For
      // example, a combined bin 0 of 1200 minus a mask bin 0 of 1000 leaves 200 dark pixels inside
      // the area.
      ImmutableList.Builder histogramBuilder = new ImmutableList.Builder<>();
      // Black pixels outside the mask are removed from the first bin.
      histogramBuilder.add(((Integer) combinedHistogram.get(0)).intValue() - ((Integer) maskHistogram.get(0)).intValue());
      // Bins 1 to 255 are copied unchanged, so the result still has 256 entries.
      histogramBuilder.addAll(combinedHistogram.subList(1, ((ImmutableList) combinedHistogram).size()));
      return histogramBuilder.build();
    }
    return emptyHistogram;
  }

  public final Optional decodeDisplayArea(String imagePath) {
    Optional bitmapOptional;
    File file = new File(imagePath);
    // The decoded bitmap only decides whether to go on: a file that is missing, or that
    // BitmapFactory cannot decode, returns empty before any native work starts.
    if (file.exists()) {
      bitmapOptional = Optional.ofNullable(BitmapFactory.decodeFile(file.getAbsolutePath()));
    } else {
      LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "imagePathToBitmap", 241, "ImagePeakDetection.java").log("File[%s] is not exist.", imagePath);
      bitmapOptional = Optional.empty();
    }
    if (bitmapOptional.isEmpty()) {
      return Optional.empty();
    }
    NativeImageAnalysis.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis", "findDisplayArea", 118, "NativeImageAnalysis.java").log("start findDisplayArea");
    // get blocks the calling thread until the native task ends; a failed or interrupted task
    // becomes an empty result instead of an exception.
    Future future = NativeImageAnalysis.EXECUTOR.submit(new NativeImageTask(imagePath, 3));
    Optional displayArea;
    try {
      displayArea = Optional.ofNullable((OpenCvMat) future.get());
    } catch (ExecutionException | InterruptedException e) {
      displayArea = Optional.empty();
    }
    if (displayArea.isEmpty()) {
      return Optional.empty();
    }
    OpenCvMat openCvMat = (OpenCvMat) displayArea.get();
    // Count the pixels that belong to the detected display area.
    int count = 0;
    // Counts the non-zero entries of the mask, so data of {0, 255, 255, 0} gives 2.
    for (int i = 0; i < openCvMat.data.length; i++) {
      if (openCvMat.data[i] != 0) {
        count++;
      }
    }
    this.nonZeroPixelCount = count;
    return displayArea;
  }
}
