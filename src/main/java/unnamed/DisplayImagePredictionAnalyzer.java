package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DisplayImagePredictionAnalyzer {
  public static final fps logTag;
  public static final DecimalFormat roundingFormat;
  private static final gag ignoreFilter;
  private static final gaj fieldSanitizer;
  public static final gam serializer;
  public final DisplayPredictionConfig config;
  public flm predictionTypes;
  public final ImagePredictor modelLoader;

  static {
    logTag = fps.k("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/DisplayImagePredictionAnalyzer");
    // "#.###" keeps at most three fraction digits and drops trailing zeros, so 2.50 prints as
    // "2.5". Locale.US fixes the separator as a period so Double.parseDouble can read the text
    // back; a comma locale would print "2,5".
    roundingFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
    
    ignoreFilter = new IgnoredFieldFilter();
    fieldSanitizer = new FieldNameStrategy(0);
    
    gan builder = new gan();
    // Double values written by the serializer pass through NumberRoundingAdapter case 0, which
    // reads roundingFormat.
    builder.d(
      Double.class, 
      new NumberRoundingAdapter(0)
    );
    
    builder.c(ignoreFilter);
    builder.f(fieldSanitizer);
    
    serializer = new gam(builder);

  }

  public DisplayImagePredictionAnalyzer(ImagePredictor imagePredictor) {
    this.predictionTypes = fog.a;
    this.modelLoader = imagePredictor;
    ExecutionName autoDisplay = ExecutionName.AUTO_DISPLAY;
    // The predictor is closed before a new interpreter is assigned to it.
    imagePredictor.close();
    String modelPath = ChamberPaths.getPath(autoDisplay);
    File sourceFile = new File(modelPath);

    try (FileInputStream inputStream = new FileInputStream(sourceFile);
        FileChannel channel = ResultUtils.getFileChannel(inputStream)) {
      // The whole file is mapped read-only. A MappedByteBuffer stays valid after its channel and
      // stream are closed at the end of this try.
      MappedByteBuffer mappedBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, sourceFile.length());
      hpz interpreterOptions = new hpz();
      interpreterOptions.b();
      imagePredictor.interpreter = new hqa(mappedBuffer, interpreterOptions);
    } catch(IOException e) {
      // On an I/O failure the predictor is closed and the error is logged, but construction still
      // finishes and config is still read below.
      imagePredictor.close();
      ((fpq) ((fpq) ((fpq) ImagePredictor.logger.e())
        .h(e))
        .i("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor",
        "loadInterpreter", 
        87,
        "ImagePredictor.java"))
        .u("Exception at loadInterpreter, model file path = %s", ChamberPaths.getPath(autoDisplay));
    }
    this.config = (DisplayPredictionConfig) SpectrumUtils.rightSpectrum.get(ExecutionName.AUTO_DISPLAY.value);
  }
}
