/*
 * Inflates or wraps the item_pop_text_select layout after checking that three views exist under
 * its ConstraintLayout root: iv_cover and iv_background as ImageViews and rl_cover as a
 * RelativeLayout. bind stops at the first of these that is not found and throws a
 * NullPointerException naming it. The root is wrapped only when all three are found.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;

public final class ItemPopTextSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPopTextSelectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the addView below does that, and only when asked.
    View root = inflater.inflate(R.layout.item_pop_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopTextSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_cover is checked first, so it is reported whenever it is absent, even if the other two
      // are absent too.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      return new ItemPopTextSelectBinding((ConstraintLayout) rootView);
    }
    // getResourceName maps the int held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
