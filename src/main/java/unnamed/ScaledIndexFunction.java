/*
 * Maps index i to i times scale as a double; with scale 0.5, index 6 gives 3.0.
 */
package unnamed;

import java.util.function.IntToDoubleFunction;

public final class ScaledIndexFunction implements IntToDoubleFunction{

    public final double scale;

    public ScaledIndexFunction(double delta) {
        this.scale = delta;
    }

    @Override
    public final double applyAsDouble(int i) {
        return (double)i * this.scale;
    }
}
