/*
 * Wraps the dialog_login_full layout, whose top view is a CardView, and exposes only that root.
 * bind checks six child ids in order and throws on the first one that is absent, so a binding
 * exists only for a tree containing all six. inflate creates the tree, optionally attaches it, and
 * then calls bind.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class DialogLoginFullBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public DialogLoginFullBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to create layout params. The separate addView under the
    // flag means a true flag must come with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginFullBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The checks run in the order login_policy_agree, more_login, other_login_ll, phone_login,
    // phone_num, tv_title. If only phone_num were missing, the first four checks would pass and
    // the exception would name phone_num.
    missingId: {
      id = R.id.login_policy_agree;
      ImageView loginPolicyAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginPolicyAgree == null) {
        break missingId;
      }

      id = R.id.more_login;
      // The lookup casts on assignment. A view with this id that is not a RoundButton throws
      // ClassCastException instead of the missing-id error.
      RoundButton moreLogin = ViewBindings.findChildViewById(rootView, id);
      if (moreLogin == null) {
        break missingId;
      }

      id = R.id.other_login_ll;
      LinearLayout otherLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginLl == null) {
        break missingId;
      }

      id = R.id.phone_login;
      RoundButton phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The top view must be a CardView; a different root type throws after all six checks pass.
      // Only the root is kept, so children are reached through getRoot.
      return new DialogLoginFullBinding((CardView) rootView);
    }
    // Here id holds the id of the failed step and is resolved to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
