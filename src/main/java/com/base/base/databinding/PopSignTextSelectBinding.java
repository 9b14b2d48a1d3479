/*
 * Wraps the pop_sign_text_select layout: a LinearLayout root with an inner LinearLayout, an
 * ImageView, a DisallowInterceptView and a RecyclerView, all in final fields. bind needs five
 * children in a fixed order; the fifth, a LinearLayout held in title, is only checked for presence
 * and not kept. inflate builds the tree and defers to bind, so a layout lacking any of the five
 * fails the same way on both paths.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.widget.DisallowInterceptView;

public final class PopSignTextSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DisallowInterceptView disallowInterceptView;

  @NonNull
  public final RecyclerView recyclerView;

  public PopSignTextSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView imageView, @NonNull DisallowInterceptView disallowInterceptView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
    this.disallowInterceptView = disallowInterceptView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSignTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives parent-based layout params while
    // still returning the layout root. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_sign_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignTextSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters only for which failure is reported: if both the image and the list were
    // missing, the message would name the image's ID, since it is checked first.
    missingId: {
      id = R.id.add_ll;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131296527;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.disallowInterceptView;
      DisallowInterceptView disallowInterceptView = ViewBindings.findChildViewById(rootView, id);
      if (disallowInterceptView == null) {
        break missingId;
      }

      id = 2131297267;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297283;
      // Kept only long enough to test for null; the constructor does not receive it.
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the four stored children reach the constructor; the cast requires a LinearLayout
      // root.
      return new PopSignTextSelectBinding((LinearLayout) rootView, layout, imageView,
          disallowInterceptView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
