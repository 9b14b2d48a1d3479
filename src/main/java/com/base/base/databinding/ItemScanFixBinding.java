/*
 * Binds a layout whose root is a RelativeLayout and whose one required child is a PhotoView. The
 * inflate overloads create the tree and hand it to bind. bind either wraps the root or throws
 * naming the missing id. Only the root is stored.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

public final class ItemScanFixBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemScanFixBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(2131493017, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanFixBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A single required view, so a break here always reports this one id.
    missingId: {
      id = 2131297279;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // PhotoView throws ClassCastException rather than returning null.
      PhotoView photoview = ViewBindings.findChildViewById(rootView, id);
      if (photoview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemScanFixBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
