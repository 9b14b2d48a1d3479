/*
 * Wraps the a_activity_welcome layout. inflate builds the view tree with no parent attached, can
 * add it to a parent, and then hands it to bind. bind checks that three required children exist
 * and stores them with the RelativeLayout root in final fields, which callers read directly or
 * through getRoot.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class AActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appLl;

  @NonNull
  public final XUIRelativeLayout jumpBt;

  @NonNull
  public final FrameLayout splashContainer;

  public AActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appLl,
      @NonNull XUIRelativeLayout jumpBt, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.appLl = appLl;
    this.jumpBt = jumpBt;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root's layout
    // params from the parent while the add happens in the next step. parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.a_activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so a break leaves id holding the first missing
    // child. If jump_bt and splash_container were both absent, the message would name jump_bt.
    missingId: {
      id = R.id.app_ll;
      LinearLayout appLl = ViewBindings.findChildViewById(rootView, id);
      if (appLl == null) {
        break missingId;
      }

      id = R.id.jump_bt;
      XUIRelativeLayout jumpBt = ViewBindings.findChildViewById(rootView, id);
      if (jumpBt == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new AActivityWelcomeBinding((RelativeLayout) rootView, appLl, jumpBt, splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
