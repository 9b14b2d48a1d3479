/*
 * Callback that hands a list of ImageItem objects to its implementer.
 */
package com.base.base.other.model;

import java.util.ArrayList;

public interface ScanCallBack {
      void call(ArrayList<ImageItem> itemList);

}
