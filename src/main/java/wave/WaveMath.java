package wave;

/**
 * The sine wave that WaveLineView previews a pen with.
 */
public final class WaveMath {
    private WaveMath() {
    }

    public static double waveY(double x, double amplitude, double centerY) {
        return centerY + amplitude * Math.sin(x);
    }
}
