package app.codec2;

/** Records its creation time in nanoseconds. */
public final class Stopwatch {
  /**
   * Captured at construction; only differences between nanoTime readings carry meaning.
   */
  public final long startNanos = System.nanoTime();

}
