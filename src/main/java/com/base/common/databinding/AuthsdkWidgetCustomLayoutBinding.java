/*
 * Wraps the authsdk_widget_custom_layout layout. The holder has no child views, so the FrameLayout
 * root is its only field. inflate creates and optionally attaches the tree, and bind only
 * null-checks and casts the root.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.common.R;

public final class AuthsdkWidgetCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AuthsdkWidgetCustomLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authsdk_widget_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in a field
    // marked non-null. With it, the failure happens at bind time with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The top view of the layout must be a FrameLayout; any other view type throws
    // ClassCastException.
    return new AuthsdkWidgetCustomLayoutBinding((FrameLayout) rootView);
  }
}
