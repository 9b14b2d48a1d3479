/*
 * Maps a fixed index to a newly built annotation handler, so each createCut call on the same
 * factory returns a fresh cut of one kind. The index is set once in the constructor and is the
 * only state.
 */
package com.base.common.aop.cut;

import pointcut.AnnotationHandler;
import pointcut.CutFactory;

public final class CutFactoryImpl implements CutFactory {
  public final int index;

  public CutFactoryImpl(int i) {
    this.index = i;
  }

  @Override
  public final AnnotationHandler createCut() {
    // Indexes 0 to 9 each select one cut class; index 1 builds ToastCut(4), while any other value,
    // such as 10 or -1, falls out of the switch to ToastCut(12).
    switch (index) {
      case 0:return new InitMainCut();
      case 1:return new ToastCut(4);
      case 2:return new InitPangLeACut();
      case 3: {
        // each ad cut logs under its own class name
        TaggedAdCut cut = new TaggedAdCut();
        cut.TAG = TaggedAdCut.class.getName();
        return cut;
      }
      case 4: {
        FullVideoAdCut cut = new FullVideoAdCut();
        cut.TAG = FullVideoAdCut.class.getName();
        return cut;
      }
      case 5: {
        TaggedLogCut cut = new TaggedLogCut();
        cut.TAG = TaggedLogCut.class.getName();
        return cut;
      }
      case 6:return new InitPangLeSplashCut();
      case 7:return new PermissionFunCut();
      case 8:return new PermissionLoginCut();
      case 9:return new PermissionVipCut();
      default:
    }
    return new ToastCut(12);
  }
}
