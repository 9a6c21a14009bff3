/*
 * Prepares rear camera image checks for one execution setting. It builds a shared Gson instance
 * that rounds doubles and filters and names fields, an ImagePredictor whose TensorFlow Lite
 * interpreter is loaded from the rear_camera_model.tflite asset, and thresholds and a ResAnalyzer
 * looked up by the setting's value. ImageResultMapper reads the predictor, thresholds,
 * thresholdConfig, settings and verdict of one instance for every image it maps.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.tensorflow.lite.Interpreter;

public class CameraImageAnalyzer {
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/CameraImagePredictionAnalyzer");
    /**
     * The pattern keeps at most three fraction digits and drops trailing zeros, so 2.50 prints as
     * 2.5 and 1.23456 as 1.235; US symbols keep the decimal separator a dot whatever the device
     * locale.
     */
    public static final DecimalFormat decimalFormat =
            new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
    private static final ExclusionStrategy typeAdapterFactory = new FieldNameFilter(1, null);
    private static final FieldNamingStrategy fieldStrategy = new FieldNameStrategy(1);
    public static final Gson gson;
    public ImmutableList labels = ImmutableList.of();
    final ImagePredictor predictor;
    public final ExecutionName settings;
    public final ImagePredictionConfig thresholds;
    public final ImmutableList checks;
    public final Vector3Sample thresholdConfig;
    ResAnalyzer verdict;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Double.class, new NumberRoundingAdapter(1));
        gsonBuilder.addSerializationExclusionStrategy(typeAdapterFactory);
        gsonBuilder.setFieldNamingStrategy(fieldStrategy);
        // typeAdapterFactory and fieldStrategy are declared above this block, so textual static
        // initialization has already set them when they are registered here.
        gson = gsonBuilder.create();
    }

    public CameraImageAnalyzer(Context context, ExecutionName settings) {
        predictor = new ImagePredictor(context);
        predictor.close();
        // Loads the rear camera model into a fresh interpreter.
        try (AssetFileDescriptor descriptor =
                     predictor.context.getAssets().openFd(Outlines.concat("rear_camera_model.tflite", "model/"));
             FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            // The descriptor can cover a larger file, so only the asset's range is mapped
            // read-only, starting at its start offset and running for its declared length.
            MappedByteBuffer buffer = FileStreams.channel(stream)
                    .map(FileChannel.MapMode.READ_ONLY, descriptor.getStartOffset(),
                            descriptor.getDeclaredLength());
            Interpreter.Options options = new Interpreter.Options();
            options.setUseXNNPACK(true);
            predictor.interpreter = new Interpreter(buffer, options);
        } catch (IOException e) {
            // The exception is logged and not rethrown, so the remaining fields are still set
            // whether or not the model loaded.
            predictor.close();
            Outlines.logWithCause(ImagePredictor.logger.atSevere(), "Exception at loadInterpreter.",
                    "com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor",
                    "loadInterpreter", '@', "ImagePredictor.java", e);
        }

        this.settings = settings;
        thresholds = (ImagePredictionConfig) SpectrumUtils.leftSpectrum.get(settings.value);
        checks = HealthStatsUtils.getIgnoredCameraIds();
        thresholdConfig = (Vector3Sample) CameraConfigHolder.rearCameraConfig.get(settings.value);
        // ImageResultMapper uses this analyzer's labels to skip image checks and its config for
        // the blurry threshold.
        verdict = new ResAnalyzer(thresholdConfig, checks);
    }

    /** = decimalFormat (NumberRoundingAdapter rounds the analyzer's doubles with it). */
    public static final DecimalFormat roundingFormat = decimalFormat;
}
