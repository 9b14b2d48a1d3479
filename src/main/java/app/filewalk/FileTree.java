package app.filewalk;

import java.io.File;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Each iterator() call starts a new FullVideoAdCut over this tree's root, direction, failure
 * callback and maxDepth, so walks are independent.
 */
public final class FileTree implements Sequence {
  public final File root;
  public final ActionClickHandler direction;
  public final FunctionObserver onFail;
  public final int maxDepth;

  public FileTree(File root, ActionClickHandler direction, FunctionObserver onFail, int maxDepth) {
    this.root = root;
    this.direction = direction;
    this.onFail = onFail;
    this.maxDepth = maxDepth;
  }

  @Override
  public Iterator iterator() {
    return new FullVideoAdCut(this);
  }
}
