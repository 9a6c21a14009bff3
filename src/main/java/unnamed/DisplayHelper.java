/*
 * Prepares display image prediction: class-wide Gson settings for its results, a TensorFlow Lite
 * interpreter loaded into the given ImagePredictor from a model file on disk, and the display
 * prediction config whose confidenceScore CameraIdPredicate kind 0 uses as its threshold. It also
 * offers a static helper that locks an activity's orientation.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.tensorflow.lite.Interpreter;

public final class DisplayHelper {
   public static final GoogleLogger predictionAnalyzer = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/DisplayImagePredictionAnalyzer");
   public static final DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
   private static final ExclusionStrategy fieldFilter = new ProtoFieldFilter();
   private static final FieldNamingStrategy fieldNamer = new SwitchFieldNamer(0);
   public static final Gson serializer;
   public final DisplayPredictionConfig predictor;
   public final ImagePredictor loader;
   public ImmutableList ignoredCameraIds;

   static {
      GsonBuilder builder = new GsonBuilder();
      builder.registerTypeAdapter(Double.class, new SwitchValueConverter(0));
      // Unlike the camera analyzer, setExclusionStrategies applies ProtoFieldFilter to both
      // serialization and deserialization.
      builder.setExclusionStrategies(fieldFilter);
      builder.setFieldNamingStrategy(fieldNamer);
      serializer = builder.create();
   }

   /**
    * Keeps the screen in the orientation it has now (the chamber's patterns and captures must not
    * turn with the device).
    */
   public static void lockOrientation(Activity activity) {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
   }

   public DisplayHelper(ImagePredictor loader) {
      this.ignoredCameraIds = ImmutableList.of();
      this.loader = loader;
      TestType displayType = TestType.AUTO_DISPLAY;
      loader.close();
      // The model is read from a registry path on disk, not from app assets, so the whole file is
      // mapped from offset 0 for its full length.
      File modelFile = new File(ChamberPathRegistry.getPath(displayType));

      try (FileInputStream stream = new FileInputStream(modelFile);
           FileChannel channel = ViewUtil.getFileChannel(stream)) {
         MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, modelFile.length());
         Interpreter.Options options = new Interpreter.Options();
         options.setNumThreads(4);
         loader.interpreter = new Interpreter(buffer, options);
      } catch (IOException e) {
         loader.close();
         ImagePredictor.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor", "loadInterpreter", 87, "ImagePredictor.java").log("Exception at loadInterpreter, model file path = %s", ChamberPathRegistry.getPath(displayType));
      }

      this.predictor = (DisplayPredictionConfig)ViewUtil.edgeEffectB.get(TestType.AUTO_DISPLAY.value);
   }
}
