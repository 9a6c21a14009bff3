/*
 * Turns each camera key it is given into one CAMERA_FLASH FloatSeries and passes it to b on the
 * shared logger builder. Each series carries six values passed to d in a fixed order: the camera
 * id, the zoom ratio, the minimum and maximum given at construction, and then the two peak-range
 * entries for that key.
 */
package unnamed;


import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;

public final class CameraFlashLogConsumer implements Consumer {
    public final Map peakRanges;
    public final float maxValue;
    public final float minValue;

    public final GeneratedMessageLite.Builder logger;

    public final SceneBrightnessAnalysis analysis;

    public CameraFlashLogConsumer(SceneBrightnessAnalysis sceneBrightnessAnalysis, GeneratedMessageLite.Builder logger, float f, float f2, Map map) {
        this.analysis = sceneBrightnessAnalysis;
        this.logger = logger;
        this.minValue = f;
        this.maxValue = f2;
        this.peakRanges = map;
    }

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
        GeneratedMessageLite.Builder builder = FloatSeries.DEFAULT_INSTANCE.createBuilder();
        TestType testType = TestType.CAMERA_FLASH;
        builder.copyOnWrite();
        FloatSeries list = (FloatSeries) builder.instance;
        list.sampleCount = testType.getNumber();
        builder.copyOnWrite();
        FloatSeries list2 = (FloatSeries) builder.instance;
        // Throws on a null key before the key is stored as the name.
        str.getClass();
        list2.name = str;
        // Throws NumberFormatException if the configured camera id is not numeric.
        builder.d(Float.parseFloat(this.analysis.config.rearPhysicalCameraId)); // CAMERA ID
        builder.d(this.analysis.config.cameraZoomRatio);
        builder.d(this.minValue);
        builder.d(this.maxValue);
        // peakRanges must map every key to a list of at least two Floats, or this throws.
        builder.d(((Float) ((List) this.peakRanges.get(str)).get(0)).floatValue());
        builder.d(((Float) ((List) this.peakRanges.get(str)).get(1)).floatValue());
        this.logger.b((FloatSeries) builder.build());
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
