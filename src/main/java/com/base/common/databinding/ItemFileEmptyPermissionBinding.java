/*
 * Binds the item_file_empty_permission layout: inflate creates the tree, and bind requires a
 * FilePickerLoadingView with id load_view beneath the root before it wraps the RelativeLayout
 * root. The loading view is checked but not stored, so the binding offers only getRoot, and
 * callers reach the loading view through that root.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.base.common.aaui.FilePickerLoadingView;

public final class ItemFileEmptyPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemFileEmptyPermissionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileEmptyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileEmptyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the view is attached separately,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_file_empty_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileEmptyPermissionBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.load_view;
      FilePickerLoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      return new ItemFileEmptyPermissionBinding((RelativeLayout) rootView);
    }
    // load_view is the only id tried, so it is the one named here; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
