/*
 * Holds typed references to the views of the activity_folder_detail layout. An instance comes
 * either from inflate, which builds R.layout.activity_folder_detail and hands the new root to
 * bind, or from bind called on a view tree that already exists. bind looks up each required child
 * by id and throws a NullPointerException naming the first id it cannot find. Otherwise it casts
 * the root to RelativeLayout and stores five of the children it found in final fields, and getRoot
 * returns that root.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;

public final class ActivityFolderDetailBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.leadingImage, not from an id matching the field name.
   */
  @NonNull
  public final ImageView closeIm;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.titleView.
   */
  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView summaryView;

  public ActivityFolderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIm, @NonNull ImageView addImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView rightTv,
      @NonNull TextView summaryView) {
    this.rootView = rootView;
    this.closeIm = closeIm;
    this.addImage = addImage;
    this.recyclerView = recyclerView;
    this.rightTv = rightTv;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated layout root, which bind
    // needs. With true it would return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_folder_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order, and the first missing id is the one named in the exception.
   * addImage is bound to R.id.imageView. The CardView at R.id.relative must exist but is not
   * kept.
   */
  @NonNull
  public static ActivityFolderDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.leadingImage;
      ImageView closeIm = ViewBindings.findChildViewById(rootView, id);
      if (closeIm == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.summaryView;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.relative;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing child is reported before a
      // wrong root type is.
      return new ActivityFolderDetailBinding((RelativeLayout) rootView, closeIm, addImage,
          recyclerView, rightTv, summaryView);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
