package app.filewalk;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FilesKt;

/** Iterates a FileTree: the files under its root, in its direction, down to maxDepth, reporting failures to onFail. */
public final class FullVideoAdCut implements Iterator<File> {
  private final Iterator<File> walk;

  public FullVideoAdCut(FileTree tree) {
    walk = FilesKt.walk(tree.root, tree.direction).onFail(tree.onFail).maxDepth(tree.maxDepth).iterator();
  }

  @Override
  public boolean hasNext() {
    return walk.hasNext();
  }

  @Override
  public File next() {
    return walk.next();
  }
}
