package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.tensorflow.lite.NativeInterpreterWrapper;
import org.tensorflow.lite.TensorImpl;
import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * Library-internal code that R8 merged into ImagePredictor (TensorFlow Lite: the body of
 * Interpreter.runForMultipleInputsOutputs, and TensorLabel's constructor checks with
 * TensorLabel.getMapWithFloatValue); nothing of the app reaches it (ImagePredictor calls those
 * public methods); kept out of the build.
 */
final class ImagePredictorInternals {

    /** Interpreter.runForMultipleInputsOutputs(inputs, outputs), as R8 inlined it into predict. */
    static void runForMultipleInputsOutputs(Interpreter interpreter, Object[] inputs, Map outputs) {
        interpreter.checkNotClosed();
        NativeInterpreterWrapper wrapper = interpreter.wrapper;
        // Stays -1 unless the run and the output copy both succeed.
        wrapper.inferenceDurationNanoseconds = -1L;

        // Resize the input tensor when the input's shape differs from it.
        TensorImpl firstInput = wrapper.getInputTensor();
        Object firstValue = inputs[0];
        int[] newShape;
        // A Buffer input never causes a resize. The input here is always a ByteBuffer, so
        // newShape is null on this path.
        if (firstValue != null && !(firstValue instanceof Buffer)) {
            firstInput.throwIfTypeIsIncompatible(firstValue);
            newShape = firstInput.computeShapeOf(firstValue);
            if (Arrays.equals(firstInput.shapeCopy, newShape)) {
                newShape = null;
            }
        } else {
            newShape = null;
        }
        // A resize invalidates the current tensor allocation, so tensors are allocated
        // again below.
        if (newShape != null && NativeInterpreterWrapper.resizeInput(wrapper.interpreterHandle, wrapper.errorHandle, 0, newShape, false)) {
            wrapper.isMemoryAllocated = false;
            TensorImpl resizedTensor = wrapper.inputTensors[0];
            if (resizedTensor != null) {
                resizedTensor.refreshShape();
            }
        }
        boolean needsAllocation;
        // Tensors are allocated only once until a resize. Output shapes are refreshed
        // right after allocation and again after the run.
        if (wrapper.isMemoryAllocated) {
            needsAllocation = false;
        } else {
            wrapper.isMemoryAllocated = true;
            NativeInterpreterWrapper.allocateTensors(wrapper.interpreterHandle, wrapper.errorHandle);
            for (TensorImpl outputTensor : wrapper.outputTensors) {
                if (outputTensor != null) {
                    outputTensor.refreshShape();
                }
            }
            needsAllocation = true;
        }

        // Copy the input into the input tensor.
        TensorImpl inputTensor = wrapper.getInputTensor();
        Object input = inputs[0];
        if (input == null) {
            if (!TensorImpl.hasDelegateBufferHandle(inputTensor.nativeHandle)) {
                throw new IllegalArgumentException("Null inputs are allowed only if the Tensor is bound to a buffer handle.");
            }
        } else {
            inputTensor.throwIfTypeIsIncompatible(input);
            if (input instanceof Buffer) {
                Buffer source = (Buffer) input;
                // The byte count must match exactly. A ByteBuffer's capacity is already in
                // bytes; other buffers are multiplied by the element size. For example, a
                // FloatBuffer of 150528 floats gives 602112 bytes.
                int numBytes = inputTensor.numBytes();
                int capacity;
                if (input instanceof ByteBuffer) {
                    capacity = source.capacity();
                } else {
                    capacity = source.capacity() * DataTypeUtil.byteSize(inputTensor.dtype);
                }
                if (numBytes != capacity) {
                    String message = String.format("Cannot copy to a TensorFlowLite tensor (%s) with %d bytes from a Java Buffer with %d bytes.",
                            inputTensor.name(), Integer.valueOf(numBytes), Integer.valueOf(capacity));
                    throw new IllegalArgumentException(message);
                }
                if (source instanceof ByteBuffer) {
                    ByteBuffer byteSource = (ByteBuffer) source;
                    // A direct buffer in native byte order is written straight through the
                    // native handle. Any other buffer is bulk-copied from its current
                    // position into the tensor's own buffer.
                    if (byteSource.isDirect() && byteSource.order() == ByteOrder.nativeOrder()) {
                        TensorImpl.writeDirectBuffer(inputTensor.nativeHandle, source);
                    } else {
                        inputTensor.buffer().put(byteSource);
                    }
                } else if (source instanceof LongBuffer) {
                    LongBuffer longSource = (LongBuffer) source;
                    if (longSource.isDirect() && longSource.order() == ByteOrder.nativeOrder()) {
                        TensorImpl.writeDirectBuffer(inputTensor.nativeHandle, source);
                    } else {
                        inputTensor.buffer().asLongBuffer().put(longSource);
                    }
                } else if (source instanceof FloatBuffer) {
                    FloatBuffer floatSource = (FloatBuffer) source;
                    if (floatSource.isDirect() && floatSource.order() == ByteOrder.nativeOrder()) {
                        TensorImpl.writeDirectBuffer(inputTensor.nativeHandle, source);
                    } else {
                        inputTensor.buffer().asFloatBuffer().put(floatSource);
                    }
                } else if (source instanceof IntBuffer) {
                    IntBuffer intSource = (IntBuffer) source;
                    if (intSource.isDirect() && intSource.order() == ByteOrder.nativeOrder()) {
                        TensorImpl.writeDirectBuffer(inputTensor.nativeHandle, source);
                    } else {
                        inputTensor.buffer().asIntBuffer().put(intSource);
                    }
                } else {
                    // Only byte, long, float, int and short buffers are accepted.
                    if (!(source instanceof ShortBuffer)) {
                        String message = "Unexpected input buffer type: ".concat(source.toString());
                        throw new IllegalArgumentException(message);
                    }
                    ShortBuffer shortSource = (ShortBuffer) source;
                    if (shortSource.isDirect() && shortSource.order() == ByteOrder.nativeOrder()) {
                        TensorImpl.writeDirectBuffer(inputTensor.nativeHandle, source);
                    } else {
                        inputTensor.buffer().asShortBuffer().put(shortSource);
                    }
                }
            } else {
                int[] inputShape = inputTensor.computeShapeOf(input);
                // A non-Buffer input must match the tensor's shape exactly, since no
                // resize is done for it here.
                if (!Arrays.equals(inputShape, inputTensor.shapeCopy)) {
                    String message = String.format("Cannot copy to a TensorFlowLite tensor (%s) with shape %s from a Java object with shape %s.",
                            inputTensor.name(), Arrays.toString(inputTensor.shapeCopy), Arrays.toString(inputShape));
                    throw new IllegalArgumentException(message);
                }
                if (inputTensor.dtype == 5 && inputTensor.shapeCopy.length == 0) {
                    TensorImpl.writeScalar(inputTensor.nativeHandle, input);
                } else if (input.getClass().isArray()) {
                    TensorImpl.writeMultiDimensionalArray(inputTensor.nativeHandle, input);
                } else {
                    TensorImpl.writeScalar(inputTensor.nativeHandle, input);
                }
            }
        }
        // The timing covers only the native run, not the input or output copies.
        long startNanos = System.nanoTime();
        NativeInterpreterWrapper.run(wrapper.interpreterHandle, wrapper.errorHandle);
        long durationNanos = System.nanoTime() - startNanos;
        // After a fresh allocation, output shapes can change during the run, so they are
        // read again before copying.
        if (needsAllocation) {
            for (TensorImpl outputTensor : wrapper.outputTensors) {
                if (outputTensor != null) {
                    outputTensor.refreshShape();
                }
            }
        }

        // Copy each output tensor into its destination.
        for (Map.Entry entry : (Set<Map.Entry>) outputs.entrySet()) {
            if (entry.getValue() != null) {
                TensorImpl outputTensor = wrapper.getOutputTensor((Integer) entry.getKey());
                Object destination = entry.getValue();
                if (destination == null) {
                    if (!TensorImpl.hasDelegateBufferHandle(outputTensor.nativeHandle)) {
                        throw new IllegalArgumentException("Null outputs are allowed only if the Tensor is bound to a buffer handle.");
                    }
                    continue;
                }
                outputTensor.throwIfTypeIsIncompatible(destination);
                if (destination instanceof Buffer) {
                    Buffer target = (Buffer) destination;
                    int numBytes = outputTensor.numBytes();
                    int capacity;
                    if (destination instanceof ByteBuffer) {
                        capacity = target.capacity();
                    } else {
                        capacity = target.capacity() * DataTypeUtil.byteSize(outputTensor.dtype);
                    }
                    // The destination may be larger than the tensor but never smaller,
                    // unlike the input check, which requires an exact match.
                    if (numBytes > capacity) {
                        String message = String.format("Cannot copy from a TensorFlowLite tensor (%s) with %d bytes to a Java Buffer with %d bytes.",
                                outputTensor.name(), Integer.valueOf(numBytes), Integer.valueOf(capacity));
                        throw new IllegalArgumentException(message);
                    }
                    // Bulk put advances the target's position past the copied data.
                    if (target instanceof ByteBuffer) {
                        ((ByteBuffer) target).put(outputTensor.buffer());
                        continue;
                    }
                    if (target instanceof FloatBuffer) {
                        ((FloatBuffer) target).put(outputTensor.buffer().asFloatBuffer());
                        continue;
                    }
                    if (target instanceof LongBuffer) {
                        ((LongBuffer) target).put(outputTensor.buffer().asLongBuffer());
                        continue;
                    }
                    if (target instanceof IntBuffer) {
                        ((IntBuffer) target).put(outputTensor.buffer().asIntBuffer());
                        continue;
                    }
                    if (!(target instanceof ShortBuffer)) {
                        String message = "Unexpected output buffer type: ".concat(target.toString());
                        throw new IllegalArgumentException(message);
                    }
                    ((ShortBuffer) target).put(outputTensor.buffer().asShortBuffer());
                    continue;
                }
                int[] destinationShape = outputTensor.computeShapeOf(destination);
                if (!Arrays.equals(destinationShape, outputTensor.shapeCopy)) {
                    String message = String.format("Cannot copy from a TensorFlowLite tensor (%s) with shape %s to a Java object with shape %s.",
                            outputTensor.name(), Arrays.toString(outputTensor.shapeCopy), Arrays.toString(destinationShape));
                    throw new IllegalArgumentException(message);
                }
                TensorImpl.readMultiDimensionalArray(outputTensor.nativeHandle, destination);
            }
        }
        wrapper.inferenceDurationNanoseconds = durationNanos;
    }

    /**
     * new TensorLabel(immutableList, tensorBuffer).getMapWithFloatValue(), as R8 inlined it into
     * predict.
     */
    static Map getMapWithFloatValue(TensorBuffer tensorBuffer, List immutableList) {
        int labeledAxis = GiaServiceProvider.getLabeledAxisId(tensorBuffer);
        Map axisLabels = new LinkedHashMap();
        axisLabels.put(labeledAxis, immutableList);
        int[] shape = tensorBuffer.getShape();
        for (Map.Entry entry : (Set<Map.Entry>) axisLabels.entrySet()) {
            int axis = (Integer) entry.getKey();
            // The labeled axis must exist, must have labels, and the label count must
            // equal that axis's size. For example, shape [1, 3] on axis 1 needs 3 labels.
            GiaServiceProvider.checkArgument(axis >= 0 && axis < shape.length, StringHelper.appendInt(axis, "Invalid axis id: "));
            GiaServiceProvider.checkNotNull((List) entry.getValue(), StringHelper.appendInt(axis, "Label list is null on axis "));
            GiaServiceProvider.checkArgument(shape[axis] == ((List) entry.getValue()).size(),
                    "Label number " + ((List) entry.getValue()).size() + " mismatch the shape on axis "
                    + axis);
        }
        int lastAxis = GiaServiceProvider.getLabeledAxisId(tensorBuffer);
        // The labels must sit on the last axis for a label-to-score map to make sense.
        GiaServiceProvider.checkState(lastAxis == shape.length - 1,
                "get a <String, Scalar> map is only valid when the only labeled axis is the last one.");
        List labels = (List) axisLabels.get(lastAxis);
        float[] scores = tensorBuffer.getFloatArray();
        // Every float must get a label, so all other axes must have size 1. Shape [1, 3]
        // passes; shape [2, 3] gives 6 scores for 3 labels and throws.
        if (labels.size() != scores.length) {
            throw new IllegalStateException();
        }
        // Keeps the labels in input order. With duplicate labels, the later score replaces
        // the earlier one and the map has fewer entries.
        Map result = new LinkedHashMap();
        Iterator iterator = labels.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            result.put((String) iterator.next(), scores[index]);
            index++;
        }
        return result;
    }
}
