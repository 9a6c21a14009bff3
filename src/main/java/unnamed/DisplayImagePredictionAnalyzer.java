/*
 * Builds the display-check analyzer around an ImagePredictor. Static setup creates a US-locale
 * three-decimal formatter and a Gson instance that writes Double values through
 * NumberRoundingAdapter mode 0, drops fields matched by IgnoredFieldFilter and renames fields
 * through FieldNameStrategy. The constructor calls close() on the predictor, memory-maps the model
 * file found at the AUTO_DISPLAY path and assigns a new TensorFlow Lite Interpreter to it. It then
 * reads the display config out of SpectrumUtils.rightSpectrum.
 */
package unnamed;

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

public final class DisplayImagePredictionAnalyzer {
  public static final GoogleLogger logTag;
  public static final DecimalFormat roundingFormat;
  private static final ExclusionStrategy ignoreFilter;
  private static final FieldNamingStrategy fieldSanitizer;
  public static final Gson serializer;
  public final DisplayPredictionConfig config;
  public ImmutableList predictionTypes;
  public final ImagePredictor modelLoader;
  /** = config, under the name the display runner reads the confidence score from. */
  public final DisplayPredictionConfig modelConfig;
  /** The predictions of the last display run (DisplayPredictionLogData, one per capture). */
  public ImmutableList predictionResults = ImmutableList.of();

  static {
    logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/DisplayImagePredictionAnalyzer");
    // Keeps at most three fraction digits, rounded half-even, with trailing zeros dropped: 0.12345
    // gives "0.123" and 2.0 gives "2". US symbols keep '.' as the separator so that
    // Double.parseDouble can read the text back.
    roundingFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
    
    ignoreFilter = new IgnoredFieldFilter();
    fieldSanitizer = new FieldNameStrategy(0);
    
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapter(
      Double.class, 
      new NumberRoundingAdapter(0)
    );
    
    builder.setExclusionStrategies(ignoreFilter);
    builder.setFieldNamingStrategy(fieldSanitizer);
    
    serializer = builder.create();

  }

  public DisplayImagePredictionAnalyzer(ImagePredictor imagePredictor) {
    this.predictionTypes = ImmutableList.of();
    this.modelLoader = imagePredictor;
    ExecutionName autoDisplay = ExecutionName.AUTO_DISPLAY;
    imagePredictor.close();
    String modelPath = ChamberPaths.getPath(autoDisplay);
    File sourceFile = new File(modelPath);

    try (FileInputStream inputStream = new FileInputStream(sourceFile);
        FileChannel channel = ResultUtils.getFileChannel(inputStream)) {
      // Maps the whole file read-only from offset 0, and the Interpreter reads the model straight
      // from this buffer.
      MappedByteBuffer mappedBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, sourceFile.length());
      Interpreter.Options interpreterOptions = new Interpreter.Options();
      interpreterOptions.setNumThreads(4);
      imagePredictor.interpreter = new Interpreter(mappedBuffer, interpreterOptions);
    } catch(IOException e) {
      // An IOException is logged rather than rethrown, so no interpreter is assigned but
      // construction still goes on to the config lookup.
      imagePredictor.close();
      ImagePredictor.logger.atSevere()
        .withCause(e)
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor",
        "loadInterpreter", 
        87,
        "ImagePredictor.java")
        .log("Exception at loadInterpreter, model file path = %s", ChamberPaths.getPath(autoDisplay));
    }
    // The cast throws ClassCastException if the value stored under the AUTO_DISPLAY key is of some
    // other type.
    this.config = (DisplayPredictionConfig) SpectrumUtils.rightSpectrum.get(ExecutionName.AUTO_DISPLAY.value);
    this.modelConfig = this.config;
  }

  /** = logTag and serializer, under the names the display runner uses. */
  public static final GoogleLogger logger = logTag;
  public static final Gson JSON = serializer;
}
