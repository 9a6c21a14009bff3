/*
 * Divides an Integer by the stored double and truncates toward zero; 7 with 2.0 gives 3, and -7
 * gives -3.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class IntegerDivider implements ToIntFunction {
    public final double mode;

    public IntegerDivider(double d) {
        this.mode = d;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        double d = this.mode;
        return (int) (((Integer) obj).intValue() / d);
    }
}
