/*
 * Pairs a string with a boxed Integer count in two final fields.
 */
package com.base.base.other.viewmodel.state;

public final class StringIntPair {
   public final String text;
   public final Integer count;

   public StringIntPair(String text, Integer count) {
      this.text = text;
      this.count = count;
   }
}
