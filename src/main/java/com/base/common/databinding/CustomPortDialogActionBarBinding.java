/*
 * Wraps the custom_port_dialog_action_bar layout, holding only its RelativeLayout root. bind
 * requires a close ImageView and a title TextView to be present and throws naming the first one
 * that is absent. inflate creates the tree, optionally attaches it, then binds it.
 */
package com.base.common.databinding;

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

import com.base.common.R;

public final class CustomPortDialogActionBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CustomPortDialogActionBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from the parent during inflation but is attached only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.custom_port_dialog_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // btn_close is checked before tv_title, so when both are absent the message names btn_close.
    // The views found are not stored, so the checks serve only as presence tests.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The top view of the layout must be a RelativeLayout for this cast to succeed.
      return new CustomPortDialogActionBarBinding((RelativeLayout) rootView);
    }
    // getResourceName maps the integer id to a readable name, so the error shows which of the two
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
