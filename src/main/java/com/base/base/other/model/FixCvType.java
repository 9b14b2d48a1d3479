/*
 * Enumerates seven image adjustments, each carrying a fixed integer index from 0 to 6 in
 * declaration order; getEntries returns the Kotlin EnumEntries list built once from values().
 */
package com.base.base.other.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FixCvType {
   EnhanceImage(0),// 增强图像
   SharpenImage(1),// 锐化图像
   RemoveShadow(2),// 去除阴影
   ConvertToBlackAndWhite(3),// 转黑白
   ApplySketchFilter(4),// 素描
   ConvertToGrayscale(5),// 灰度
   InvertColor(6);

   private static final EnumEntries<FixCvType> $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int index;

   FixCvType(int index) {
      this.index = index;
   }

   public static EnumEntries<FixCvType> getEntries() {
      return $ENTRIES;
   }

   public final int getIndex() {
      return this.index;
   }
}
