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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Binding for R.layout.item_folder_grid. All eight child views are required and kept; bind shows
 * which id backs each field.
 */
public final class ItemFolderGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RadiusImageView ivBg;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final DisallowInterceptView viewSrcPrintCount;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final ImageView tvLoad;

  @NonNull
  public final TextView tvPrintCountAction;

  @NonNull
  public final TextView tvPrintCountAddCount;

  /**
   * The constructor checks nothing. Callers that skip bind must pass non-null views themselves.
   */
  public ItemFolderGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RadiusImageView ivBg, @NonNull ImageView ivHide,
      @NonNull DisallowInterceptView viewSrcPrintCount, @NonNull TextView tvFolderName,
      @NonNull ImageView tvLoad, @NonNull TextView tvPrintCountAction,
      @NonNull TextView tvPrintCountAddCount) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivHide = ivHide;
    this.viewSrcPrintCount = viewSrcPrintCount;
    this.tvFolderName = tvFolderName;
    this.tvLoad = tvLoad;
    this.tvPrintCountAction = tvPrintCountAction;
    this.tvPrintCountAddCount = tvPrintCountAddCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is added only through the flag below. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_folder_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderGridBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view in this order.
    // Reordering the checks changes which id is reported when several are missing.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.view_src_print_count;
      DisallowInterceptView viewSrcPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (viewSrcPrintCount == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.view_suan_fa;
      ImageView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_print_count_action;
      TextView tvPrintCountAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCountAction == null) {
        break missingId;
      }

      id = R.id.tv_print_count_add_count;
      TextView tvPrintCountAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCountAddCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFolderGridBinding((ConstraintLayout) rootView, ivAdd, ivBg, ivHide,
          viewSrcPrintCount, tvFolderName, tvLoad, tvPrintCountAction, tvPrintCountAddCount);
    }
    // An id that cannot be resolved makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
