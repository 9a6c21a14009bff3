/*
 * Runs one of twenty-one actions on an object, picked by the index fixed at construction. accept
 * casts the argument to the type that branch expects. It then logs it, records it into shared
 * static state, or stops, cancels or releases it. Branch 0 fills CriteriaSupport.flags from
 * CriteriaSupport.items by pairing two ResultMapper functions built with the same criteria name,
 * so its result depends on what items holds when it runs. andThen falls back to the interface
 * default for every index.
 */
package unnamed;

import android.os.CountDownTimer;
import android.os.Vibrator;

import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;

import java.nio.file.Path;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonObject;

/** Consumer whose behaviour is selected by an action index. */
public final class ActionConsumer implements Consumer {
    /**
     * Branch selector. Any int is accepted, and every value outside 0–19, negatives included,
     * reaches the default camera-criteria branch.
     */
    private final int action;

    public ActionConsumer(int i) {
        this.action = i;
    }

    /**
     * A wrong argument type for the chosen index fails with ClassCastException at the cast, before
     * that branch has any side effect.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                String criteriaName = (String) obj;
                // Keys come from ResultMapper kind 0 (CriteriaSupport.buildCriteria) and values
                // from kind 2 (an AcousticData for the same item), both with this criteria name.
                // The whole map is collected before putAll, so if two items give equal keys the
                // ImmutableMap collector throws IllegalArgumentException and flags is left
                // untouched. While items is still empty, nothing is added.
                CriteriaSupport.flags.putAll((Map) CriteriaSupport.items.stream().collect(ImmutableMap.toImmutableMap(new ResultMapper(criteriaName, 0), new ResultMapper(criteriaName, 2))));
                return;
            case 1:
                Path path = (Path) obj;
                // Only the path's string form is stored, and always under AUTO_DISPLAY, whatever
                // the path is.
                TestType testType = TestType.AUTO_DISPLAY;
                String pathString = path.toString();
                ChamberResultPaths.pathsByTestType.put(testType, pathString);
                return;
            case 2:
                DisplayLogData displayLogData = (DisplayLogData) obj;
                // getName drops the directories, so a result at /data/out/red_1.png is logged as
                // red_1.png.
                HtmlLog.log(String.format("Find display area with File = %s", new File(displayLogData.getDisplayResultData().getFileFullPath()).getName()));
                return;
            case 3:
                DisplayLogData peakLogData = (DisplayLogData) obj;
                HtmlLog.log(String.format("File for color peak analysis: %s", new File(peakLogData.getDisplayResultData().getFileFullPath()).getName()));
                ColorPatternPeakInfo colorPatternPeakInfo = peakLogData.getDisplayResultData().getColorPatternPeakInfo();
                // The bounds are boxed for %d and formatted with the default locale; for example,
                // lower 12 and upper 40 give Peak index range[12 - 40].
                HtmlLog.log(String.format(Locale.getDefault(), "Display Pattern[%s] Peak index range[%d - %d]", peakLogData.getDisplayPattern(), Integer.valueOf(colorPatternPeakInfo.getLowerBound()), Integer.valueOf(colorPatternPeakInfo.getUpperBound())));
                return;
            case 4:
                ((SimpleAudioCallback) obj).onComplete();
                return;
            case 5:
                ((SimpleAudioCallback) obj).onPause();
                return;
            case 6:
                ((CancellableTask) obj).cancel();
                return;
            case 7:
                ((MediaComboGuideService) obj).stopSelf();
                return;
            case 8:
                AudioFileOutput audioFileOutput = (AudioFileOutput) obj;
                try {
                    // Blocks the calling thread until startLatch reaches zero. An interrupt ends
                    // the wait, is logged as severe, and the method returns normally without
                    // rethrowing.
                    audioFileOutput.startLatch.await();
                    return;
                } catch (InterruptedException e) {
                    RecordedFileManager.LOG.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/RecordedFileManager", "executeAudioFileOutput", 200, "RecordedFileManager.java").log("Interrupted while waiting for audioFileOutput to start");
                    return;
                }
            case 9:
                AudioFileOutput stoppingOutput = (AudioFileOutput) obj;
                AudioFileOutput.LOG.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/AudioFileOutput", "setDone", 94, "AudioFileOutput.java").log("File[%s] Prepare stop write audio file", stoppingOutput.fileName);
                // The warning with the file name is logged first; clearing writing is the only
                // state change.
                stoppingOutput.writing = false;
                return;
            case 10:
                ((CountDownTimer) obj).cancel();
                return;
            case 11:
                ((StoppableTask) obj).stop();
                return;
            case 12:
                ((FallbackView) obj).pendingJob.cancel();
                return;
            case 13:
                ((ReleasableResource) obj).release();
                return;
            case 14:
                ((ReleasableResource) obj).release();
                return;
            case 15:
                ((CountDownTimer) obj).cancel();
                return;
            case 16:
                ((Vibrator) obj).cancel();
                return;
            case 17:
                // The whole argument is the flag name, which is set to false.
                FeatureFlags.setFlag((String) obj, false);
                return;
            case 18:
                String str = (String) obj;
                // Logs the flag name beside its enabled state as read at the moment of logging.
                DiagnosticConfigurationProcessor.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/DiagnosticConfigurationProcessor", "setDiagnosticConfigFlag", 326, "DiagnosticConfigurationProcessor.java").log("%s: %s", str, FeatureFlags.isEnabled(str));
                return;
            case 19:
                JsonObject fieldJson = (JsonObject) obj;
                // An object that has both logic_data and sensor_status passes silently. Any other
                // is logged whole as a warning. Nothing else happens in either case.
                if (fieldJson.has("logic_data") && fieldJson.has("sensor_status")) {
                    return;
                }
                ChamberAudioIsolationFieldOperation.LOG.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioIsolationFieldOperation", "setFields", 89, "ChamberAudioIsolationFieldOperation.java").log("%s", fieldJson);
                return;
            default:
                // The object is logged before it is read, so it appears in the log even when
                // parsing then fails.
                JsonObject cameraJson = (JsonObject) obj;
                ChamberCameraByIdFieldOperation.LOG.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraByIdFieldOperation", "setFields", 108, "ChamberCameraByIdFieldOperation.java").log("%s", cameraJson);
                // camera_id and all four black/white bounds must be present: Gson's get returns
                // null for a missing member, the chained getAs call then throws, and nothing is
                // registered.
                CameraCriteriaRegistry.register(cameraJson.get("camera_id").getAsString(), ImmutableMap.of("rear_camera_min_black", cameraJson.get("black_min").getAsInt(), "rear_camera_max_black", cameraJson.get("black_max").getAsInt(), "rear_camera_min_white", cameraJson.get("white_min").getAsInt(), "rear_camera_max_white", cameraJson.get("white_max").getAsInt()));
                return;
        }
    }

    /**
     * Every index delegates to Consumer's default, so the result runs this accept and then the
     * given consumer; a null argument throws NullPointerException.
     */
    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.action) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
