/*
 * Single Function class whose apply behaviour depends on caseId and which uses delegate as its
 * context object. Modes 0 to 2 read a string from a JsonObject delegate using a key taken from the
 * element. Mode 4 formats a duration from an ImmutableMap delegate, and mode 5 rebuilds a
 * ResultDetail around one ResultItem. Mode 6 turns image prediction log data into a result detail
 * item; any other id does the same for display prediction log data. andThen and compose return the
 * interface defaults for every mode.
 */
package unnamed;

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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

// One function class for several mappings; caseId selects which one apply() performs.
public final class MultiModeFunction
    implements Function {
  private final int caseId;

  /**
   * Its required type depends on the mode: JsonObject for 0 to 2, ImmutableMap for 4, ResultDetail
   * for 5, ImmutableList for 6 and a Collection otherwise; a mismatch throws ClassCastException in
   * apply.
   */
  public final Object delegate;

  public MultiModeFunction(Object delegate, int caseId) {
    this.caseId = caseId;
    this.delegate = delegate;
  }
  @Override
  public Function andThen(Function other) {
    // Every branch returns the same interface default, so caseId has no effect on composition.
    switch (caseId) {
      case 0: return Function.super.andThen(other);
      case 1: return Function.super.andThen(other);
      case 2: return Function.super.andThen(other);
      case 3: return Function.super.andThen(other);
      case 4: return Function.super.andThen(other);
      case 5: return Function.super.andThen(other);
      case 6: return Function.super.andThen(other);
      default: return Function.super.andThen(other);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public Function compose(Function other) {
    switch (caseId) {
      case 0: return Function.super.compose(other);
      case 1: return Function.super.compose(other);
      case 2: return Function.super.compose(other);
      case 3: return Function.super.compose(other);
      case 4: return Function.super.compose(other);
      case 5: return Function.super.compose(other);
      case 6: return Function.super.compose(other);
      default: return Function.super.compose(other);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object apply(Object element) {
    switch (caseId) {
      case 0: {
        String key = ((AudioIsolationType) element).key;
        // get returns null for an absent member, so a missing key throws NullPointerException
        // here; a value that is a JSON object makes getAsString throw.
        return (String)((JsonObject)delegate).get(key).getAsString();
      }
      case 1: {
        // The key is the request's sensor name, so the delegate must hold a string for every
        // sensor that is requested.
        String key = ((AnalysisRequest) element).getSensorName();
        return (String)((JsonObject)delegate).get(key).getAsString();
      }
      case 2: {
        // Mode 2 expects the element itself to be the key string.
        String key = (String)element;
        return (String)((JsonObject)delegate).get(key).getAsString();
      }
      case 3:
        throw new UnsupportedOperationException("MultiModeFunction case 3: nothing in the tree creates it, see MultiModeFunctionSpare");
      case 4: {
        String feature = (String)element;
        ImmutableMap values = (ImmutableMap)delegate;
        // Example: with a map holding camera mapped to 90 seconds, element camera gives "camera:
        // 90 s"; toSeconds truncates, so 1500 ms shows as 1 s, and an unknown feature gives an
        // empty string.
        if (values.containsKey(feature)) {
          return feature + ": " + ((Duration)values.get(feature)).toSeconds() + " s";
        }
        return "";
      }
      case 5: {
        ResultItem additionalInfoItem = (ResultItem) element;
        final Gson gson = ResultDetail.gson;
        ResultDetailBuilder updatedAdditionalInfo = new ResultDetailBuilder();
        ResultDetail additional_info = (ResultDetail)delegate;
        // Name, comment and timestamp are copied from the delegate, while its result list is
        // replaced by one holding only this item, so mapping over items yields one detail per
        // item.
        updatedAdditionalInfo.setName(additional_info.getName());
        updatedAdditionalInfo.comment = additional_info.getComment();
        updatedAdditionalInfo.setResult(ImmutableList.of(additionalInfoItem));
        updatedAdditionalInfo.setTimestamp(additional_info.getTimestampMillis());
        return updatedAdditionalInfo.build();
      }
      case 6: {
        ImagePredictionLogData imagePredictionLogData = (ImagePredictionLogData) element;
        String componentId = imagePredictionLogData.getComponentId();
        ImmutableList componentIds = (ImmutableList)delegate;
        // indexOf returns -1 when the component id is not in the list; that -1 is passed to
        // formatProgress and becomes 0 in the subtitle.
        int componentIndex = componentIds.indexOf(componentId);
        File file = new File(imagePredictionLogData.getFileFullPath());
        ResultDetailItemDataBuilder chamberImageResult = new ResultDetailItemDataBuilder();
        chamberImageResult.setTitle(imagePredictionLogData.getTitle());
        chamberImageResult.titleIndex = TriageUtils.formatProgress(componentIndex, componentIds.size());
        // Example: ids [front, rear] and element rear give index 1 and the subtitle "2/" plus the
        // file name, since File.separator is / on Android; with a single id only the file name is
        // shown.
        chamberImageResult.setSubTitle(componentIds.size() > 1 ? (String.valueOf(componentIndex + 1) + File.separator + file.getName()) : file.getName());
        chamberImageResult.setFileFullPath(imagePredictionLogData.getFileFullPath());
        chamberImageResult.setFileExist(file.exists());
        chamberImageResult.layoutType = 3;
        List<ResultDetailAlertInfoItemData> alertInfoList = new ArrayList<>();
        PredictionAlertBuilder displayPredictionLogDataOutput = new PredictionAlertBuilder();
        displayPredictionLogDataOutput.setValue(imagePredictionLogData.getPredictionTypeList().toString());
        displayPredictionLogDataOutput.setSubTitle("");
        // The alert always uses GREATER_THAN_ZERO here, while the display branch below chooses by
        // result.
        displayPredictionLogDataOutput.errorPercentage = ErrorPercentage.GREATER_THAN_ZERO;
        alertInfoList.add(displayPredictionLogDataOutput.build());
        chamberImageResult.setAlertInfoList(ImmutableList.copyOf(alertInfoList));
        return chamberImageResult.build();
      }
      default: break;
    }
    // Reached for caseId 7 and any other id not listed above; the element must be
    // DisplayPredictionLogData and the delegate a Collection.
    DisplayPredictionLogData displayPredictionLogData = (DisplayPredictionLogData) element;
    String displayPattern = displayPredictionLogData.getDisplayPattern();
    // Only entries accepted by PatternPredicate for this display pattern are kept;
    // TriageUtils.groupAndSort then produces the id list whose order sets the progress index.
    ImmutableList displayCombinedImageInfoComponentIds = (ImmutableList)((Collection)delegate).stream().filter(new PatternPredicate(displayPattern, 0)).collect(ImmutableList.toImmutableList());
    ImmutableList<String> componentIds = TriageUtils.groupAndSort(displayCombinedImageInfoComponentIds, new MappingFunction(13));
    // replace removes every "_Combined", so the item points at the plain file: /x/red_Combined.png
    // becomes /x/red.png, and fileExist reports on that file.
    String fileFullPath = displayPredictionLogData.getFileFullPath().replace("_Combined", "");
    File file = new File(fileFullPath);
    ResultDetailItemDataBuilder chamberImageResult = new ResultDetailItemDataBuilder();
    chamberImageResult.setTitle(displayPattern);
    chamberImageResult.titleIndex = TriageUtils.formatProgress(componentIds.indexOf(displayPredictionLogData.getComponentId()), componentIds.size());
    chamberImageResult.setSubTitle(file.getName());
    chamberImageResult.layoutType = 4;
    chamberImageResult.setFileExist(file.exists());
    chamberImageResult.setFileFullPath(fileFullPath);
    PredictionAlertBuilder displayPredictionLogDataOutput = new PredictionAlertBuilder();
    displayPredictionLogDataOutput.setValue(displayPredictionLogData.getPredictionTypeList().toString());
    displayPredictionLogDataOutput.setSubTitle("");
    // equals is case-sensitive, so any result other than exactly "pass", including "PASS", gives
    // GREATER_THAN_TEN; a null result throws NullPointerException.
    displayPredictionLogDataOutput.errorPercentage = displayPredictionLogData.getResult().equals("pass") ? ErrorPercentage.GREATER_THAN_ZERO : ErrorPercentage.GREATER_THAN_TEN;
    ImmutableList<ResultDetailAlertInfoItemData> alertInfo = ImmutableList.of(displayPredictionLogDataOutput.build());
    chamberImageResult.setAlertInfoList(alertInfo);
    return chamberImageResult.build();
  }
}
