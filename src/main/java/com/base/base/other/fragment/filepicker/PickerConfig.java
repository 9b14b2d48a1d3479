/*
 * Holds file-picker state for the whole process as static fields: lists of files, file types and
 * folders, the selected file types, a fixed sort order and a span size for each item kind. Because
 * the fields are static, every user shares the same collections.
 */
package com.base.base.other.fragment.filepicker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import sorting.SortOrder;

public abstract class PickerConfig {

    public static final ArrayList files = new ArrayList();
    public static final ArrayList<com.base.base.other.fragment.filepicker.models.FileType> fileTypes = new ArrayList<>();
    public static final ArrayList folders = new ArrayList();
    /**
     * Keeps insertion order, and a type added twice is stored only once.
     */
    public static final LinkedHashSet<com.base.base.other.fragment.filepicker.models.FileType> selectedItems = new LinkedHashSet<>();
    public static final SortOrder sortOrder = SortOrder.NONE;
    public static final Map spanSizes = MapsKt.mutableMapOf(TuplesKt.to(PopClickListener.FOLDER_SPAN, 2), TuplesKt.to(PopClickListener.DETAIL_SPAN, 3));
}
