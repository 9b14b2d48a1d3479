/*
 * Inflates or wraps the item_im_move_copy layout and checks that five views, from iv_background
 * through view_zt, sit under its root before returning a binding of the ConstraintLayout root.
 * Each lookup's result goes into a typed local. A view present with the wrong class therefore
 * fails with ClassCastException, while an absent one leads to the NullPointerException built after
 * the labeled block.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.widget.DisallowInterceptView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemImMoveCopyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemImMoveCopyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImMoveCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImMoveCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then calling addView only when attachToParent is true,
    // keeps the root detached by default. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_im_move_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImMoveCopyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first miss, leaving that id in id.
    missingId: {
      id = R.id.iv_background;
      RadiusImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.view_src_print_count;
      DisallowInterceptView viewSrcPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (viewSrcPrintCount == null) {
        break missingId;
      }

      id = R.id.tv_print_count_action;
      TextView tvPrintCountAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCountAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_zt;
      TextView viewZt = ViewBindings.findChildViewById(rootView, id);
      if (viewZt == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ItemImMoveCopyBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
