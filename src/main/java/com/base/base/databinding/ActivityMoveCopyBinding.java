/*
 * Binds the activity_move_copy layout to its RelativeLayout root plus an image view, a
 * RecyclerView, a DisallowInterceptView and four text views. inflate creates
 * R.layout.activity_move_copy without attaching it and, when asked, adds the result to the given
 * parent before passing it to bind. bind checks ids in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. Otherwise it casts the root and fills the
 * seven final child fields, and getRoot returns the root.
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
import com.base.base.other.widget.DisallowInterceptView;

public final class ActivityMoveCopyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.imageView.
   */
  @NonNull
  public final ImageView closeIm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.actionView.
   */
  @NonNull
  public final DisallowInterceptView actionView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView secondLabel;

  /**
   * Filled from R.id.thirdLabel.
   */
  @NonNull
  public final TextView toAction;

  /**
   * Filled from R.id.fourthLabel.
   */
  @NonNull
  public final TextView toCreateFolder;

  /**
   * The argument order matches the field order. The constructor assigns without checking, so only
   * a call through bind has had every view found first.
   */
  public ActivityMoveCopyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIm,
      @NonNull RecyclerView recyclerView, @NonNull DisallowInterceptView actionView,
      @NonNull TextView rightTv, @NonNull TextView secondLabel, @NonNull TextView toAction,
      @NonNull TextView toCreateFolder) {
    this.rootView = rootView;
    this.closeIm = closeIm;
    this.recyclerView = recyclerView;
    this.actionView = actionView;
    this.rightTv = rightTv;
    this.secondLabel = secondLabel;
    this.toAction = toAction;
    this.toCreateFolder = toCreateFolder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root; the step below handles
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_move_copy, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine ids are checked in order, and the first missing one is reported. rightTv is bound to
   * R.id.titleView and secondLabel to R.id.summaryView. The CardViews at R.id.header and
   * R.id.relative are required but not kept.
   */
  @NonNull
  public static ActivityMoveCopyBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView closeIm = ViewBindings.findChildViewById(rootView, id);
      if (closeIm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.actionView;
      // The assignment is typed as DisallowInterceptView, so the view at this id has to be of that
      // class for it to succeed.
      DisallowInterceptView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.summaryView;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView toAction = ViewBindings.findChildViewById(rootView, id);
      if (toAction == null) {
        break missingId;
      }

      id = R.id.fourthLabel;
      TextView toCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (toCreateFolder == null) {
        break missingId;
      }

      id = R.id.relative;
      CardView relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view; the root cast then requires a
      // RelativeLayout.
      return new ActivityMoveCopyBinding((RelativeLayout) rootView, closeIm, recyclerView,
          actionView, rightTv, secondLabel, toAction, toCreateFolder);
    }
    // For example, if only R.id.fourthLabel is absent, the six checks before it pass, id is left
    // at R.id.fourthLabel, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
