/*
 * Answers whether the item at the given position counts as selected.
 */
package com.base.base.other.widget;

public interface SelectionFilter {

    boolean isSelected(int position);
}
