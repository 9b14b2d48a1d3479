/*
 * Mutable holder for a page number and a start and end Y position, all boxed values that stay null
 * until set; toString renders them as PageSticker(startY=…, endY=…, pageNum=…).
 */
package com.base.base.other.model;

public final class PageSticker {
   private Float endY;

   private Integer pageNum;

   private Float startY;

   public final Float getEndY() {
      return this.endY;
   }

   public final Integer getPageNum() {
      return this.pageNum;
   }

   public final Float getStartY() {
      return this.startY;
   }

   public final void setEndY(Float endY) {
      this.endY = endY;
   }

   public final void setPageNum(Integer pageNum) {
      this.pageNum = pageNum;
   }

   public final void setStartY(Float startY) {
      this.startY = startY;
   }

   @Override
   public String toString() {
      return "PageSticker(startY=" + this.startY + ", endY=" + this.endY + ", pageNum=" + this.pageNum + ')';
   }
}
