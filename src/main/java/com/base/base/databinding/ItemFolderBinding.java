/*
 * Inflates or wraps the item_folder layout and exposes five of its child views through generically
 * named fields. bind looks up seven ids in turn, including iv_folder and iv_arrow, and goes on
 * only while each is found. The first absent id stops the search and is reported by resource name
 * in a NullPointerException. The constructor's parameter order must match the arguments passed at
 * the end of bind, because three of them share the TextView type and a swap would still compile.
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

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id iv_hide.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DisallowInterceptView disallowInterceptView;

  /**
   * Field to id: disallowInterceptView is view_src_print_count, firstTextView is
   * tv_print_count_action, secondTextView is tv_print_count_add_count and thirdTextView is
   * tv_title.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public ItemFolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull DisallowInterceptView disallowInterceptView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.disallowInterceptView = disallowInterceptView;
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
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching. Attaching happens only through addView when
    // requested, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // Assigning the lookup result to a typed local inserts a cast, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_src_print_count;
      DisallowInterceptView disallowInterceptView = ViewBindings.findChildViewById(rootView, id);
      if (disallowInterceptView == null) {
        break missingId;
      }

      id = R.id.tv_print_count_action;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_print_count_add_count;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      return new ItemFolderBinding((ConstraintLayout) rootView, imageView,
          disallowInterceptView, firstTextView, secondTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
