/*
 * Callback that receives a list of ImageItem objects in one call.
 */
package com.base.base.other.model;

import java.util.ArrayList;

public interface CropCallBack {
   void call(ArrayList<ImageItem> items);
}
