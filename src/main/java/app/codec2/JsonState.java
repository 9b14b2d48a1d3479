package app.codec2;

/** Lexical scoping elements of the JSON writer. */
public enum JsonState {
  EMPTY_ARRAY,
  NONEMPTY_ARRAY,
  EMPTY_OBJECT,
  DANGLING_KEY,
  NONEMPTY_OBJECT,
  /**
   * beforeValue accepts a value in this scope without writing any separator.
   */
  NULL;
}
