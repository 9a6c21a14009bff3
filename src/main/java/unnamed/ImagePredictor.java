/*
 * Runs a TensorFlow Lite classifier over one image file and returns a map from each label to its
 * score. predict decodes the file into a bitmap, shrinks it, turns portrait shots sideways,
 * resizes it to the interpreter's input shape, runs the interpreter and pairs the output scores
 * with the caller's labels. Every failure path logs and returns an empty map instead of throwing.
 * The interpreter field must be set before predict is useful, and close releases it, after which
 * predict returns an empty map.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import org.tensorflow.lite.Interpreter;
import com.google.common.collect.ImmutableMap;
import org.tensorflow.lite.support.common.TensorProcessor;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.image.ops.Rot90Op;
import org.tensorflow.lite.support.label.TensorLabel;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public final class ImagePredictor {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor");
    /**
     * Package-visible and nullable; predict checks it first and closeInterpreter clears it.
     */
    Interpreter interpreter;
    final Context context;

    public ImagePredictor(Context context) {
        this.context = context;
    }

    /**
     * The labels must line up with the entries of the output tensor's labeled axis, since
     * TensorLabel pairs them in order.
     */
    public final Map predict(File file, ImmutableList immutableList) {
        if (this.interpreter != null) {
            try {
                TensorProcessor.Builder imageProcessorBuilder = new TensorProcessor.Builder();
                // A mean of 0 and standard deviation of 1 maps each score x to (x - 0) / 1 = x, so
                // scores keep their values.
                imageProcessorBuilder.add(new NormalizeOp(0.0f, 1.0f));
                TensorProcessor imageProcessor = imageProcessorBuilder.build();
                // The output buffer is sized and typed from output tensor 0, so it matches
                // whatever the loaded model produces.
                TensorBuffer createFixedSize = TensorBuffer.createFixedSize(this.interpreter.getOutputTensor(0).shape(), this.interpreter.getOutputTensor(0).dataType());
                Context context = this.context;
                // This empty image stays in place when decoding throws IOException or the copy is
                // null, which leads to the empty-map result below, either through the buffer check
                // or the RuntimeException handler.
                TensorImage tensorImage = new TensorImage();
                try {
                    // The decoded bitmap is copied to a mutable ARGB_8888 bitmap so TensorImage
                    // can load pixels of a known format.
                    Bitmap copy = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), Uri.fromFile(file))).copy(Bitmap.Config.ARGB_8888, true);
                    if (copy == null) {
                        logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor", "loadImage", 144, "ImagePredictor.java").log("Failed to decode bitmap from file: %s", file.getAbsolutePath());
                    } else {
                        // The 224 by 224 downscale bounds memory before further processing; with a
                        // square target, the portrait test below must use the original copy, whose
                        // width and height still differ.
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(copy, 224, 224, true);
                        // Input tensor 0's shape is read in NHWC order, so index 1 is height and
                        // index 2 is width for ResizeOp.
                        int[] iArr = this.interpreter.getInputTensor(0).shape();
                        // Creating the TensorImage with the input tensor's data type lets it load
                        // the bitmap in the form the model expects.
                        tensorImage = new TensorImage(this.interpreter.getInputTensor(0).dataType());
                        tensorImage.load(createScaledBitmap);
                        ImageProcessor.Builder imageProcessorBuilder2 = new ImageProcessor.Builder();
                        Bitmap imageContainer = tensorImage.getBitmap();
                        if (imageContainer == null) {
                            throw new IllegalStateException("No image has been loaded yet.");
                        } else if (copy.getHeight() > copy.getWidth()) {
                            // Portrait images are rotated to landscape before resizing.
                            imageProcessorBuilder2.add(new Rot90Op());
                        }
                        // Resizing comes after any rotation so the final image has exactly the
                        // input height and width, whichever way it started.
                        imageProcessorBuilder2.add(new ResizeOp(iArr[1], iArr[2], ResizeOp.ResizeMethod.BILINEAR));
                        tensorImage = (TensorImage) imageProcessorBuilder2.build().process(tensorImage);
                    }
                } catch (IOException e) {
                    logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor", "loadImage", 164, "ImagePredictor.java").log("Error loading image: %s", file.getAbsolutePath());
                }
                if (tensorImage.getBuffer() == null) {
                    logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor", "predict", 116, "ImagePredictor.java").log("Failed to load image.");
                    return ImmutableMap.of();
                }
                Interpreter interpreter = this.interpreter;
                ByteBuffer inputBuffer = tensorImage.getBuffer();
                // Rewinding resets the output position to zero so the interpreter writes from the
                // start; the cast to Buffer calls the base rewind method rather than a subclass
                // override.
                Buffer outputBuffer = ((Buffer) createFixedSize.getBuffer()).rewind();
                Object[] inputs = {inputBuffer};
                Map outputs = new HashMap();
                // Key 0 is the output tensor index; the interpreter fills this buffer, which backs
                // createFixedSize, so the scores are read back through it.
                outputs.put(0, outputBuffer);
                interpreter.runForMultipleInputsOutputs(inputs, outputs);

                // Map the labels onto the scores of the labeled axis.
                TensorBuffer tensorBuffer = (TensorBuffer) imageProcessor.process(createFixedSize);
                return new TensorLabel(immutableList, tensorBuffer).getMapWithFloatValue();
            } catch (RuntimeException e3) {
                logger.atSevere().withCause(e3).withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor", "predict", 123, "ImagePredictor.java").log("Error during prediction.");
                return ImmutableMap.of();
            }
        } else {
            logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ImagePredictor", "predict", 104, "ImagePredictor.java").log("Load interpreter fail");
            return ImmutableMap.of();
        }
    }

    /** Closes the interpreter; same as closeInterpreter. */
    public final void close() {
        closeInterpreter();
    }

    /**
     * Safe to call repeatedly: the field is nulled after closing, so a second call does nothing
     * and a later predict takes the empty-map branch.
     */
    final void closeInterpreter() {
        Interpreter interpreter = this.interpreter;
        if (interpreter != null) {
            interpreter.close();
            this.interpreter = null;
        }
    }
}
