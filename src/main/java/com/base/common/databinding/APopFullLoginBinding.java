/*
 * Wraps the a_pop_full_login layout under a RelativeLayout root. inflate builds the tree detached,
 * can add it to a parent, and passes it to bind. bind checks twelve children in a fixed order and
 * fails on the first one that is missing. Of those twelve, only the to_register_tv text view is
 * kept as a field next to the root; the other eleven serve only as a presence check.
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

public final class APopFullLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the only child the binding exposes; bind sets it to the to_register_tv view found
   * below the root.
   */
  @NonNull
  public final TextView toRegisterTv;

  public APopFullLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView toRegisterTv) {
    this.rootView = rootView;
    this.toRegisterTv = toRegisterTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static APopFullLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopFullLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, because the parent is
    // not null-checked.
    View root = inflater.inflate(R.layout.a_pop_full_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopFullLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so when the block is left early id names the failing child. With
    // both pass_im and tv_title absent, pass_im is reported because it is checked earlier.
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

      id = R.id.to_register_tv;
      TextView toRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (toRegisterTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new APopFullLoginBinding((RelativeLayout) rootView, toRegisterTv);
    }
    // The numeric id is resolved to its resource name so the thrown message identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
