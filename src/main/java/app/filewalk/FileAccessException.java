/*
 * Kotlin FileSystemException subtype carrying a file, a second file and a reason string.
 */
package app.filewalk;

import java.io.File;

import kotlin.io.FileSystemException;

public final class FileAccessException extends FileSystemException {
  public FileAccessException(File file, File other, String reason) {
    super(file, other, reason);
  }
}
