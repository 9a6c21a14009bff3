/*
 * One Function object that carries several separate mappings and picks one by the kind value fixed
 * at construction. apply casts the input and the two stored values, first and second, to the types
 * that kind expects. Kinds 0 to 2 analyse display photos (line detection on a masked photo, peak
 * lookup, luminosity histogram). Kinds 5 to 7 turn a string key into a resource string or a
 * rewritten path. Kinds 8, 9 and the default branch turn image, display and vibrator log records
 * into result detail items with alert lists. A caller must pair each kind with matching value
 * types, or apply throws ClassCastException.
 */
package unnamed;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorResult;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;
import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImageLogData;
import com.google.android.apps.diagnosticstool.main.results.log.VibratorLogData;
import com.google.android.apps.diagnosticstool.main.results.log.VibratorLogData.Builder;

import java.util.Optional;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.android.apps.diagnosticstool.R;

public final class ResultMapper2 implements Function {
    // Selects which of the merged mappings apply() performs.
    private final int kind;
    /**
     * First stored value: a DisplayImageAnalysis for kinds 0 to 2, a Context for kinds 5, 8, 9 and
     * the default branch, and a DisplayDirectory for kinds 6 and 7.
     */
    public final Object first;
    /**
     * Second stored value: an Optional mask for kinds 0 and 2, a String for kinds 1, 6 and 7, a
     * Bundle for kind 5, a component id list for kind 8 and the default branch, and a Collection
     * for kind 9.
     */
    public final Object second;

    /**
     * Stores the arguments as given and checks none of them, so a wrong pairing of kind and types
     * only shows up later, when apply casts.
     */
    public ResultMapper2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.function.Function
    public final Object apply(Object key) {
        // Any kind without its own case, including negative values, falls through to the vibrator
        // mapping in the default branch.
        switch (this.kind) {
            case 0:
                // -1 is the result whenever a step fails: the key's list is empty, the mask is
                // empty, the photo can't be read, the mask can't be applied, or the detection task
                // throws.
                int i = -1;
                String str = (String) key;
                DisplayImageAnalysis displayImageAnalysis = (DisplayImageAnalysis) this.first;
                // Only the first file name in the key's prediction list is used; later entries are
                // ignored.
                if (((List) displayImageAnalysis.predictionScores.get(str)).stream().findFirst().isPresent()) {
                    // The file name is resolved against the analysis directory, so directory "/d"
                    // and name "a.jpg" give "/d/a.jpg".
                    String str2 = new File(displayImageAnalysis.directory, (String) ((List) displayImageAnalysis.predictionScores.get(str)).get(0)).getPath();
                    GoogleLogger imageLogger = ImagePeakDetection.LOGGER;
                    imageLogger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "getLinesInDisplay", 197, "ImagePeakDetection.java").log("Detect line defect with file - %s", str2);
                    Optional optional = (Optional) this.second;
                    // second holds the mask of the display area, and without it no detection runs.
                    if (optional.isEmpty()) {
                        imageLogger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "getLinesInDisplay", 199, "ImagePeakDetection.java").log("Mask of display area is empty");
                    } else {
                        Optional displayPhoto = NativeImageAnalysis.readImage(str2);
                        if (displayPhoto.isEmpty()) {
                            imageLogger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "getLinesInDisplay", 204, "ImagePeakDetection.java").log("Display photo is empty");
                        } else {
                            // The mask is applied to the photo, and the masked image is saved
                            // beside it: "/d/a.jpg" becomes "/d/a_Combined.jpg", with every ".jpg"
                            // in the path replaced.
                            Optional combinedImage = NativeImageAnalysis.applyMask((OpenCvMat) displayPhoto.get(), (OpenCvMat) optional.get());
                            if (combinedImage.isEmpty()) {
                                imageLogger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/data/ImagePeakDetection", "getLinesInDisplay", 210, "ImagePeakDetection.java").log("Unable to open display image file - %s", str2);
                            } else {
                                NativeImageAnalysis.writeImage((OpenCvMat) combinedImage.get(), new File(str2.replace(".jpg", "_Combined.jpg")).getAbsolutePath());
                                // The default parameters supply the two Canny thresholds and the
                                // edge tolerance that the detection task receives.
                                DisplayParameter displayParameter = DefaultDisplayParameter.DEFAULT;
                                NativeImageAnalysis.logger.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/imageanalysis/jni/NativeImageAnalysis", "getLinesInDisplay", 169, "NativeImageAnalysis.java").log("start getLinesInDisplay");
                                if (!combinedImage.isEmpty()) {
                                    File linesFile = new File(str2.replace(".jpg", "_Lines.jpg"));
                                    // The task runs on the shared executor, but future.get blocks
                                    // the caller until it ends, so apply still returns a finished
                                    // count; "/d/a.jpg" gives the lines image "/d/a_Lines.jpg".
                                    Future future = NativeImageAnalysis.executor.submit(new LineDetectionTask(str2, linesFile, combinedImage, displayParameter.cannyThreshold1, displayParameter.cannyThreshold2, displayParameter.edgeTolerance));
                                    try {
                                        i = (Integer) future.get();
                                    } catch (ExecutionException | InterruptedException e) {
                                        // The detection failed or was interrupted; the result stays -1.
                                    }
                                }
                            }
                        }
                    }
                }
                return Integer.valueOf(i);
            case 1:
                // Kind 1 passes the stored string as the first argument of getPeakInfo and the key
                // as the second.
                return ((DisplayImageAnalysis) this.first).getPeakInfo((String) this.second, (String) key);
            case 2:
                String str3 = (String) key;
                // Optional.get throws NoSuchElementException when the mask is empty, so this kind
                // needs a present mask.
                OpenCvMat openCvMat = (OpenCvMat) ((Optional) this.second).get();
                DeviceSupportChecker deviceSupportChecker = ((DisplayImageAnalysis) this.first).multimediaAnalyzer;
                // The photo path joins primary and the key with "/", so primary "/d" and key
                // "x.jpg" read "/d/x.jpg".
                ImmutableList histogram = ((ImagePeakDetection) deviceSupportChecker.secondary).getsDisplayLuminosityHistogram((String) deviceSupportChecker.primary + "/" + str3, openCvMat);
                // Each histogram index from 0 up to size - 1 goes through IntMappingFunction, and
                // the results are kept in index order as the key's histogram data.
                return new FileHistogramData(str3, (ImmutableList) IntStream.range(0, ((ImmutableList) histogram).size()).mapToObj(new IntMappingFunction(histogram, 3)).collect(ImmutableList.toImmutableList()));
            case 3:
                Map.Entry entry = (Map.Entry) key;
                // The entry's list is mapped first by an adapter around second and then by one
                // around first, and the result is returned as a lazy Stream, so nothing runs until
                // the caller consumes it.
                return ((List) entry.getValue()).stream().map(new DisplayFunctionAdapter(this.second, 3)).map(new DisplayFunctionAdapter(this.first, 4));
            case 4:
                throw new UnsupportedOperationException("ResultMapper2 kind 4: nothing in the tree creates it, see ResultMapper2Spare");
            case 5:
                String str4 = (String) key;
                Pattern pattern = FingerprintSupportUtil.PAIR_PATTERN;
                // The Bundle maps the key to a string resource id, and Bundle.getInt returns 0
                // when the key is missing.
                int i2 = ((Bundle) this.second).getInt(str4);
                return ((Context) this.first).getString(i2);
            case 6:
                String str5 = (String) key;
                GoogleLogger logger4 = DiagnosticsToolApplication.logger;
                // Every occurrence of the directory path in the stored string is replaced by the
                // key, so template "/a/x.jpg", path "/a" and key "/b" give "/b/x.jpg".
                return ((String) this.second).replace(((DisplayDirectory) this.first).path, str5);
            case 7:
                String str6 = (String) key;
                GoogleLogger logger42 = DiagnosticsToolApplication.logger;
                // Does the same as kind 6.
                return ((String) this.second).replace(((DisplayDirectory) this.first).path, str6);
            case 8:
                ImageLogData imageLogData = (ImageLogData) key;
                // The record's position in the component id list sets the title index, and indexOf
                // returns -1 when the id is absent.
                int indexOf = ((ImmutableList) this.second).indexOf(imageLogData.getComponentId());
                File file = new File(imageLogData.getFileFullPath());
                ResultDetailItemBuilder resultDetailItemBuilder = new ResultDetailItemBuilder();
                resultDetailItemBuilder.setTitle(imageLogData.getTitle());
                resultDetailItemBuilder.titleIndex = FingerprintChecker.formatIndex(indexOf, ((ImmutableList) this.second).size());
                // With more than one component, the subtitle puts the 1-based position before the
                // file name: index 1 and "p.png" give "2" + separator + "p.png". With one
                // component it is just the file name.
                resultDetailItemBuilder.setSubTitle(((ImmutableList) this.second).size() > 1 ? (indexOf + 1) + "" + File.separator + file.getName() : file.getName());
                resultDetailItemBuilder.setFileFullPath(imageLogData.getFileFullPath());
                // Whether the file exists is checked on disk each time an item is built.
                resultDetailItemBuilder.setFileExist(file.exists());
                resultDetailItemBuilder.resultDetailLayoutType = 3;
                ArrayList arrayList = new ArrayList();
                // The darkest criterion is checked before the whitest one, and each present result
                // is handed to a ConsumerDispatcher built around arrayList, so alerts keep that
                // order.
                PeakInfoResultProvider.checkPeakInfo((Context) this.first, R.string.auto_fingerprint_darkest_red_criteria_title, imageLogData.getDarkestCriteria()).ifPresent(new ConsumerDispatcher(arrayList, 8));
                PeakInfoResultProvider.checkPeakInfo((Context) this.first, R.string.auto_fingerprint_whitest_red_criteria_title, imageLogData.getWhitestCriteria()).ifPresent(new ConsumerDispatcher(arrayList, 8));
                // The list is copied into an immutable list and is empty when neither check gives
                // a value.
                resultDetailItemBuilder.setResultDetailAlertInfoList(ImmutableList.copyOf(arrayList));
                return resultDetailItemBuilder.build();
            case 9:
                DisplayLogData displayLogData = (DisplayLogData) key;
                String displayPattern = displayLogData.getDisplayPattern();
                // The stored records are filtered by this record's display pattern, and filterList
                // with MappingFunction builds the list used to find this record's position.
                Stream stream = ((Collection) this.second).stream().filter(new FilterPredicate(displayPattern, 14));
                int ignored = 4;
                ImmutableList filterList = FingerprintChecker.filterList((ImmutableList) stream.collect(ImmutableList.toImmutableList()), new MappingFunction(20));
                File file2 = new File(displayLogData.getDisplayResultData().getFileFullPath());
                ResultDetailItemBuilder resultDetailItemBuilder2 = new ResultDetailItemBuilder();
                resultDetailItemBuilder2.setTitle(displayPattern);
                // The title index is the record's position among records that share its display
                // pattern, not among all records.
                resultDetailItemBuilder2.titleIndex = FingerprintChecker.formatIndex(filterList.indexOf(displayLogData.getComponentId()), filterList.size());
                resultDetailItemBuilder2.setSubTitle(file2.getName());
                resultDetailItemBuilder2.resultDetailLayoutType = 4;
                resultDetailItemBuilder2.setFileExist(file2.exists());
                resultDetailItemBuilder2.setFileFullPath(displayLogData.getDisplayResultData().getFileFullPath());
                ImmutableList displayResultTypeList = displayLogData.getDisplayResultData().getDisplayResultTypeList();
                ImmutableList of = ImmutableList.of();
                // An alert is added only when the result types lack "Display test passed". Its
                // message is the display-not-found string if "Display area not found" is listed,
                // and the background-not-found string otherwise.
                if (!displayResultTypeList.contains("Display test passed")) {
                    ErrorMessageBuilder errorMessageBuilder = new ErrorMessageBuilder((byte[]) null);
                    errorMessageBuilder.setPrefix("");
                    errorMessageBuilder.setMessage(((Context) this.first).getString(true != displayResultTypeList.contains("Display area not found") ? R.string.auto_display_failed_background_not_found_msg : R.string.auto_display_failed_display_not_found_msg));
                    errorMessageBuilder.setPercentage(ErrorPercentage.GREATER_THAN_TEN);
                    of = ImmutableList.of(errorMessageBuilder.build());
                }
                resultDetailItemBuilder2.setResultDetailAlertInfoList(of);
                return resultDetailItemBuilder2.build();
            default:
                // Vibrator records have no file, so existence is set to false and the path field
                // holds the formatted index.
                VibratorLogData vibratorLogData = (VibratorLogData) key;
                String formatIndex = FingerprintChecker.formatIndex(((ImmutableList) this.second).indexOf(vibratorLogData.getComponentId()), ((ImmutableList) this.second).size());
                ResultDetailItemBuilder resultDetailItemBuilder3 = new ResultDetailItemBuilder();
                resultDetailItemBuilder3.setTitle(vibratorLogData.getTitle());
                resultDetailItemBuilder3.titleIndex = formatIndex;
                resultDetailItemBuilder3.setSubTitle("");
                resultDetailItemBuilder3.resultDetailLayoutType = 5;
                resultDetailItemBuilder3.setFileExist(false);
                resultDetailItemBuilder3.setFileFullPath(formatIndex);
                ArrayList arrayList2 = new ArrayList();
                // Each failed check adds one alert, in the fixed order main frequency, RMS
                // minimum, RMS error; a record that passes all three gets an empty list.
                if (!vibratorLogData.getVibratorResult().getMainFrequencyResult()) {
                    ErrorMessageBuilder errorMessageBuilder2 = new ErrorMessageBuilder((byte[]) null);
                    errorMessageBuilder2.setPrefix("");
                    errorMessageBuilder2.setMessage(((Context) this.first).getString(R.string.auto_vibrator_main_frequency_title));
                    errorMessageBuilder2.setPercentage(ErrorPercentage.GREATER_THAN_TEN);
                    arrayList2.add(errorMessageBuilder2.build());
                }
                if (!vibratorLogData.getVibratorResult().getRmsMinimumResult()) {
                    ErrorMessageBuilder errorMessageBuilder3 = new ErrorMessageBuilder((byte[]) null);
                    errorMessageBuilder3.setPrefix("");
                    errorMessageBuilder3.setMessage(((Context) this.first).getString(R.string.auto_vibrator_rms_minimum_title));
                    errorMessageBuilder3.setPercentage(ErrorPercentage.GREATER_THAN_TEN);
                    arrayList2.add(errorMessageBuilder3.build());
                }
                if (!vibratorLogData.getVibratorResult().getRmsErrorResult()) {
                    ErrorMessageBuilder errorMessageBuilder4 = new ErrorMessageBuilder((byte[]) null);
                    errorMessageBuilder4.setPrefix("");
                    errorMessageBuilder4.setMessage(((Context) this.first).getString(R.string.auto_vibrator_rms_max_loop_error_title));
                    errorMessageBuilder4.setPercentage(ErrorPercentage.GREATER_THAN_TEN);
                    arrayList2.add(errorMessageBuilder4.build());
                }
                resultDetailItemBuilder3.setResultDetailAlertInfoList(ImmutableList.copyOf(arrayList2));
                return resultDetailItemBuilder3.build();
        }
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // Delegates to the default Function chaining, so the result calls this object's apply and
        // then the given function.
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        // Delegates to the default Function chaining, so the given function runs first and its
        // output is passed to this apply.
        return Function.super.compose(function);
    }

    // Takes the two captured values in reverse order; the byte array only tells the constructors apart.
    public ResultMapper2(Object second, Object first, int kind, byte[] ignored) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
