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

/**
 * Loads the rear camera TFLite model into the loader and sets up the predictor for one camera test
 * type.
 */
public final class CameraPredictionAnalyzer {
   public static final edw predictionAnalyzer = edw.j("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/CameraImagePredictionAnalyzer");
   /**
    * Locale.US keeps the decimal separator a dot, so Double.parseDouble can read formatted values
    * back under any device locale.
    */
   public static final DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
   private static final ems gsonStrategy = new ExcludedFieldsFilter(1, null);
   private static final emv fieldNamer = new SwitchFieldNamer(1);
   public static final enc serializer;
   public final TestType cameraType;
   public final dzy ignoredCameraIds;
   public final TripleDoubleMessage predictionMap;
   final ImagePredictor loader;
   public final ImagePredictionConfig cameraRules;
   ResAnalyzer predictor;
   public dzy predictions;

   static {
      // Every Double in serialized output goes through SwitchValueConverter mode 1, which keeps at
      // most three decimals.
      end builder = new end();
      builder.c(Double.class, new SwitchValueConverter(1));
      builder.b(gsonStrategy);
      builder.e(fieldNamer);
      serializer = builder.a();
   }

   public CameraPredictionAnalyzer(Context context, TestType cameraType) {
      this.predictions = ecn.a;
      this.loader = new ImagePredictor(context);
      this.loader.close();

      try (AssetFileDescriptor descriptor = this.loader.context.getAssets().openFd(ErrorFormatter.joinPath("rear_camera_model.tflite", "model/"));
           FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
         // openFd can point into the packaged file, so the start offset and declared length select
         // just the model's bytes.
         MappedByteBuffer buffer = ViewUtil.getFileChannel(stream).map(FileChannel.MapMode.READ_ONLY, descriptor.getStartOffset(), descriptor.getDeclaredLength());
         fwp options = new fwp(null);
         options.b();
         this.loader.interpreter = new fwq(buffer, options);
      } catch (IOException e) {
         // The IOException is caught, so construction continues even when the interpreter was not
         // assigned.
         this.loader.close();
         ((edv)((edv)((edv)ImagePredictor.logger.e()).g(e)).h("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor", "loadInterpreter", 64, "ImagePredictor.java")).p("Exception at loadInterpreter.");
      }

      this.cameraType = cameraType;
      this.cameraRules = (ImagePredictionConfig)ViewUtil.edgeEffectA.get(this.cameraType.value);
      dzy ignoredIds = ecn.a;
      // Ids listed under "ignore_predicted_camera_id" are collected here. Without that key the
      // ignored set stays empty.
      if (DeviceSpecs.serialNumber.containsKey("ignore_predicted_camera_id")) {
         dzu builder = new dzu();
         (((enh)DeviceSpecs.serialNumber.get("ignore_predicted_camera_id")).k()).forEach(new ConsumerTask(builder, 8));
         ignoredIds = builder.g();
      }

      this.ignoredCameraIds = ignoredIds;
      this.predictionMap = (TripleDoubleMessage)PredictionConfigs.defaultConfigs.get(this.cameraType.value);
      // This must run after ignoredCameraIds and predictionMap are assigned, because both are
      // passed in.
      this.predictor = new ResAnalyzer(this.predictionMap, this.ignoredCameraIds);
   }
}
