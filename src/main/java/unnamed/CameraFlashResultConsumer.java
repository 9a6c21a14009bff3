/*
 * Turns each camera id it receives into one camera-flash FloatSeriesMessage with that id as its
 * file path, and adds it to the shared output builder. Every message gets six values in a fixed
 * order: the configured physical id, the configured zoom ratio, the two floats given to the
 * constructor, and the first two entries of that camera's list in passedPercentages.
 */
package unnamed;


import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class CameraFlashResultConsumer implements Consumer {
  public final CameraFlashConfigHolder analysis;
  public final NamedItemList.Builder output;
  public final float zoomRatio;
  public final float brightnessThreshold;
  public final Map<String, List<Float>> passedPercentages;

  public CameraFlashResultConsumer(
      CameraFlashConfigHolder sceneBrightnessAnalysis,
      NamedItemList.Builder floatSeriesMessage,
      float brightnessAchieved,
      float brightnessMean,
      Map<String, List<Float>> cameraImagesAnalysisResults) {
    this.analysis = sceneBrightnessAnalysis;
    this.output = floatSeriesMessage;
    this.zoomRatio = brightnessAchieved;
    this.brightnessThreshold = brightnessMean;
    this.passedPercentages = cameraImagesAnalysisResults;
  }

  @Override
  public void accept(Object o) {
    String cameraId = (String) o;
    FloatSeriesMessage.Builder result = FloatSeriesMessage.newBuilder();
    TestCategory category = TestCategory.CAMERA_FLASH;
    result.setCategoryValue(category.getNumber());
    // Fails fast on a null key.
    cameraId.getClass();
    result.setFilePath(cameraId);

    CameraFlashConfig settings = this.analysis.config;
    // The physical id must parse as a number, for example "2" becomes 2.0f; anything else throws
    // NumberFormatException.
    result.addValue(Float.parseFloat(settings.rearPhysicalCameraId));
    result.addValue(settings.cameraZoomRatio);
    result.addValue(this.zoomRatio);
    result.addValue(this.brightnessThreshold);
    // The map must hold this camera id with at least two values; otherwise this throws a
    // NullPointerException or IndexOutOfBoundsException before the message is added.
    result.addValue(this.passedPercentages.get(cameraId).get(0));
    result.addValue(this.passedPercentages.get(cameraId).get(1));
    this.output.addMessage((FloatSeriesMessage) result.build());
  }

  @Override
  public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
