/*
 * Holds two fixed coefficient sets: four values named for the Blackman-Harris window, and harmonic
 * multipliers 1, 2 and 3.
 */
package unnamed;

public final class SignalConstants {
    public static final dzy BLACKMAN_HARRIS_COEFFICIENTS = dzy.t(Double.valueOf(0.35875d), Double.valueOf(0.48829d), Double.valueOf(0.14128d), Double.valueOf(0.01168d));
    public static final dzy HARMONIC_MULTIPLIERS = dzy.s(Double.valueOf(1.0d), Double.valueOf(2.0d), Double.valueOf(3.0d));
}
