/*
 * Wraps one call to the native line detection on a display image so it can run on an executor. The
 * image path and file, an optional mask, and the Hough parameters (minimum line length, maximum
 * gap, threshold) are fixed at construction.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;

import java.util.Optional;

import java.io.File;
import java.util.concurrent.Callable;

/** Callable for calling Native ImageAnalysis to get Lines in Display. */
public final class DisplayLinesCallable implements Callable {
  public final String imagePath;
  public final File imageFile;
  public final Optional<OpenCvMat> maskMat;
  public final float minLineLength;
  public final float maxLineGap;
  public final int houghThreshold;

  public DisplayLinesCallable(
      String imagePath,
      File imageFile,
      Optional<OpenCvMat> maskMat,
      float minLineLength,
      float maxLineGap,
      int houghThreshold) {
    this.imagePath = imagePath;
    this.imageFile = imageFile;
    this.maskMat = maskMat;
    this.minLineLength = minLineLength;
    this.maxLineGap = maxLineGap;
    this.houghThreshold = houghThreshold;
  }

  @Override
  public final Object call() {
    // maskMat.get() throws NoSuchElementException when the Optional is empty, so callers must
    // supply a mask; the file is passed by its absolute path.
    return NativeImageAnalysis.nativeGetLinesInDisplay(
        imagePath,
        imageFile.getAbsolutePath(),
        maskMat.get(),
        minLineLength,
        maxLineGap,
        houghThreshold);
  }
}
