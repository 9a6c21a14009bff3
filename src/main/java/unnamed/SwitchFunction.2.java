package unnamed;

import android.os.VibratorManager;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.SensorHiddenChecker;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePredictionLogData;

import java.time.Duration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/** Function whose behaviour is selected by {@code kind}. */
public final class SwitchFunction implements Function {

  public final Object arg;

  private final int kind;

  public SwitchFunction( Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

  public final Function compose( Function before) {
        return Function.super.compose(before);
    }

  @Override
  public final Function andThen( Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object arg) {
        // Any kind outside 0 to 9 is handled as display prediction data by the default branch.
        switch (kind) {
            case 0:
                 SensorQualityMaskAssociativeKey maskKey = (SensorQualityMaskAssociativeKey) arg;
                 AssociativeSensorParameter param = maskKey.sensorId;

              // Thresholds are looked up under the sensor's label inside the thresholds group.
              enk wrapper =
                      (( enk) this.arg).n( "thresholds" )
                      .n( param.label );

                TestType testType = maskKey.testType;

                // The upper-bound list is passed before the lower-bound list.
                return new ParcelableAudioAnalysisCriteria(param, testType,
                        AudioFieldOperation.parseSensorList(wrapper.h(maskKey.correspondentUpperBound.key)),
                        AudioFieldOperation.parseSensorList(wrapper.h(maskKey.correspondentLowerBound.key)));
            case 1:
                return ((VibratorManager) this.arg).getVibrator(((Integer) arg).intValue());
            case 2:
                return ((enk) this.arg)
                        .i(((ResultEntry) arg).getKey())
                        .g();
            case 3:
                return ((enk) this.arg).i(
                    ((AssociativeSensorParameter) arg).label )
                        .g();
            case 4:
                // Keys are produced by SwitchFunction2(1); values come from case 5 reading the
                // same object.
                return (eae) (((enk) arg)
                        .p()).stream()
                        .filter(new MatchPredicate3(this.arg, 14))
                        .collect(dyg.a(new SwitchFunction2(1), new SwitchFunction(this.arg, 5)));
            case 5:
                return ((enk) this.arg).i((String) arg).g();
            case 6:
                HardwareSpec spec = (HardwareSpec) arg;
                SensorHiddenChecker hiddenChecker = (SensorHiddenChecker) this.arg;
               return SensorHiddenChecker.checkSpec(hiddenChecker, spec);
            case 7:
                String key = (String) arg;
                eae map = ((eae) this.arg);
                // An absent key gives an empty string. toSeconds drops the fraction, so 1500 ms
                // shows as "key: 1 s".
                return map.containsKey(key)
                        ? key + ": " + ((Duration) map.get(key)).toSeconds() + " s"
                        : "";

            case 8:
                ResultItem item = (ResultItem) arg;

                ResultItemBuilder builder = new ResultItemBuilder();

                DiagnosticResult2 result = (DiagnosticResult2) this.arg;
                builder.setName(result.getName());
                builder.comment = result.getComment();
                // Each built result carries exactly one item.
                builder.setResult(dzy.q(item));
                builder.setTimestampMillis(result.getTimestampMillis());
                return builder.build();
            case 9:
               ImagePredictionLogData imagePredictionLogData = (ImagePredictionLogData) arg;
               dzy componentIds = ( dzy ) this.arg;
               // indexOf gives -1 for an unknown component, and that -1 is passed on to
               // computeIndex unchanged.
               int index = componentIds.indexOf( imagePredictionLogData.getComponentId() );
               File imageFile = new File( imagePredictionLogData.getFileFullPath() );

                ResultDetailItemBuilder detailItemBuilder = new ResultDetailItemBuilder();
                detailItemBuilder.setTitle(imagePredictionLogData.getTitle());
                detailItemBuilder.titleIndex = FingerprintChecker.computeIndex(index, componentIds.size());
                // The number is one-based and appears only when there are several components, e.g.
                // index 0 of 3 gives "1/name.png" with Android's separator.
                detailItemBuilder.setSubTitle(
                    componentIds.size() > 1 ? (index + 1) + File.separator + imageFile.getName() : imageFile.getName());
                detailItemBuilder.setFileFullPath(imagePredictionLogData.getFileFullPath());
                detailItemBuilder.setFileExist(imageFile.exists());
                detailItemBuilder.layoutType = 3;

                List alertInfos = new ArrayList<>();
                ErrorMessageBuilder errorMessageBuilder = new ErrorMessageBuilder( (byte[]) null );
                errorMessageBuilder.setPredictionTypes(imagePredictionLogData.getPredictionTypeList().toString());
                errorMessageBuilder.setMessage("");
                // Image items always use GREATER_THAN_ZERO, whatever the prediction result.
                errorMessageBuilder.setPercentage(ErrorPercentage.GREATER_THAN_ZERO);
                alertInfos.add( errorMessageBuilder.build() );
                detailItemBuilder.setResultDetailAlertInfoList( dzy.o( alertInfos ) );
                return detailItemBuilder.build();
            default:
                DisplayPredictionLogData displayPredictionLogData = (DisplayPredictionLogData) arg;
                String pattern = displayPredictionLogData.getDisplayPattern();
                dzy displayLog = ( dzy ) (( Collection ) this.arg).stream()

                        .filter( new FilterPredicate( pattern, 15 ) )
                        .collect( dyg.a );

                // The list is sorted first, so the title index below reflects sorted order.
                displayLog = FingerprintChecker.sortBy( displayLog, new SwitchingFunction2(1) );
                // Every "_Combined" is removed, e.g. "a_Combined.png" becomes "a.png". The
                // stripped path is used for the name, the existence check and the stored path.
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
                // Only an exact, case-sensitive "pass" gets GREATER_THAN_ZERO; any other result
                // gets GREATER_THAN_TEN.
                errorMessageBuilder2.setPercentage(
                    displayPredictionLogData.getResult().equals("pass")
                        ? ErrorPercentage.GREATER_THAN_ZERO
                        : ErrorPercentage.GREATER_THAN_TEN);
                detailItem.setResultDetailAlertInfoList( dzy.q( errorMessageBuilder2.build() ) );
                return detailItem.build();
        }
    }
}
