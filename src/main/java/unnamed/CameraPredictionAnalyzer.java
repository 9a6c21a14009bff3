/*
 * Sets up an image prediction analyzer for one camera test type: class-wide Gson and number
 * formatting for its results, a TensorFlow Lite interpreter loaded from a model asset, and the
 * per-type rules, prediction config and ignored camera ids that feed its ResAnalyzer. The
 * constructor's order matters, because the ResAnalyzer is built last from the prediction map and
 * ignored ids read before it.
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
import com.google.gson.JsonElement;
import org.tensorflow.lite.Interpreter;

public final class CameraPredictionAnalyzer {
   public static final GoogleLogger predictionAnalyzer = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/CameraImagePredictionAnalyzer");
   /**
    * US symbols keep the decimal separator a dot, so SwitchValueConverter's Double.parseDouble can
    * read the formatted text back; "#.###" keeps at most three decimals.
    */
   public static final DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
   private static final ExclusionStrategy gsonStrategy = new ExcludedFieldsFilter(1, null);
   private static final FieldNamingStrategy fieldNamer = new SwitchFieldNamer(1);
   public static final Gson serializer;
   public final TestType cameraType;
   public final ImmutableList ignoredCameraIds;
   public final TripleDoubleMessage predictionMap;
   final ImagePredictor loader;
   public final ImagePredictionConfig cameraRules;
   ResAnalyzer predictor;
   public ImmutableList predictions;

   static {
      // Doubles go through SwitchValueConverter mode 1 to be cut to three decimals; the exclusion
      // strategy is added for serialization only.
      GsonBuilder builder = new GsonBuilder();
      builder.registerTypeAdapter(Double.class, new SwitchValueConverter(1));
      builder.addSerializationExclusionStrategy(gsonStrategy);
      builder.setFieldNamingStrategy(fieldNamer);
      serializer = builder.create();
   }

   public CameraPredictionAnalyzer(Context context, TestType cameraType) {
      this.predictions = ImmutableList.of();
      this.loader = new ImagePredictor(context);
      this.loader.close();

      try (AssetFileDescriptor descriptor = this.loader.context.getAssets().openFd(ErrorFormatter.joinPath("rear_camera_model.tflite", "model/"));
           FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
         // The asset may sit inside a larger file, so the map starts at the descriptor's start
         // offset and spans its declared length; the mapping stays usable after the try block
         // closes the stream and descriptor.
         MappedByteBuffer buffer = ViewUtil.getFileChannel(stream).map(FileChannel.MapMode.READ_ONLY, descriptor.getStartOffset(), descriptor.getDeclaredLength());
         Interpreter.Options options = new Interpreter.Options();
         options.setUseXNNPACK(true);
         this.loader.interpreter = new Interpreter(buffer, options);
      } catch (IOException e) {
         this.loader.close();
         ImagePredictor.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor", "loadInterpreter", 64, "ImagePredictor.java").log("Exception at loadInterpreter.");
      }

      this.cameraType = cameraType;
      this.cameraRules = (ImagePredictionConfig)ViewUtil.edgeEffectA.get(this.cameraType.value);
      ImmutableList ignoredIds = ImmutableList.of();
      // Without this device-spec key the ignore list stays empty; with it, each element of the
      // JSON array is handed to ConsumerTask kind 8 with the builder.
      if (DeviceSpecs.serialNumber.containsKey("ignore_predicted_camera_id")) {
         ImmutableList.Builder builder = new ImmutableList.Builder();
         (((JsonElement)DeviceSpecs.serialNumber.get("ignore_predicted_camera_id")).getAsJsonArray()).forEach(new ConsumerTask(builder, 8));
         ignoredIds = builder.build();
      }

      this.ignoredCameraIds = ignoredIds;
      this.predictionMap = (TripleDoubleMessage)PredictionConfigs.defaultConfigs.get(this.cameraType.value);
      // Needs predictionMap and ignoredCameraIds already assigned, so it must stay after them.
      this.predictor = new ResAnalyzer(this.predictionMap, this.ignoredCameraIds);
   }
}
