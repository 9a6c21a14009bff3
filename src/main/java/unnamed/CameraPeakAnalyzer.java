/*
 * Provides the static helpers and per-instance state for camera peak checks. The four threshold
 * getters build a key from the camera side (front or rear), the bound (min or max) and the tone
 * (black or white), then read it from CameraThresholdConfig for the given camera id. The other
 * static helpers list the directory of a capture path, test an inclusive range, and join map keys
 * or filtered map values into comma-separated strings. Each instance owns an ImagePeakDetector
 * built from its activity, plus the public, mutable peakInfos and resultBuilder fields.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Turns camera capture files into dark and white histogram peaks per file, plus a pass or fail
 * result with the histograms attached. resultBuilder must exist before parsePeakInfo or
 * processSingleImage runs; buildTestResult creates it.
 *
 * <p>In this version ImageAnalysis, its twin, does that analysis for CameraAutoChecker; this class
 * keeps the camera peak limits and the checks against them (SensorWakeUpFilter kind 1,
 * ImageLogMapper). The analysis methods of the other version are in CameraPeakAnalyzerSpare.
 */
public final class CameraPeakAnalyzer {
  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis");
  /**
   * Built once in the constructor, using the same activity as its Context, so every histogram and
   * display-area call on this instance shares it.
   */
  public final ImagePeakDetector peakDetector;
  /**
   * Starts as an empty immutable map rather than null; because the map cannot change, new contents
   * mean assigning a new map.
   */
  public ImmutableMap peakInfos = ImmutableMap.of();
  public GeneratedMessageLite.Builder resultBuilder;
  private final Activity activity;
  private double dataSizeKb;

  public CameraPeakAnalyzer(Activity activity) {
    this.activity = activity;
    this.peakDetector = new ImagePeakDetector(activity);
  }

  /**
   * All four getters follow this pattern: true picks the front_ key and false the rear_ key. The
   * result is 0 whenever the key holds nothing, because CameraThresholdConfig falls back to
   * DEFAULT_VALUE.
   */
  public static int getMaxBlackThreshold(boolean isFrontCamera, String cameraId) {
    if (isFrontCamera) {
      return CameraThresholdConfig.getThreshold(cameraId, "front_camera_max_black");
    }
    return CameraThresholdConfig.getThreshold(cameraId, "rear_camera_max_black");
  }

  public static int getMaxWhiteThreshold(boolean isFrontCamera, String cameraId) {
    if (isFrontCamera) {
      return CameraThresholdConfig.getThreshold(cameraId, "front_camera_max_white");
    }
    return CameraThresholdConfig.getThreshold(cameraId, "rear_camera_max_white");
  }

  public static int getMinBlackThreshold(boolean isFrontCamera, String cameraId) {
    if (isFrontCamera) {
      return CameraThresholdConfig.getThreshold(cameraId, "front_camera_min_black");
    }
    return CameraThresholdConfig.getThreshold(cameraId, "rear_camera_min_black");
  }

  public static int getMinWhiteThreshold(boolean isFrontCamera, String cameraId) {
    if (isFrontCamera) {
      return CameraThresholdConfig.getThreshold(cameraId, "front_camera_min_white");
    }
    return CameraThresholdConfig.getThreshold(cameraId, "rear_camera_min_white");
  }

  /**
   * Only the first path is used, and every entry in its parent directory is returned, including
   * that file. The list must be non-empty, and the path must have a parent directory that can be
   * listed.
   */
  public static ImmutableList listSiblingFiles(List list) {
    return ImmutableList.copyOf(new File((String) list.get(0)).getParentFile().listFiles());
  }

  /**
   * Inclusive at both ends: isInRange(5, 5, 10) and isInRange(10, 5, 10) are true, while
   * isInRange(11, 5, 10) is false.
   */
  public static boolean isInRange(int value, int min, int max) {
    if (value >= min && value <= max) {
      return true;
    }
    return false;
  }

  /**
   * Each key is cast to CharSequence, so the keys must be strings. Commas go only between keys:
   * keys "0" and "1" give "0,1", and an empty map gives "".
   */
  public static final String joinKeys(ImmutableMap imagesByCamera) {
    Iterable keys = imagesByCamera.keySet();
    StringBuilder builder = new StringBuilder();
    Iterator iterator = keys.iterator();
    if (iterator.hasNext()) {
      while (true) {
        builder.append((CharSequence) iterator.next());
        if (!iterator.hasNext()) {
          break;
        }
        builder.append((CharSequence) ",");
      }
    }
    return builder.toString();
  }

  public static final String joinFilteredNames(ImmutableMap peakInfoMap, boolean isFrontCamera) {
    // Keeps the values that a SensorWakeUpFilter built from the camera flag and 1 accepts, maps
    // each through IndexedFunction(7), and joins them with commas; the result is "" when no value
    // passes.
    return (String) peakInfoMap.values().stream().filter(new SensorWakeUpFilter(isFrontCamera, 1)).map(new IndexedFunction(7)).collect(Collectors.joining(","));
  }

  private static String getMimeType(String path) {
    return Strings.nullToEmpty(URLConnection.guessContentTypeFromName(new File(path).getName()));
  }

}
