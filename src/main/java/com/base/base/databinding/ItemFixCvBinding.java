/*
 * Inflates or wraps the item_fix_cv layout and checks that its root contains the five views it
 * requires before returning a binding. Both inflate overloads end in bind, so a layout without a
 * required id fails the same way whether it was just inflated or bound from an existing view. The
 * binding holds only the root ConstraintLayout, which getRoot returns.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class ItemFixCvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFixCvBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixCvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. The attach happens in
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fix_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixCvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id holds the
    // first required view not found, in the order listed.
    missingId: {
      id = R.id.cv_con;
      RadiusImageView cvCon = ViewBindings.findChildViewById(rootView, id);
      if (cvCon == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      XUIRelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_cv;
      XUIRelativeLayout rlCv = ViewBindings.findChildViewById(rootView, id);
      if (rlCv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xr_close;
      XUIRelativeLayout xrClose = ViewBindings.findChildViewById(rootView, id);
      if (xrClose == null) {
        break missingId;
      }

      return new ItemFixCvBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
