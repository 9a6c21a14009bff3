/*
 * Turns captured camera images into luminosity peak data and a multimedia report. For each
 * physical camera, detectPeaks lists the images in the directory of its first file and gets a
 * 256-bin histogram from ImagePeakDetection, either of the whole picture or of the masked display
 * area. It returns the darkest and brightest peak for each image path and appends each histogram
 * to infoBuilder; recordSingleImage stores a placeholder entry instead. getMultimediaAnalysisInfo
 * then builds infoBuilder, and for a passing result it regroups the items to shrink them. The
 * caller must assign infoBuilder first, and it keeps every item added across calls.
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
import java.util.stream.Stream;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;

/* Analyzes camera pictures by their luminosity histograms and records the multimedia information. */
public final class ImageAnalysis {
    /**
     * Total size in KB of the last built multimedia list; it is the denominator of the logged
     * deduction rate.
     */
    private double multimediaSizeKb;
    public final ImagePeakDetection peakDetection;
    /**
     * Accumulates the multimedia items; it is assigned from outside and never created or cleared
     * in this class.
     */
    public NamedItemList.Builder infoBuilder;
    private final Activity activity;
    /**
     * Replaced only by recordSingleImage; detectPeaks returns its map instead of storing it here.
     */
    public ImmutableMap peakInfoMap = ImmutableMap.of();
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis");

    public ImageAnalysis(Activity activity) {
        this.activity = activity;
        peakDetection = new ImagePeakDetection(activity);
    }

    /**
     * Both bounds are inclusive: isInRange(5, 5, 10) and isInRange(10, 5, 10) are true, and every
     * input fails when min is greater than max.
     */
    public static boolean isInRange(int input, int min, int max) {
        return min <= input && input <= max;
    }

    /**
     * The four level getters pick the front_ or rear_ key by the flag; cameraId only matters when
     * CameraThresholds.useOverrides is on.
     */
    public static int getMinWhiteLevel(boolean front, String cameraId) {
        if (front) {
            return CameraThresholds.getLevel(cameraId, "front_camera_min_white");
        }
        return CameraThresholds.getLevel(cameraId, "rear_camera_min_white");
    }

    public static int getMaxWhiteLevel(boolean front, String cameraId) {
        if (front) {
            return CameraThresholds.getLevel(cameraId, "front_camera_max_white");
        }
        return CameraThresholds.getLevel(cameraId, "rear_camera_max_white");
    }

    public static int getMinBlackLevel(boolean front, String cameraId) {
        if (front) {
            return CameraThresholds.getLevel(cameraId, "front_camera_min_black");
        }
        return CameraThresholds.getLevel(cameraId, "rear_camera_min_black");
    }

    public static int getMaxBlackLevel(boolean front, String cameraId) {
        if (front) {
            return CameraThresholds.getLevel(cameraId, "front_camera_max_black");
        }
        return CameraThresholds.getLevel(cameraId, "rear_camera_max_black");
    }

    /**
     * Joins keys with commas in the map's iteration order, which for an ImmutableMap is insertion
     * order: keys "a" and "b" give "a,b", and an empty map gives "". Keys must be CharSequences,
     * or the cast throws ClassCastException.
     */
    public static final String joinKeys(ImmutableMap map) {
        Iterable iterable = map.keySet();
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            while (true) {
                stringBuilder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Keeps the values that FlagPredicate(filter, 1) accepts, maps each through MultiFunction2(5)
     * and joins the results with commas; if nothing is kept the result is an empty string.
     */
    public static final String joinFilteredValues(ImmutableMap map, boolean filter) {
        return (String) map.values().stream().filter(new FlagPredicate(filter, 1)).map(new MultiFunction2(5)).collect(Collectors.joining(","));
    }

    /**
     * The type is guessed from the file name's extension alone, so the file need not exist; an
     * unknown extension yields an empty string instead of null.
     */
    private static String getMimeType(String fileName) {
        return Strings.nullToEmpty(URLConnection.guessContentTypeFromName(new File(fileName).getName()));
    }

    /**
     * Lists every entry in the parent directory of the first path, subdirectories included and in
     * no guaranteed order. Other paths in the list are ignored, and an empty list throws
     * IndexOutOfBoundsException.
     */
    public static ImmutableList getSiblingFiles(List<String> fileNamesToLocateParent) {
        return ImmutableList.copyOf(new File(fileNamesToLocateParent.get(0)).getParentFile().listFiles());
    }

    /* Builds the multimedia information; when the test passed, its items are grouped and downsized. */
    public final ImmutableList getMultimediaAnalysisInfo(String testResultName, boolean frontCamera) {
        // Building does not reset infoBuilder, so the size covers every item added so far.
        NamedItemList multimediaInfo = (NamedItemList) infoBuilder.build();
        multimediaSizeKb = ClassNames.totalSizeKb(multimediaInfo.getItemsList());
        GoogleLogger logger = LOGGER;
        String str = String.format(Locale.getDefault(), "%.2f", Double.valueOf(multimediaSizeKb));
        // A true frontCamera logs "Front camera"; false logs "Rear camera".
        logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis", "getMultimediaAnalysisInfo", 188, "ImageAnalysis.java").log("%s test : multimedia data size = %s KB.", true != frontCamera ? "Rear camera" : "Front camera", str);
        // The match on "pass" is case-sensitive; any other name, or null, returns the full list
        // unchanged.
        if (TextUtils.equals(testResultName, "pass")) {
            String name = multimediaInfo.getName();
            ByteString fromString = ByteString.copyFromUtf8(name);
            // Items are grouped by the key from MultiFunction2(6), and each group becomes one
            // element through MultiFunction2(7). groupingBy gives no order guarantee, so the
            // downsized order can differ from the original.
            Stream stream = (((Map) multimediaInfo.getItemsList().stream().collect(Collectors.groupingBy(new MultiFunction2(6)))).values()).stream().map(new MultiFunction2(7));
            int capacity = 4;
            ImmutableList immutableList = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
            double downSizedSize = ClassNames.totalSizeKb(immutableList);
            GoogleLogger.Api logEntry = logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis", "getDownsizedMultimediaAnalysisInfo", 261, "ImageAnalysis.java");
            String format = String.format(Locale.getDefault(), "%.2f", Double.valueOf(downSizedSize));
            Locale locale = Locale.getDefault();
            double d = this.multimediaSizeKb;
            // The rate is the share removed: 200 KB shrunk to 50 KB logs (200 - 50) * 100 / 200 =
            // 75.00%. A zero total makes the division non-finite.
            logEntry.log("Downsized to %s KB, rate of deduction = %s", format, String.format(locale, "%.2f%%", Double.valueOf(((d - downSizedSize) * 100.0d) / d)));
            NamedItemList.Builder builder = NamedItemList.newBuilder();
            // Null check: a null name throws NullPointerException before the builder receives it.
            name.getClass();
            builder.setName(name);
            builder.setNameBytes(fromString);
            builder.addAll(immutableList);
            // The rebuilt list keeps the original name, set both as a string and as UTF-8 bytes,
            // with the grouped items in place of the originals.
            multimediaInfo = (NamedItemList) builder.build();
        }

        // Always a one-element list, so callers get a single multimedia entry per call.
        return ImmutableList.of(multimediaInfo);
    }

    public final ImmutableMap detectPeaks(ImmutableMap absFilePathMap, boolean detectAutoFocus, OpenCvMat
            filledWaterImageMat) {
        // An empty map returns an empty map and leaves infoBuilder untouched.
        if (!absFilePathMap.isEmpty()) {
            ImmutableMap.Builder peakInfoMapLogcatBuilder = new ImmutableMap.Builder();

            NamedItemList defaultInstance = NamedItemList.DEFAULT_INSTANCE;
            // The list's name is the MIME type of the first file of the first entry, so all
            // cameras in the map share it.
            infoBuilder.setName(getMimeType((String) ((List) absFilePathMap.values().stream().findFirst().get()).get(0)));
            int i = 0;

            while (true) {
                int hasHistogram = 1;

                // The loop ends after the last entry; entries are read by position from
                // entrySet().asList().
                if (i >= ((ImmutableMap) absFilePathMap).size()) {
                    return peakInfoMapLogcatBuilder.build();
                } else {
                    String physicalCameraId = (String) ((Map.Entry) absFilePathMap.entrySet().asList().get(i)).getKey();

                    // Each entry's files come from the directory of its first path. Two entries
                    // that point into the same directory put the same image paths, and
                    // ImmutableMap.Builder.build rejects duplicate keys.
                    ImmutableList imageFiles = getSiblingFiles((List) ((Map.Entry) absFilePathMap.entrySet().asList().get(i)).getValue());
                    int siblingNum = ((ImmutableList) imageFiles).size();

                    for (int j = 0; j < siblingNum; ++j) {
                        File singleImageFile = (File) imageFiles.get(j);

                        // Skips files ending in _SA.jpg and any subdirectory; every other file in
                        // the directory is treated as an image.
                        if (!singleImageFile.getName().endsWith("_SA.jpg") && !singleImageFile.isDirectory()) {
                            Bitmap bitmap;
                            try {
                                // The bitmap is decoded even in auto focus mode, where only a
                                // successful decode lets the image through. A read failure is
                                // logged and the file is skipped.
                                bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), Uri.fromFile(singleImageFile));
                            } catch (IOException e) {
                                LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis", "parsePeakInfo", 333, "ImageAnalysis.java").log("parsePeakInfo");

                                bitmap = null;
                            }

                            if (bitmap != null) {
                                ImmutableList rgbKeyList;

                                // Auto focus uses the display-area histogram with the water-image
                                // mask; otherwise the whole bitmap's histogram is used.
                                if (detectAutoFocus) {
                                    rgbKeyList = peakDetection.getDisplayLuminosityHistogram(singleImageFile.getPath(), filledWaterImageMat);
                                } else {
                                    rgbKeyList = peakDetection.getLuminosityHistogram(bitmap);
                                }
                                hasHistogram = 1;
                                // An empty histogram, which the display path returns on a load
                                // failure or a mask mismatch, skips the image: no PeakInfo and no
                                // series.
                                if (rgbKeyList.isEmpty()) {
                                    hasHistogram = 0;
                                }

                                if (hasHistogram != 0) {
                                    PeakInfoBuilder builder = new PeakInfoBuilder();
                                    builder.setPhysicalCameraId(physicalCameraId);
                                    // Dark peak among bins 3..99, white peak among bins 100..254.
                                    ImmutableList queryRegion = rgbKeyList.subList(3, 100);
                                    // The dark peak count is the largest value chosen with
                                    // ValueComparator(4). The region is never empty, because the
                                    // histogram has 256 bins.
                                    int mostDarkPixelAmount = (Integer) queryRegion.stream().max(new ValueComparator(4)).get();
                                    // The lowest bin holding the peak count wins, shifted by 3
                                    // back to a histogram bin. If bins 10 and 20 both hold the
                                    // peak, region indexes 7 and 17 match, min gives 7, and the
                                    // index is 10.
                                    int mostDarkPixelIndex = IntStream.range(0, queryRegion.size()).filter(new PeakMatchPredicate(queryRegion, mostDarkPixelAmount, 1)).min().getAsInt() + 3;

                                    builder.setMostDarkPixelAmount(mostDarkPixelAmount);
                                    builder.setMostDarkPixelIndex(mostDarkPixelIndex);
                                    queryRegion = rgbKeyList.subList(100, 255);
                                    int mostWhitePixelAmount = (Integer) queryRegion.stream().max(new ValueComparator(4)).get();

                                    // The white peak takes the highest tied bin instead, shifted
                                    // by 100: ties at bins 200 and 240 give region index 140, so
                                    // 240. Bins 0 to 2 and bin 255 are never searched.
                                    int rgbKeyMostWhitePixelIndex = IntStream.range(0, queryRegion.size()).filter(new PeakMatchPredicate(queryRegion, mostWhitePixelAmount, 0)).max().getAsInt() + 100;

                                    builder.setMostWhitePixelAmount(mostWhitePixelAmount);
                                    builder.setMostWhitePixelIndex(rgbKeyMostWhitePixelIndex);

                                    PeakInfo peakInfo = builder.build();

                                    // Keyed by file path, so the returned map holds one PeakInfo
                                    // per analysed image.
                                    peakInfoMapLogcatBuilder.put(singleImageFile.getPath(), peakInfo);
                                    NamedItemList.Builder infoBuilder = this.infoBuilder;
                                    FloatSeriesMessage.Builder floatSeriesMessageBuilder = FloatSeriesMessage.newBuilder();
                                    TestCategory category = TestCategory.AUTO_FOCUS;
                                    floatSeriesMessageBuilder.setCategoryValue(category.getNumber());
                                    String path = singleImageFile.getPath();
                                    path.getClass();
                                    floatSeriesMessageBuilder.setFilePath(path);
                                    // The whole histogram becomes the series values, each
                                    // converted by MultiFunction2(4), and the series is tagged
                                    // AUTO_FOCUS whichever histogram source was used.
                                    floatSeriesMessageBuilder.addAllValues((Iterable) rgbKeyList.stream().map(new MultiFunction2(4)).collect(ImmutableList.toImmutableList()));
                                    infoBuilder.add((FloatSeriesMessage) floatSeriesMessageBuilder.build());
                                }
                            }
                        }
                    }

                    ++i;
                }
            }
        } else {
            return ImmutableMap.of();
        }
    }

    /* Records a single image with placeholder peak info. */
    public final void recordSingleImage(Map.Entry singleImagePair) {
        // Only the first path of the entry is recorded.
        String picname = (String) ((List) singleImagePair.getValue()).get(0);
        ImmutableMap.Builder singlePeakInfoMapLogcatBuilder = new ImmutableMap.Builder();
        PeakInfoBuilder builder = new PeakInfoBuilder();
        String physicalCameraId = (String) singleImagePair.getKey();

        builder.setPhysicalCameraId(physicalCameraId);
        // -1 lies outside the 0 to 255 bin range, so these placeholders cannot be mistaken for
        // measured peaks.
        builder.setMostDarkPixelAmount(-1);
        builder.setMostDarkPixelIndex(-1);
        builder.setMostWhitePixelAmount(-1);
        builder.setMostWhitePixelIndex(-1);
        singlePeakInfoMapLogcatBuilder.put(picname, builder.build());
        // Replaces any earlier peakInfoMap with this single entry.
        peakInfoMap = singlePeakInfoMapLogcatBuilder.build();
        NamedItemList defaultInstance = NamedItemList.DEFAULT_INSTANCE;
        infoBuilder.setName(getMimeType(picname));

        FloatSeriesMessage.Builder floatSeriesMessageBuilder = FloatSeriesMessage.newBuilder();
        TestCategory category = TestCategory.AUTO_FOCUS;
        floatSeriesMessageBuilder.setCategoryValue(category.getNumber());
        picname.getClass();
        floatSeriesMessageBuilder.setFilePath(picname);
        // This series has a file path but no values.
        infoBuilder.add((FloatSeriesMessage) floatSeriesMessageBuilder.build());
    }

    /** = joinKeys (the name the chamber camera check gives the failure reason by). */
    public static String formatFiles(ImmutableMap files) {
        return joinKeys(files);
    }

    /** = joinFilteredValues: the peaks that fail, joined (empty when all pass). */
    public static String checkPeaks(ImmutableMap peakInfoMap, boolean frontCamera) {
        return joinFilteredValues(peakInfoMap, frontCamera);
    }

    /** = getSiblingFiles (the captured images beside the first planned path). */
    public static ImmutableList listFiles(List fileNames) {
        return getSiblingFiles(fileNames);
    }

    /** = getMultimediaAnalysisInfo (the result's attachments). */
    public final ImmutableList buildAttachments(String testResultName, boolean frontCamera) {
        return getMultimediaAnalysisInfo(testResultName, frontCamera);
    }

    /** = recordSingleImage (a camera whose images could not be analysed). */
    public final void recordFailure(Map.Entry singleImagePair) {
        recordSingleImage(singleImagePair);
    }
}
