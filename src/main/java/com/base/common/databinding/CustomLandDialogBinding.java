/*
 * Wraps the custom_land_dialog layout and exposes only its RelativeLayout root. Before building
 * the holder, bind verifies that four child ids exist in the tree, and it throws on the first one
 * that is absent. inflate creates the tree, optionally attaches it, and passes the root to bind.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class CustomLandDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CustomLandDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLandDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The ids are checked in the order container_icon, then the three text-view ids. None of the
    // views found are kept, so these checks only guarantee that the children exist. Callers still
    // need getRoot to reach them.
    missingId: {
      id = R.id.container_icon;
      LinearLayout containerIcon = ViewBindings.findChildViewById(rootView, id);
      if (containerIcon == null) {
        break missingId;
      }

      id = R.id.login_btn_huawei;
      // The generic lookup casts on assignment. A view with this id that is not an
      // XUIAlphaTextView throws ClassCastException rather than the missing-id error.
      XUIAlphaTextView loginBtnHuawei = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnHuawei == null) {
        break missingId;
      }

      id = R.id.to_account_login;
      XUIAlphaTextView toAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (toAccountLogin == null) {
        break missingId;
      }

      id = R.id.to_wx_login;
      XUIAlphaTextView toWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (toWxLogin == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or the cast throws after all four child checks have
      // succeeded.
      return new CustomLandDialogBinding((RelativeLayout) rootView);
    }
    // The numeric id of the first failed lookup is resolved to its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Adding the root is controlled by
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.custom_land_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
