package app.codec2;

/** A byte count taken at an elapsed-realtime moment (ms). */
public final class TimeSample {
  public final long bytes;
  public final long time;

  public TimeSample(long bytes, long time) {
    this.bytes = bytes;
    this.time = time;
  }
}
