/*
 * A single Function class with two constructors: the mode form maps map entries, hardware specs,
 * test types and strings to a key, value or derived field, while the bound-argument form sets mode
 * to -1 and dispatches on kind in applyWithArg, using arg as context. The bound forms read
 * thresholds and strings from JSON objects, fetch vibrators, and build result and result-detail
 * items for image and display prediction logs. Inputs are cast to each case's type, so a
 * mismatched mode or kind throws ClassCastException.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.backlight.BacklightCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.function.Function;
import android.os.VibratorManager;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.SensorHiddenChecker;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePredictionLogData;
import java.time.Duration;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Ascii;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonObject;

public final class SwitchFunction implements Function {
    /**
     * At 0 or above it selects a case in apply; the bound-argument constructor sets it to -1.
     */
    private final int mode;

    public SwitchFunction(int mode) {
        this.mode = mode;
        this.kind = -1;
        this.arg = null;
    }

    @Override
    public Object apply(Object o) {
        // Any negative mode routes to the kind switch; the mode constructor leaves kind at -1,
        // which that switch sends to its default.
        if (mode < 0) {
            return applyWithArg(o);
        }
        switch(mode) {
            // Listed first but reached only for modes above 19, since negative ones returned
            // earlier: reads the spec's "triage_code" string.
            default:
                HardwareSpec spec = (HardwareSpec)o;
                int unsetCode = BacklightCheckerActivity.UNSET_CODE;
                return spec.getAsString("triage_code");
            case 0:
                return (String)((Map.Entry)o).getKey();
            case 1:
                Map.Entry entry = (Map.Entry)o;
                GoogleLogger cameraLogger = CameraPredictionAnalyzer.predictionAnalyzer;
                // Wraps one entry as a single-entry map; the key must be a String and the value a
                // Float.
                return ImmutableMap.of((String)entry.getKey(), (Float)entry.getValue());
            case 2:
                return (String)((Map.Entry)o).getValue();
            case 3:
                entry = (Map.Entry)o;
                GoogleLogger displayLogger = DisplayHelper.predictionAnalyzer;
                return ImmutableMap.of((String)entry.getKey(), (Float)entry.getValue());
            case 4:
                return (String)((Map.Entry)o).getKey();
            case 5:
                entry = (Map.Entry)o;
                displayLogger = DisplayHelper.predictionAnalyzer;
                // Rounds half-up to three decimals through BigDecimal.valueOf of the widened
                // float, so 0.6667f gives 0.667, then narrows back to the nearest float.
                return BigDecimal.valueOf((double)(Float)entry.getValue()).setScale(3, RoundingMode.HALF_UP).floatValue();
            case 6:
                return (Float)((Map.Entry)o).getValue();
            case 7:
                return (Double)((Map.Entry)o).getKey();
            case 8:
                return (Double)((Map.Entry)o).getValue();
            case 9:
                return (Integer)((Map.Entry)o).getKey();
            case 10:
                // String.valueOf turns a null key into "null" instead of throwing.
                return String.valueOf(((Map.Entry)o).getKey());
            case 11:
                return DeviceSpecs.getVibratorId((HardwareSpec)o);
            case 12:
                Integer value = (Integer)o;
                GoogleLogger vibratorLogger = VibratorTestRun.logger;
                return value;
            case 13:
                return DeviceSpecs.getTriageCode((HardwareSpec)o);
            case 14:
                return ((TestType)o).name();
            case 15:
                String str = (String)o;
                String first = Ascii.toUpperCase(str.substring(0, 1));
                String rest = Ascii.toLowerCase(str.substring(1));
                // Changes ASCII letters only: "BACK" becomes "Back"; an empty string throws at
                // substring(0, 1).
                return String.valueOf(first).concat(String.valueOf(rest));
            case 16:
                TestType type1 = (TestType)o;
                TestType type = TestType.DEFAULT;
                // Returns the type's value field, not its enum name as mode 14 does.
                return type1.value;
            case 17:
                type1 = (TestType)o;
                TestType defaultType = TestType.DEFAULT;
                return (TestType)type1;
            case 18:
                return ((FloatSeriesMessage)o).getValuesList();
            case 19:
                return (TestType)((Map.Entry)o).getKey();
        }
    }


  /**
   * The bound context value each kind casts; null for the mode constructor.
   */
  public final Object arg;

  private final int kind;

  public SwitchFunction( Object arg, int kind) {
        this.kind = kind;
        this.mode = -1;
        this.arg = arg;
    }

  /**
   * Delegates to the interface defaults, so the composed function wraps this instance and still
   * dispatches on its mode and kind.
   */
  public final Function compose( Function before) {
        return Function.super.compose(before);
    }

  @Override
  public final Function andThen( Function after) {
        return Function.super.andThen(after);
    }

    /**
     * The parameter arg shadows the field, so this.arg is the bound context and arg the value
     * being mapped.
     */
    private Object applyWithArg(Object arg) {
        switch (kind) {
            case 0:
                 SensorQualityMaskAssociativeKey maskKey = (SensorQualityMaskAssociativeKey) arg;
                 SensorId param = maskKey.sensorId;

              // Walks "thresholds", then the sensor's label, then the upper and lower bound arrays
              // named by the key, each looked up by name in the bound JSON.
              JsonObject wrapper =
                      (( JsonObject) this.arg).getAsJsonObject( "thresholds" )
                      .getAsJsonObject( param.label );

                TestCategory testType = maskKey.testType;

                return new ParcelableAudioAnalysisCriteria(param, testType,
                        AudioFieldOperation.parseSensorList(wrapper.getAsJsonArray(maskKey.upperBound.key)),
                        AudioFieldOperation.parseSensorList(wrapper.getAsJsonArray(maskKey.lowerBound.key)));
            case 1:
                return ((VibratorManager) this.arg).getVibrator(((Integer) arg).intValue());
            case 2:
                return ((JsonObject) this.arg)
                        .get(((AudioSensorId) arg).getKey())
                        .getAsString();
            case 3:
                return ((JsonObject) this.arg).get(
                    ((SensorId) arg).label )
                        .getAsString();
            case 4:
                // Keeps the incoming object's keys that MatchPredicate3 kind 14 accepts, keys the
                // map with SwitchFunction2 kind 1, and takes each value from the bound JSON
                // through kind 5, not from the incoming object; Guava's toImmutableMap throws if
                // two keys produce the same map key.
                return (ImmutableMap) (((JsonObject) arg)
                        .keySet()).stream()
                        .filter(new MatchPredicate3(this.arg, 14))
                        .collect(ImmutableMap.toImmutableMap(new SwitchFunction2(1), new SwitchFunction(this.arg, 5)));
            case 5:
                return ((JsonObject) this.arg).get((String) arg).getAsString();
            case 6:
                HardwareSpec spec = (HardwareSpec) arg;
                SensorHiddenChecker hiddenChecker = (SensorHiddenChecker) this.arg;
               return SensorHiddenChecker.checkSpec(hiddenChecker, spec);
            case 7:
                String key = (String) arg;
                ImmutableMap map = ((ImmutableMap) this.arg);
                // Missing keys give an empty string; toSeconds truncates, so key "x" holding 90.5
                // seconds gives "x: 90 s".
                return map.containsKey(key)
                        ? key + ": " + ((Duration) map.get(key)).toSeconds() + " s"
                        : "";

            case 8:
                ResultItem item = (ResultItem) arg;

                ResultItemBuilder builder = new ResultItemBuilder();

                DiagnosticResult2 result = (DiagnosticResult2) this.arg;
                builder.setName(result.getName());
                builder.comment = result.getComment();
                // The new item carries the bound result's name, comment and timestamp but only
                // this one result item.
                builder.setResult(ImmutableList.of(item));
                builder.setTimestampMillis(result.getTimestampMillis());
                return builder.build();
            case 9:
               ImagePredictionLogData imagePredictionLogData = (ImagePredictionLogData) arg;
               ImmutableList componentIds = ( ImmutableList ) this.arg;
               int index = componentIds.indexOf( imagePredictionLogData.getComponentId() );
               File imageFile = new File( imagePredictionLogData.getFileFullPath() );

                ResultDetailItemBuilder detailItemBuilder = new ResultDetailItemBuilder();
                detailItemBuilder.setTitle(imagePredictionLogData.getTitle());
                detailItemBuilder.titleIndex = FingerprintChecker.computeIndex(index, componentIds.size());
                // With several components the subtitle is the 1-based position, the path separator
                // and the file name, e.g. the second of three with a slash separator gives
                // "2/img.jpg"; a single component gives only the file name.
                detailItemBuilder.setSubTitle(
                    componentIds.size() > 1 ? (index + 1) + File.separator + imageFile.getName() : imageFile.getName());
                detailItemBuilder.setFileFullPath(imagePredictionLogData.getFileFullPath());
                detailItemBuilder.setFileExist(imageFile.exists());
                detailItemBuilder.layoutType = 3;

                List alertInfos = new ArrayList<>();
                ErrorMessageBuilder errorMessageBuilder = new ErrorMessageBuilder( (byte[]) null );
                errorMessageBuilder.setPredictionTypes(imagePredictionLogData.getPredictionTypeList().toString());
                errorMessageBuilder.setMessage("");
                // Image logs always get GREATER_THAN_ZERO whatever their result; the display
                // branch below chooses by result.
                errorMessageBuilder.setPercentage(ErrorPercentage.GREATER_THAN_ZERO);
                alertInfos.add( errorMessageBuilder.build() );
                detailItemBuilder.setResultDetailAlertInfoList( ImmutableList.copyOf( alertInfos ) );
                return detailItemBuilder.build();
            default:
                DisplayPredictionLogData displayPredictionLogData = (DisplayPredictionLogData) arg;
                String pattern = displayPredictionLogData.getDisplayPattern();
                // Narrows the bound log collection to the entries FilterPredicate kind 15 keeps
                // for this pattern, then sorts them with SwitchingFunction2 kind 1, so the title
                // index reflects position in that sorted list.
                ImmutableList displayLog = ( ImmutableList ) (( Collection ) this.arg).stream()

                        .filter( new FilterPredicate( pattern, 15 ) )
                        .collect( ImmutableList.toImmutableList() );

                displayLog = FingerprintChecker.sortBy( displayLog, new SwitchingFunction2(1) );
                // String.replace drops every "_Combined", so "a_Combined.png" becomes "a.png", and
                // existence is checked on that stripped path.
                String fullPath = displayPredictionLogData.getFileFullPath().replace("_Combined", "");
                File imageFile2 = new File(fullPath);

                ResultDetailItemBuilder detailItem = new ResultDetailItemBuilder();
                detailItem.setTitle(pattern);
                detailItem.titleIndex =
                    FingerprintChecker.computeIndex(
                        displayLog.indexOf(displayPredictionLogData.getComponentId()),
                        displayLog.size());
                detailItem.setSubTitle(imageFile2.getName());
                detailItem.layoutType = 4;
                detailItem.setFileExist(imageFile2.exists());
                detailItem.setFileFullPath(fullPath);

            ErrorMessageBuilder errorMessageBuilder2 = new ErrorMessageBuilder( (byte[]) null );
                errorMessageBuilder2.setPredictionTypes(
                    displayPredictionLogData.getPredictionTypeList().toString());
                errorMessageBuilder2.setMessage("");
                // Only an exact, case-sensitive "pass" gets GREATER_THAN_ZERO; any other result,
                // such as "Pass" or "fail", gets GREATER_THAN_TEN.
                errorMessageBuilder2.setPercentage(
                    displayPredictionLogData.getResult().equals("pass")
                        ? ErrorPercentage.GREATER_THAN_ZERO
                        : ErrorPercentage.GREATER_THAN_TEN);
                detailItem.setResultDetailAlertInfoList( ImmutableList.of( errorMessageBuilder2.build() ) );
                return detailItem.build();
        }
    }
}
