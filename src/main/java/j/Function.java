/*
 * Maps a T to an R, with default methods that check their argument for null before building a
 * combined function, and a static identity factory.
 */
package j$.util.function;

public interface Function<T, R> {

    R apply(T t);

    default <V> Function<T, V> andThen(Function<? super R, ? extends V> function) {
        // getClass throws NullPointerException at once for a null function, before anything is
        // built.
        function.getClass();

        return new c(this, function, 0);
    }

    default <V> Function<V, R> compose(Function<? super V, ? extends T> function) {
        function.getClass();

        return new c(this, function, 1);
    }

    static <T> Function<T, T> identity() {
        return new d();
    }
}
