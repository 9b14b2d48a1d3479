/*
 * Immutable holder for one int code, fixed at construction.
 */
package app.codec2;

public final class CodeHolder {
  public final int code;

  public CodeHolder(int code) {
    this.code = code;
  }
}
