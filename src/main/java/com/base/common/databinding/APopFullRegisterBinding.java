/*
 * Wraps the a_pop_full_register layout under a RelativeLayout root. inflate builds the tree
 * detached, can add it to a parent, and calls bind, which requires eleven children and then
 * returns a binding holding only the root. The required set is the one checked for the login
 * layout minus to_register_tv, so both layouts must keep those shared ids for bind to succeed.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

public final class APopFullRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public APopFullRegisterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static APopFullRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopFullRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The add happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_pop_full_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopFullRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null, leaving its id in id. A layout
    // missing only phone_login reports phone_login even though ten earlier checks passed.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.close_login;
      ImageView closeLogin = ViewBindings.findChildViewById(rootView, id);
      if (closeLogin == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.login_password;
      PasswordEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_policy_agree;
      ImageView loginPolicyAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginPolicyAgree == null) {
        break missingId;
      }

      id = R.id.more_login;
      RoundButton moreLogin = ViewBindings.findChildViewById(rootView, id);
      if (moreLogin == null) {
        break missingId;
      }

      id = R.id.other_login_ll;
      LinearLayout otherLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginLl == null) {
        break missingId;
      }

      id = R.id.pass_im;
      ImageView passIm = ViewBindings.findChildViewById(rootView, id);
      if (passIm == null) {
        break missingId;
      }

      id = R.id.phone_login;
      RoundButton phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven children were found at this point. The binding keeps only the root, cast to
      // RelativeLayout, and the cast throws if the root is another type.
      return new APopFullRegisterBinding((RelativeLayout) rootView);
    }
    // Turns the id recorded at the failed step into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
