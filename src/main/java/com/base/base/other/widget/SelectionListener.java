/*
 * Reports a position's selection state and whether the user made that change.
 */
package com.base.base.other.widget;

public interface SelectionListener {

    void onSelected(int position, Boolean isSelected, boolean isUserSelect);

}
