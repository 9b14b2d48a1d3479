/*
 * Inflates or wraps the item_folder_grid layout and exposes eight of its child views, plus the
 * ConstraintLayout root, through fields named by type and position. bind visits eight ids in a
 * fixed order and leaves the labeled block at the first one not found, so the thrown
 * NullPointerException names that id. Each found view goes straight to the constructor, whose
 * argument order differs from the field numbering: thirdImageView comes between firstTextView and
 * secondTextView. The call at the end of bind and the parameter list must stay in step, because
 * several parameters share a type and a mix-up would compile.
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

public final class ItemFolderGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field to id: firstImageView is iv_add, radiusImageView is iv_bg, secondImageView is iv_hide
   * and thirdImageView is view_suan_fa.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final RadiusImageView radiusImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final DisallowInterceptView disallowInterceptView;

  /**
   * firstTextView is tv_folder_name, secondTextView is tv_print_count_action and thirdTextView is
   * tv_print_count_add_count.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public ItemFolderGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImageView,
      @NonNull RadiusImageView radiusImageView, @NonNull ImageView secondImageView,
      @NonNull DisallowInterceptView disallowInterceptView, @NonNull TextView firstTextView,
      @NonNull ImageView thirdImageView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.radiusImageView = radiusImageView;
    this.secondImageView = secondImageView;
    this.disallowInterceptView = disallowInterceptView;
    this.firstTextView = firstTextView;
    this.thirdImageView = thirdImageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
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
    // The view is inflated detached. addView below attaches it only on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_folder_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // The typed local casts the found view, so an iv_bg view that is not a RadiusImageView fails
      // with ClassCastException instead of the missing-id error.
      RadiusImageView radiusImageView = ViewBindings.findChildViewById(rootView, id);
      if (radiusImageView == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.view_src_print_count;
      DisallowInterceptView disallowInterceptView = ViewBindings.findChildViewById(rootView, id);
      if (disallowInterceptView == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.view_suan_fa;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.tv_print_count_action;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_print_count_add_count;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      return new ItemFolderGridBinding((ConstraintLayout) rootView, firstImageView, radiusImageView, secondImageView,
          disallowInterceptView, firstTextView, thirdImageView, secondTextView, thirdTextView);
    }
    // getResourceName turns the recorded int id into its package-qualified name, for example
    // com.base.base:id/iv_bg when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
