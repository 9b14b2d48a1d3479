/*
 * Inflates or wraps the item_fix_tool layout and returns a binding that holds the RelativeLayout
 * root, once a cv_con ImageView and a tv_title TextView are found under that root. The
 * one-argument inflate passes a null parent and no attach, and both inflate paths finish in bind.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;

public final class ItemFixToolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemFixToolBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fix_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixToolBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the report: if both ids are absent, the error names cv_con, since
    // it is checked first.
    missingId: {
      id = R.id.cv_con;
      ImageView cvCon = ViewBindings.findChildViewById(rootView, id);
      if (cvCon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both ids were
      // found.
      return new ItemFixToolBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
