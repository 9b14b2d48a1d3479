package app.filewalk;

import java.io.File;

/** The state of a walk at one directory or file: computeNext gives the next file, or null when done. */
public abstract class FolderMoreCallback {
  public final File root;

  public FolderMoreCallback(File root) {
    this.root = root;
  }

  public abstract File computeNext();
}
