/*
 * Binds the vip_activity_login layout: inflate builds the tree, and bind checks fifteen ids under
 * the RelativeLayout root in a fixed order before it constructs the binding. Nine of the views are
 * passed to the constructor and exposed as fields. The other six (two image views, three
 * LinearLayouts and tv_title) must exist but are not kept. A missing view ends the lookups at
 * once, and the exception names the id being searched at that moment.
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

public final class VipActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from account_ed; several fields are named differently from their resource ids, such as
   * huaweiLoginText from huawei_login and privacyText from privacy_tv.
   */
  @NonNull
  public final ClearEditText accountEdit;

  @NonNull
  public final XUIAlphaTextView huaweiLoginText;

  @NonNull
  public final PasswordEditText loginPassword;

  @NonNull
  public final RoundButton moreLoginButton;

  @NonNull
  public final XUIRelativeLayout normalLoginLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView toRegisterText;

  @NonNull
  public final XUIAlphaTextView wxLoginText;

  /**
   * Stores the views with no checks. huaweiLoginText and wxLoginText share a type, as do
   * privacyText and toRegisterText, so swapping either pair of arguments would still compile but
   * bind the wrong views.
   */
  public VipActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText accountEdit, @NonNull XUIAlphaTextView huaweiLoginText,
      @NonNull PasswordEditText loginPassword, @NonNull RoundButton moreLoginButton,
      @NonNull XUIRelativeLayout normalLoginLayout, @NonNull TextView privacyText,
      @NonNull TitleBar titleBar, @NonNull TextView toRegisterText,
      @NonNull XUIAlphaTextView wxLoginText) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.huaweiLoginText = huaweiLoginText;
    this.loginPassword = loginPassword;
    this.moreLoginButton = moreLoginButton;
    this.normalLoginLayout = normalLoginLayout;
    this.privacyText = privacyText;
    this.titleBar = titleBar;
    this.toRegisterText = toRegisterText;
    this.wxLoginText = wxLoginText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the layout root; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vip_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityLoginBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in this order, so when several views are absent the earliest one is reported:
    // with both pass_im and wx_login gone, the message names pass_im.
    missingId: {
      id = R.id.account_ed;
      ClearEditText accountEd = ViewBindings.findChildViewById(rootView, id);
      if (accountEd == null) {
        break missingId;
      }

      id = R.id.account_im;
      // account_im is required even though no field stores it; removing it from the layout makes
      // bind throw.
      ImageView accountIm = ViewBindings.findChildViewById(rootView, id);
      if (accountIm == null) {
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

      id = R.id.more_login;
      RoundButton moreLogin = ViewBindings.findChildViewById(rootView, id);
      if (moreLogin == null) {
        break missingId;
      }

      id = R.id.normal_login;
      XUIRelativeLayout normalLogin = ViewBindings.findChildViewById(rootView, id);
      if (normalLogin == null) {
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

      id = R.id.wx_login;
      XUIAlphaTextView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new VipActivityLoginBinding((RelativeLayout) rootView, accountEd, huaweiLogin,
          loginPassword, moreLogin, normalLogin, privacyTv, titlebar, toRegisterTv, wxLogin);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
