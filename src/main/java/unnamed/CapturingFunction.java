package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * The display self-check's mappings that carry a second value, chosen by kind: 0 a pattern to the
 * lines found on it inside the display mask, 2 a capture file to its luminosity histogram inside
 * the mask (first: the display ImageAnalysis, second: the Optional mask), 3 a pattern's entry
 * (pattern to capture file names) to the predictions of its captures (first: the
 * DisplayImagePredictionAnalyzer, second: the captures' directory; as CheckerFunction kind 3: each
 * name's combined capture, FunctionDispatcher 3, predicted by FunctionDispatcher 4).
 */
public final class CapturingFunction implements Function {
    private final Object first;
    private final Object second;
    private final int kind;

    public CapturingFunction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((ImageAnalysis) first).lineCount((String) input, (Optional) second);
            case 2:
                return ((ImageAnalysis) first).histogram((String) input, (Optional) second);
            case 3:
                return ((List) ((Map.Entry) input).getValue()).stream()
                        .map(new FunctionDispatcher(second, 3))
                        .map(new FunctionDispatcher(first, 4));
            default:
                throw new IllegalArgumentException("CapturingFunction: no mapping of kind " + kind);
        }
    }
}
