/*
 * Consumes double values; andThen chains a second consumer onto this one.
 */
package j$.util.function;

public interface DoubleConsumer {

    void accept(double value);

    default DoubleConsumer andThen(DoubleConsumer after) {
        // getClass throws NullPointerException at once for a null after.
        after.getClass();

        return new b(this, after);
    }
}
