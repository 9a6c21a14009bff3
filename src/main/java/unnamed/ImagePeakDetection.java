/*
 * Computes 256-bin luminosity histograms and display-area masks for camera images.
 * getLuminosityHistogram runs the RenderScript histogram intrinsic over a bitmap.
 * getDisplayLuminosityHistogram loads an image natively, applies a mask of the same size, saves
 * the masked picture and takes its histogram, correcting bin 0 with the mask's own histogram.
 * findDisplayAreaMask computes a mask on NativeImageAnalysis.EXECUTOR and stores its non-zero
 * pixel count in maskedPixelCount and size; both keep their old values when no mask is found.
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

/* Detect peaks. */
public final class ImagePeakDetection {
    private final Context context;
    /**
     * Count of non-zero entries in the last mask found; it is reset only when a mask is actually
     * returned.
     */
    public int maskedPixelCount;
    /** The size of the display area found last (= maskedPixelCount after findDisplayAreaMask). */
    public int size;
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection");

    public ImagePeakDetection(Context context) {
        this.context = context;
    }

    /* Computes the 256-bin luminosity histogram of a bitmap. */
    public final ImmutableList getLuminosityHistogram(Bitmap bitmap) {
        int capacity = 4;
        ImmutableList.Builder<Integer> rgbHistogramBuilder = new ImmutableList.Builder<>();
        // Each call creates a fresh RenderScript context; the finally block destroys it and the
        // allocations even if the script fails.
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        // 256 int bins, one per luminance level.
        Allocation allocation = Allocation.createSized(rs, Element.I32(rs), 256);
        ScriptIntrinsicHistogram script = ScriptIntrinsicHistogram.create(rs, input.getElement());
        try {
            // Luminance is 0.3 R + 0.59 G + 0.11 B, with alpha ignored: a pixel (100, 200, 50)
            // scores 30 + 118 + 5.5 = 153.5.
            script.setDotCoefficients(0.3f, 0.59f, 0.11f, 0.0f);
            script.setOutput(allocation);
            script.forEach_Dot(input);
            int[] iArr = new int[256];
            allocation.copyTo(iArr);
            // Boxes the 256 counts and adds them one by one, so the list has 256 entries indexed
            // by level.
            rgbHistogramBuilder.add((Integer[]) Arrays.stream(iArr).boxed().toArray(new ArrayFactory(1)));
        } finally {
            input.destroy();
            allocation.destroy();
            script.destroy();
            rs.destroy();
        }
        return rgbHistogramBuilder.build();
    }

    public final ImmutableList getDisplayLuminosityHistogram(String imageFilePath, OpenCvMat maskOfDesiredArea) {
        GoogleLogger logger = LOGGER;
        logger.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "getsDisplayLuminosityHistogram", 147, "ImagePeakDetection.java").log("imageFilePath = %s", imageFilePath);
        Optional<OpenCvMat> openCvMatSource = NativeImageAnalysis.loadImage(imageFilePath);
        // An unreadable image or a mask without data yields an empty list, which callers treat as
        // no histogram.
        if (openCvMatSource.isEmpty()) {
            int capacity = 4;
            return ImmutableList.of();
        }
        if (maskOfDesiredArea.data == null) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "getsDisplayLuminosityHistogram", 154, "ImagePeakDetection.java").log("maskOfDesiredArea data is null");
            int capacity = 4;
            return ImmutableList.of();
        }
        logger.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "getsDisplayLuminosityHistogram", 157, "ImagePeakDetection.java").log("Before openCvMatSource.copyTo(), openCvMatSource.height() = %d, openCvMatSource.width() = %d, maskOfDesiredArea.height() = %d, maskOfDesiredArea.width() = %d", ((OpenCvMat) openCvMatSource.get()).rows, ((OpenCvMat) openCvMatSource.get()).cols, maskOfDesiredArea.rows, maskOfDesiredArea.cols);
        int capacity = 4;
        ImmutableList emptyList = ImmutableList.of();
        // The mask must match the image's rows and columns exactly; otherwise the empty list is
        // returned.
        if (((OpenCvMat) openCvMatSource.get()).cols == maskOfDesiredArea.cols && ((OpenCvMat) openCvMatSource.get()).rows == maskOfDesiredArea.rows) {
            // combineWithMask and toBitmap must return a value here; an empty Optional throws
            // NoSuchElementException at get().
            Optional<OpenCvMat> combinedOptional = NativeImageAnalysis.combineWithMask((OpenCvMat) openCvMatSource.get(), maskOfDesiredArea);
            // Writes the masked picture next to the source; String.replace swaps every ".jpg" in
            // the path, not only the extension.
            File file = new File(imageFilePath.replace(".jpg", "_Combined.jpg"));
            OpenCvMat combinedMat = (OpenCvMat) combinedOptional.get();
            String absolutePath = file.getAbsolutePath();
            NativeImageAnalysis.saveImage(combinedMat, absolutePath);
            Optional bitmapOptional = NativeImageAnalysis.toBitmap((OpenCvMat) combinedOptional.get());

            ImmutableList combinedRgbHistogram = getLuminosityHistogram((Bitmap) bitmapOptional.get());

            ((Bitmap) bitmapOptional.get()).recycle();

            // The mask itself gets a histogram so its bin 0 can be subtracted below.
            bitmapOptional = NativeImageAnalysis.toBitmap(maskOfDesiredArea);

            ImmutableList maskRgbHistogram1 = getLuminosityHistogram((Bitmap) bitmapOptional.get());

            ((Bitmap) bitmapOptional.get()).recycle();

            ImmutableList.Builder<Integer> rgbHistogramBuilder = new ImmutableList.Builder<>();

            // Bin 0 of the result is the combined count minus the mask's bin 0, and bins 1 to 255
            // are copied unchanged. Example: 900000 - 850000 leaves 50000 in bin 0.
            rgbHistogramBuilder.add(((Integer) combinedRgbHistogram.get(0)).intValue() - ((Integer) maskRgbHistogram1.get(0)).intValue());
            rgbHistogramBuilder.addAll(combinedRgbHistogram.subList(1, ((ImmutableList) combinedRgbHistogram).size()));

            return rgbHistogramBuilder.build();
        }
        return emptyList;
    }

    /** = getDisplayLuminosityHistogram (the name the display analysis mapping calls). */
    public final ImmutableList getsDisplayLuminosityHistogram(String imageFilePath, OpenCvMat maskOfDesiredArea) {
        return getDisplayLuminosityHistogram(imageFilePath, maskOfDesiredArea);
    }

    /* Finds the display area mask of an image and counts its non-zero pixels. */
    public final Optional findDisplayAreaMask(String path) {
        Optional optional;
        File imageFile = new File(path);

        if (imageFile.exists()) {
            // Decoded only to confirm the file is a readable image; the bitmap is not used after
            // this check.
            optional = Optional.ofNullable(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
        } else {
            LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "imagePathToBitmap", 241, "ImagePeakDetection.java").log("File[%s] is not exist.", path);
            optional = Optional.empty();
        }
        if (optional.isEmpty()) {
            return Optional.empty();
        }

        NativeImageAnalysis.LOGGER.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis", "findDisplayArea", 118, "NativeImageAnalysis.java").log("start findDisplayArea");

        // Runs the native mask search on the shared executor and blocks until it finishes; an
        // execution failure or an interrupt gives an empty result.
        Future submit = NativeImageAnalysis.EXECUTOR.submit(new DispatchCallable(path, 2));
        Optional imageData;

        try {
            imageData = Optional.ofNullable((OpenCvMat) submit.get());
        } catch (ExecutionException | InterruptedException e) {
            imageData = Optional.empty();
        }

        if (imageData.isEmpty()) {
            return Optional.empty();
        }

        // Counts the non-zero bytes of the mask: data {0, 255, 255, 0} gives 2.
        maskedPixelCount = 0;

        for (int i2 = 0; i2 < ((OpenCvMat) imageData.get()).data.length; ++i2) {
            if (((OpenCvMat) imageData.get()).data[i2] != 0) {
                maskedPixelCount++;
            }
        }
        // Copies the count into size, so both fields agree after a successful call.
        size = maskedPixelCount;
        return imageData;
    }

    /** = findDisplayAreaMask (the screen-area mask of a front camera image). */
    public final Optional getMask(String path) {
        return findDisplayAreaMask(path);
    }
}
