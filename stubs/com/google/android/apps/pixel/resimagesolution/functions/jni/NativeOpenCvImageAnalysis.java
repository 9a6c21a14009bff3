// Stand-in for the res-image-solution library's JNI entry points (its native OpenCV image checks),
// which this build cannot have: only the members the app calls. Without the native library no
// check can run, so each call throws UnsupportedOperationException; the rear camera's RES analysis
// (ImageResultMapper) catches that as a failed analysis of the image.
package com.google.android.apps.pixel.resimagesolution.functions.jni;

/** The native image checks of the RES analysis, each on the image file at path. */
public final class NativeOpenCvImageAnalysis {
    private NativeOpenCvImageAnalysis() {}

    /** Whether the image has a color cast (HSV check). */
    public static boolean nativeCheckColorCastHsv(String path) {
        throw unavailable("nativeCheckColorCastHsv");
    }

    /** Whether the image shows IR-cut filter peeling. */
    public static boolean nativeGetIrPeelingResult(String path) {
        throw unavailable("nativeGetIrPeelingResult");
    }

    /** The image's blurry score (FFT); higher is sharper. */
    public static double nativeGetBlurryScore(String path) {
        throw unavailable("nativeGetBlurryScore");
    }

    private static UnsupportedOperationException unavailable(String method) {
        return new UnsupportedOperationException(
                method + ": the res-image-solution native library is not part of this build");
    }
}
