/*
 * Binds a popup with a LinearLayout root that must contain a dismiss image and two LinearLayout
 * children. The inflate overloads build the tree and call bind. bind checks the three ids in order
 * and builds the binding from the root and the two layouts, or throws naming the first missing id.
 * The image must be present, but it is not stored.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopCreateStepSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the first of the two layout lookups in bind.
   */
  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Filled from the second layout lookup in bind.
   */
  @NonNull
  public final LinearLayout secondLayout;

  public PopCreateStepSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCreateStepSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCreateStepSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives correct layout params; attaching is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(2131493106, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCreateStepSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The dismiss image is checked first, so if it is absent the exception names its id even when
    // both layouts exist.
    missingId: {
      id = 2131296527;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = 2131297307;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131297317;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The two layouts go in lookup order, so firstLayout gets the first id and secondLayout the
      // second.
      return new PopCreateStepSelectBinding((LinearLayout) rootView, layout1, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
