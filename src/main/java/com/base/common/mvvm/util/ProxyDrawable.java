/*
 * A StateListDrawable that remembers the drawable added with the one-element state set {0} and
 * returns it from getOriginDrawable. It returns null until such a drawable is added, and a later
 * such call replaces it.
 */
package com.base.common.mvvm.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class ProxyDrawable extends StateListDrawable {

  private Drawable originDrawable;

  @Override
  public void addState(int[] stateSet, Drawable drawable) {
    //对空状态进行处理
    if (stateSet != null && stateSet.length == 1 && stateSet[0] == 0) {
      originDrawable = drawable;
    }
    super.addState(stateSet, drawable);
  }

  public Drawable getOriginDrawable() {
    return originDrawable;
  }

}
