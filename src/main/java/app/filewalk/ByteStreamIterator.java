/*
 * Kotlin ByteIterator over a BufferedInputStream that reads one byte ahead: hasNext and nextByte
 * both call readNext, which reads only while no byte is pending and the end hasn't been seen, so
 * repeated hasNext calls consume nothing.
 */
package app.filewalk;

import java.io.BufferedInputStream;
import java.util.NoSuchElementException;

import kotlin.collections.ByteIterator;

public final class ByteStreamIterator extends ByteIterator {
  /**
   * ready means nextByte holds a byte not yet returned; done stays true once read returns -1.
   */
  public boolean ready;
  public boolean done;
  public int nextByte;

  public final BufferedInputStream input;

  public ByteStreamIterator(BufferedInputStream input) {
    this.input = input;
    nextByte = -1;
  }

  public void readNext() {
    try {
      if (!ready && !done) {
        int number = input.read();
        nextByte = number;
        ready = true;
        done = number == -1;
      }
    } catch (Throwable thrown) {
      // IOExceptions pass out of hasNext and nextByte unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean hasNext() {
    readNext();
    return !done;
  }

  @Override
  public byte nextByte() {
    readNext();
    if (done) {
      throw new NoSuchElementException("Input stream is over.");
    }
    ready = false;
    // Narrowing turns 0..255 into a signed byte, e.g. 200 becomes -56.
    byte output = (byte) nextByte;
    return output;
  }

  // Rethrows any exception, checked ones included, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
