/*
 * View binding for a layout whose only bound view is its LinearLayout root; bind checks the root
 * for null and wraps it, with no child lookups.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.common.R;

public final class AActivityHuaweiLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AActivityHuaweiLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AActivityHuaweiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AActivityHuaweiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attachment, if asked for,
    // is done by hand below.
    View root = inflater.inflate(R.layout.a_activity_huawei_login, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AActivityHuaweiLoginBinding bind(@NonNull View rootView) {
    // Explicit null guard, since no child lookup would catch a null root; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AActivityHuaweiLoginBinding((LinearLayout) rootView);
  }
}
