package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Loads the display model from its chamber path into a shared loader and keeps the display
 * prediction config.
 */
public final class DisplayHelper {
   public static final edw predictionAnalyzer = edw.j("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/DisplayImagePredictionAnalyzer");
   /**
    * Locale.US keeps a dot separator, so the formatted values parse back with Double.parseDouble.
    */
   public static final DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
   private static final ems fieldFilter = new ProtoFieldFilter();
   private static final emv fieldNamer = new SwitchFieldNamer(0);
   public static final enc serializer;
   public final DisplayPredictionConfig predictor;
   public final ImagePredictor loader;
   public dzy ignoredCameraIds;

   static {
      end builder = new end();
      builder.c(Double.class, new SwitchValueConverter(0));
      builder.b(fieldFilter);
      builder.e(fieldNamer);
      serializer = builder.a();
   }

   /**
    * The passed loader is changed in place: it is closed and its interpreter is replaced.
    */
   public DisplayHelper(ImagePredictor loader) {
      this.ignoredCameraIds = ecn.a;
      this.loader = loader;
      TestType displayType = TestType.AUTO_DISPLAY;
      loader.close();
      File modelFile = new File(ChamberPathRegistry.getPath(displayType));

      try (FileInputStream stream = new FileInputStream(modelFile);
           FileChannel channel = ViewUtil.getFileChannel(stream)) {
         // A plain file, so the whole file is mapped from offset 0 for modelFile.length() bytes.
         MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, modelFile.length());
         fwp options = new fwp(null);
         options.b();
         loader.interpreter = new fwq(buffer, options);
      } catch (IOException e) {
         // The IOException is caught and the path is logged. The config lookup below still runs,
         // so construction succeeds without an interpreter.
         loader.close();
         ((edv)((edv)((edv)ImagePredictor.logger.e()).g(e)).h("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor", "loadInterpreter", 87, "ImagePredictor.java")).s("Exception at loadInterpreter, model file path = %s", ChamberPathRegistry.getPath(displayType));
      }

      this.predictor = (DisplayPredictionConfig)ViewUtil.edgeEffectB.get(TestType.AUTO_DISPLAY.value);
   }
}
