/*
 * Binds a layout with a LinearLayout root that must contain two CardView children. The inflate
 * overloads build the tree and call bind, which confirms both cards exist in order. bind then
 * wraps the root, or throws an exception naming the missing card's id. Neither card is stored,
 * only the root.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSealEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSealEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSealEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSealEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done explicitly below and needs it
    // non-null.
    View root = inflater.inflate(2131493020, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSealEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Two checks run in order, so if the first card is found and the second is not, id holds the
    // second card's id and that name goes into the exception.
    missingId: {
      id = 2131297311;
      CardView cvEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (cvEmpty1 == null) {
        break missingId;
      }

      id = 2131297316;
      CardView cvEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (cvEmpty2 == null) {
        break missingId;
      }

      // Reached only when both cards exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new LayoutSealEmptyBinding((LinearLayout) rootView);
    }
    // Converts the last assigned id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
