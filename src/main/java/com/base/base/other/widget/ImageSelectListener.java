/*
 * Reports an image item at a position and whether it is now selected.
 */
package com.base.base.other.widget;

import com.base.base.other.model.ImageItem;

public interface ImageSelectListener {

    void onImageSelected(int position, ImageItem pair, Boolean isSelected);


}
