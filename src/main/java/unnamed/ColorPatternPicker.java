package unnamed;

import java.util.function.Function;

/**
 * A mapping chosen by kind. Kind 20 is the chunk transform of the SIM probe's hex decoding
 * (DeviceFeatureDetector.hasPSim): each two-digit slice of the hardware id becomes its own String.
 */
public final class ColorPatternPicker implements Function {
    private final int kind;

    public ColorPatternPicker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 20:
                return ((CharSequence) value).toString();
            default:
                throw new IllegalArgumentException("No mapping of kind " + this.kind);
        }
    }
}
