/*
 * Binds the vip_activity_register layout: inflate builds the tree, and bind checks sixteen ids
 * under the RelativeLayout root in a fixed order. Nine of the views are passed to the constructor
 * and exposed as fields. The other seven (three image views, three LinearLayouts and tv_title)
 * must exist but are not kept. The first missing id stops the lookups and is named in the
 * NullPointerException.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class VipActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText accountEdit;

  /**
   * Filled from the view with id action_register; the field name adds Layout to the resource name.
   */
  @NonNull
  public final XUIRelativeLayout actionRegisterLayout;

  @NonNull
  public final XUIAlphaTextView huaweiLoginText;

  @NonNull
  public final PasswordEditText loginPassword;

  /**
   * Filled from login_password_two. It shares the PasswordEditText type with loginPassword, so
   * swapping the two constructor arguments would still compile.
   */
  @NonNull
  public final PasswordEditText loginPasswordTwo;

  @NonNull
  public final RoundButton moreLoginButton;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView wxLoginText;

  /**
   * Assigns the views with no checks; the argument order must match the call at the end of bind.
   */
  public VipActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText accountEdit, @NonNull XUIRelativeLayout actionRegisterLayout,
      @NonNull XUIAlphaTextView huaweiLoginText, @NonNull PasswordEditText loginPassword,
      @NonNull PasswordEditText loginPasswordTwo, @NonNull RoundButton moreLoginButton,
      @NonNull TextView privacyText, @NonNull TitleBar titleBar,
      @NonNull XUIAlphaTextView wxLoginText) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.actionRegisterLayout = actionRegisterLayout;
    this.huaweiLoginText = huaweiLoginText;
    this.loginPassword = loginPassword;
    this.loginPasswordTwo = loginPasswordTwo;
    this.moreLoginButton = moreLoginButton;
    this.privacyText = privacyText;
    this.titleBar = titleBar;
    this.wxLoginText = wxLoginText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root rather than the parent; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vip_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The order of lookups fixes which id is reported when several are absent: if both
    // login_password_two and wx_login are missing, the message names login_password_two.
    missingId: {
      id = R.id.account_ed;
      ClearEditText accountEd = ViewBindings.findChildViewById(rootView, id);
      if (accountEd == null) {
        break missingId;
      }

      id = R.id.account_im;
      ImageView accountIm = ViewBindings.findChildViewById(rootView, id);
      if (accountIm == null) {
        break missingId;
      }

      id = R.id.action_register;
      XUIRelativeLayout actionRegister = ViewBindings.findChildViewById(rootView, id);
      if (actionRegister == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.huawei_login;
      XUIAlphaTextView huaweiLogin = ViewBindings.findChildViewById(rootView, id);
      if (huaweiLogin == null) {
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

      id = R.id.login_password_two;
      PasswordEditText loginPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTwo == null) {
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

      // pass_im2 is required although no field keeps it; a layout without it makes bind throw.
      id = R.id.pass_im2;
      ImageView passIm2 = ViewBindings.findChildViewById(rootView, id);
      if (passIm2 == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wx_login;
      XUIAlphaTextView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new VipActivityRegisterBinding((RelativeLayout) rootView, accountEd, actionRegister,
          huaweiLogin, loginPassword, loginPasswordTwo, moreLogin, privacyTv, titlebar, wxLogin);
    }
    // id still holds the resource that failed the lookup; getResourceName turns it into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
