/*
 * Abstract RecyclerView adapter base that limits its items to BaseFile subtypes and adds no
 * members of its own.
 */
package com.base.base.other.fragment.filepicker.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.other.fragment.filepicker.models.BaseFile;

public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder, T extends BaseFile> extends RecyclerView.Adapter<VH> {
}
