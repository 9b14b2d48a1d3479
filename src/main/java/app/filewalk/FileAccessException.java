package app.filewalk;

import java.io.File;

/**
 * A FileException for access failures that keeps both files and the reason.
 */
public final class FileAccessException extends FileException {
  public FileAccessException(File file, File other, String reason) {
    super(file, other, reason);
  }
}
