/*
 * File sequence configured by root, walk direction, failure callback onFail and maxDepth; each
 * iterator call builds a new FullVideoAdCut from this object, so the sequence can be iterated more
 * than once.
 */
package app.filewalk;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class FileTree implements Sequence {
  public final File root;
  public final FileWalkDirection direction;
  public final Function2 onFail;
  public final int maxDepth;

  public FileTree(File root, FileWalkDirection direction, Function2 onFail, int maxDepth) {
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
