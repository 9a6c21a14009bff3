package com.google.android.apps.diagnosticstool.common.imageanalysis.jni;

import android.graphics.Bitmap;

import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.DispatchCallable;
import unnamed.MultiTaskCallable;
import unnamed.ReleaseDisplayAreaTask;
import com.google.common.flogger.GoogleLogger;

/**
 * Native image-analysis entry points. The wrappers submit their work to one single-thread
 * executor, so the tasks run one at a time in the order submitted.
 */
public class NativeImageAnalysis {

    public static final GoogleLogger LOGGER =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis");
    public static final ExecutorService EXECUTOR;

    public static native OpenCvMat nativeCombineWithMask(OpenCvMat source, OpenCvMat maskMat);

    public static native boolean nativeOpenCvMatToRgbaBitmap(OpenCvMat mat, Bitmap outputBitmap);

    public static native void nativeReleaseDisplayAreaResources();

    public static native int nativeGetLinesInDisplay(
            String inputFilePath,
            String maskFilePath,
            OpenCvMat mapMat,
            float initThreshold,
            float endThreshold,
            int neighbor);

    public static native void nativeRotateAndSaveImage(OpenCvMat originImage, String path);

    public static native OpenCvMat nativeImagePathToOpenCvMat(String filePath);

    public static native OpenCvMat nativeFindDisplayArea(String filePath);

    static {
        // Runs on first use of the class, so the library is loaded before any native method is
        // called.
        System.loadLibrary("image-analysis-jni");
        EXECUTOR = Executors.newSingleThreadExecutor();
    }

    /** = LOGGER and EXECUTOR, under the names the display analyses use. */
    public static final GoogleLogger logger = LOGGER;
    public static final ExecutorService executor = EXECUTOR;

    public static Optional openCvMatToRgbaBitmap(OpenCvMat mat) {
        LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis", "openCvMatToRgbaBitmap", 60, "NativeImageAnalysis.java").log("start openCvMatToRgbaBitmap");
        // Width is cols and height is rows, at 4 bytes per pixel. For example, 640 x 480 takes
        // 1,228,800 bytes.
        Bitmap bitmap = Bitmap.createBitmap(mat.cols, mat.rows, Bitmap.Config.ARGB_8888);
        Future<Boolean> convertingResult = EXECUTOR.submit(new MultiTaskCallable(mat, bitmap, 2, null));
        try {
            // Blocks until the task finishes. The result is empty when the task returns false,
            // throws, or the wait is interrupted.
            return convertingResult.get() ? Optional.of(bitmap) : Optional.empty();
        } catch (InterruptedException | ExecutionException e) {
            return Optional.empty();
        }
    }

    public static void releaseDisplayAreaResources() {
        LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis", "releaseDisplayAreaResources", 197, "NativeImageAnalysis.java").log("release display area resources");
        // Queued without waiting. It runs after every task already submitted, and the caller
        // returns at once.
        EXECUTOR.execute(new ReleaseDisplayAreaTask(7));
    }

    public static void rotateAndSaveImage(OpenCvMat originImage, String path) {
        LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis", "rotateAndSaveImage", 96, "NativeImageAnalysis.java").log("start rotateAndSaveImage");
        Future task = EXECUTOR.submit(new MultiTaskCallable(originImage, path, 3));
        try {
            // Blocks until the task finishes. Failures are only logged, so the caller cannot tell
            // whether the save happened.
            task.get();
        } catch (InterruptedException | ExecutionException e) {
            LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis", "rotateAndSaveImage", 106, "NativeImageAnalysis.java").log("rotateAndSaveImage error : %s", e.getMessage());
        }
    }

    public static Optional imagePathToOpenCvMat(String filePath) {
        LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis", "imagePathToOpenCvMat", 78, "NativeImageAnalysis.java").log("start imagePathToOpenCvMat");
        Future<OpenCvMat> result = EXECUTOR.submit(new DispatchCallable(filePath, 0));
        try {
            // Empty when the task throws or the wait is interrupted.
            return Optional.of(result.get());
        } catch (InterruptedException | ExecutionException e) {
            return Optional.empty();
        }
    }

    public static Optional combineWithMask(OpenCvMat source, OpenCvMat maskMat) {
        LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis", "combineWithMask", 140, "NativeImageAnalysis.java").log("start combineWithMask");
        Future<OpenCvMat> result = EXECUTOR.submit(new MultiTaskCallable(source, maskMat, 0));
        try {
            return Optional.of(result.get());
        } catch (InterruptedException | ExecutionException e) {
            return Optional.empty();
        }
    }

    // The names the image analyses call these under (one call each in the different versions).

    /** = imagePathToOpenCvMat: the image at filePath as an OpenCvMat, empty if it cannot be read. */
    public static Optional loadImage(String filePath) {
        return imagePathToOpenCvMat(filePath);
    }

    /** = imagePathToOpenCvMat. */
    public static Optional readImage(String filePath) {
        return imagePathToOpenCvMat(filePath);
    }

    /** = imagePathToOpenCvMat. */
    public static Optional readMat(String filePath) {
        return imagePathToOpenCvMat(filePath);
    }

    /** = rotateAndSaveImage: writes image to path. */
    public static void saveImage(OpenCvMat image, String path) {
        rotateAndSaveImage(image, path);
    }

    /** = rotateAndSaveImage. */
    public static void writeImage(OpenCvMat image, String path) {
        rotateAndSaveImage(image, path);
    }

    /** = rotateAndSaveImage. */
    public static void writeMat(OpenCvMat image, String path) {
        rotateAndSaveImage(image, path);
    }

    /** = openCvMatToRgbaBitmap: the image as an RGBA bitmap, empty if converting fails. */
    public static Optional toBitmap(OpenCvMat mat) {
        return openCvMatToRgbaBitmap(mat);
    }

    /** = combineWithMask: the image with everything outside the mask blacked out. */
    public static Optional applyMask(OpenCvMat source, OpenCvMat maskMat) {
        return combineWithMask(source, maskMat);
    }

    /**
     * Initializes this class (its static block loads the native library and starts the executor)
     * before a caller hands native data to it; calling it again does nothing.
     */
    public static void ensureInitialized() {
    }

    /** = ensureInitialized (the display self-check's name). */
    public static void initialize() {
        ensureInitialized();
    }

    /**
     * = ensureInitialized, under the name the golden unit's display analysis calls at the step
     * where the self-check calls initialize (before the captures' histograms are taken).
     */
    public static void reset() {
        ensureInitialized();
    }
}
