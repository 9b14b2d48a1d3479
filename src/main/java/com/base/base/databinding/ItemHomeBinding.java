/*
 * Inflates or wraps the item_home layout and returns a binding with seven child views found by id.
 * bind checks the ids one at a time inside a labeled block. The first lookup that returns null
 * breaks out, and the id it set becomes the resource name in the thrown NullPointerException.
 * Because every lookup comes before construction, a binding exists only once all seven views were
 * found and the root was cast.
 */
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
 * Binding for R.layout.item_home. rootView and layout are the same view, and the other fields
 * come from the ids checked in bind.
 */
public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * radiusImageView is iv_background, firstImageView is iv_hide and secondImageView is
   * view_suan_fa.
   */
  @NonNull
  public final RadiusImageView radiusImageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView firstImageView;

  /**
   * disallowInterceptView is view_src_print_count.
   */
  @NonNull
  public final DisallowInterceptView disallowInterceptView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * firstTextView is tv_print_count_action, secondTextView is tv_title and thirdTextView is
   * view_zt.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public ItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView radiusImageView, @NonNull ConstraintLayout layout,
      @NonNull ImageView firstImageView, @NonNull DisallowInterceptView disallowInterceptView,
      @NonNull ImageView secondImageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.radiusImageView = radiusImageView;
    this.layout = layout;
    this.firstImageView = firstImageView;
    this.disallowInterceptView = disallowInterceptView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. When attachToParent is true, the view is added afterwards
    // with addView, which calls into parent and so needs it non-null.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_background is the only id checked before the root cast, so if it is absent its
      // NullPointerException comes first, even for a root of the wrong type.
      id = R.id.iv_background;
      RadiusImageView radiusImageView = ViewBindings.findChildViewById(rootView, id);
      if (radiusImageView == null) {
        break missingId;
      }

      // layout is the root itself, not a looked-up child. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining ids are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_hide;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.view_src_print_count;
      DisallowInterceptView disallowInterceptView = ViewBindings.findChildViewById(rootView, id);
      if (disallowInterceptView == null) {
        break missingId;
      }

      id = R.id.view_suan_fa;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.tv_print_count_action;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.view_zt;
      // view_zt must be a TextView; a view of another class with this id throws ClassCastException
      // on this assignment.
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, and this cast cannot fail here because the
      // same cast into layout has already succeeded.
      return new ItemHomeBinding((ConstraintLayout) rootView, radiusImageView, layout, firstImageView,
          disallowInterceptView, secondImageView, firstTextView, secondTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
