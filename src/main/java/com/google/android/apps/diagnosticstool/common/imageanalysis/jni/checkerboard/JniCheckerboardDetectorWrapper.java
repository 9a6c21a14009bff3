package com.google.android.apps.diagnosticstool.common.imageanalysis.jni.checkerboard;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.common.flogger.GoogleLogger;

/** Class to programmatically detect a checkerboard image. */
public class JniCheckerboardDetectorWrapper {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/checkerboard/JniCheckerboardDetectorWrapper");
  public static final ExecutorService executor;

  static {
    System.loadLibrary("image-analysis-jni");
    executor = Executors.newSingleThreadExecutor();
  }

  /** Initialize a new CheckerboardDetector instance in native and return its pointer. */
  public static native long nativeInitializeCheckerboardDetector(String configBinaryProtoPath);

  /** Destroy the native long pointer to the Checkerboard detector instance. */
  public static native void nativeFreeCheckerboardDetector(long detectorPtr);

  /** Runs the native checkerboard detection on the given file. */
  public static native int nativeDetectCheckerboard(
      long detectorPtr, // Pointer to the CheckerboardDetector instance.
      String fileName, // Name of the test bitmap file.
      String outputJpgPath); // Path string of the output jpg file.
}
