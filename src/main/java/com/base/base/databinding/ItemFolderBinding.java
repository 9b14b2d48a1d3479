package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.widget.DisallowInterceptView;

/**
 * Binding for R.layout.item_folder. Each field holds the view found under the id assigned just
 * before it in bind, so check bind for which id backs which field.
 */
public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView layContainer;

  @NonNull
  public final DisallowInterceptView viewSrcPrintCount;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrintCountAction;

  public ItemFolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView layContainer,
      @NonNull DisallowInterceptView viewSrcPrintCount, @NonNull TextView tvFolderName,
      @NonNull TextView tvHint, @NonNull TextView tvPrintCountAction) {
    this.rootView = rootView;
    this.layContainer = layContainer;
    this.viewSrcPrintCount = viewSrcPrintCount;
    this.tvFolderName = tvFolderName;
    this.tvHint = tvHint;
    this.tvPrintCountAction = tvPrintCountAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view
    // twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in this order, and the first one missing is the one reported.
    missingId: {
      // iv_folder and iv_arrow are required to exist but are not kept in any field.
      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.view_src_print_count;
      DisallowInterceptView viewSrcPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (viewSrcPrintCount == null) {
        break missingId;
      }

      id = R.id.tv_print_count_action;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_print_count_add_count;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvPrintCountAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCountAction == null) {
        break missingId;
      }

      return new ItemFolderBinding((ConstraintLayout) rootView, layContainer,
          viewSrcPrintCount, tvFolderName, tvHint, tvPrintCountAction);
    }
    // If the id cannot be resolved to a name, getResourceName throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
