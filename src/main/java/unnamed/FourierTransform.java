package unnamed;

/**
 * The forward discrete Fourier transform of real samples, by the iterative radix-2 Cooley-Tukey
 * algorithm (no scaling). Callers zero-pad their samples to a power of two first.
 */
public final class FourierTransform {

    private FourierTransform() {}

    /** One bin of a spectrum: its real and imaginary parts; the value it holds is its magnitude. */
    public static final class Bin extends ValueHolder {
        public final double re;
        public final double im;

        public Bin(double re, double im) {
            super(Math.hypot(re, im));
            this.re = re;
            this.im = im;
        }
    }

    /**
     * Returns the spectrum of samples, one bin per sample. The length must be a power of two
     * (an empty array gives an empty spectrum).
     */
    public static Bin[] transform(double[] samples) {
        int n = samples.length;
        if (n == 0) {
            return new Bin[0];
        }
        if ((n & (n - 1)) != 0) {
            throw new IllegalArgumentException("length " + n + " is not a power of two");
        }
        double[] re = samples.clone();
        double[] im = new double[n];
        // Bit-reversal permutation.
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
            }
        }
        // Butterflies over blocks of 2, 4, ..., n.
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2.0 * Math.PI / len;
            double wRe = Math.cos(angle);
            double wIm = Math.sin(angle);
            for (int start = 0; start < n; start += len) {
                double curRe = 1.0;
                double curIm = 0.0;
                for (int k = 0; k < len / 2; k++) {
                    int a = start + k;
                    int b = a + len / 2;
                    double tRe = re[b] * curRe - im[b] * curIm;
                    double tIm = re[b] * curIm + im[b] * curRe;
                    re[b] = re[a] - tRe;
                    im[b] = im[a] - tIm;
                    re[a] += tRe;
                    im[a] += tIm;
                    double nextRe = curRe * wRe - curIm * wIm;
                    curIm = curRe * wIm + curIm * wRe;
                    curRe = nextRe;
                }
            }
        }
        Bin[] bins = new Bin[n];
        for (int i = 0; i < n; i++) {
            bins[i] = new Bin(re[i], im[i]);
        }
        return bins;
    }
}
