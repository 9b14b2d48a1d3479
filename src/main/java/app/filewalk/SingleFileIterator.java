/*
 * Yields root on the first computeNext call and null on every later call.
 */
package app.filewalk;

import java.io.File;

public final class SingleFileIterator extends FolderMoreCallback {
  public boolean consumed;

  public SingleFileIterator(File root) {
    super(root);
  }

  @Override
  public File computeNext() {
    if (consumed) {
      return null;
    }
    consumed = true;
    return root;
  }
}
