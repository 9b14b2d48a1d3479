/*
 * Wraps the a_pop_dangerous_notice layout. bind locates the action and cancel text views under the
 * LinearLayout root and stores both, so callers can attach handlers to them through the binding's
 * fields. inflate builds the tree detached, can add it to a parent, and delegates to bind.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;

public final class APopDangerousNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView cancel;

  public APopDangerousNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView cancel) {
    this.rootView = rootView;
    this.action = action;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static APopDangerousNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopDangerousNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a_pop_dangerous_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopDangerousNoticeBinding bind(@NonNull View rootView) {
    int id;
    // If action is missing, the block exits before cancel is searched, so the message names
    // action. The constructor is reached only when both views were found.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new APopDangerousNoticeBinding((LinearLayout) rootView, action, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
