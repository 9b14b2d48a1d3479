/*
 * Wraps the pop_sign_step_select layout: a LinearLayout root, an ImageView, a RecyclerView and two
 * inner LinearLayouts, each in a final, non-null field. inflate creates the tree and hands it to
 * bind, which resolves the four children in order and stops at the first absent one. The getters
 * at the end return the same objects as the public fields under other names, so code may use
 * either and see the same views.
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

public final class PopSignStepSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  public PopSignStepSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSignStepSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignStepSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. Attaching
    // happens by hand and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.pop_sign_step_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignStepSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is written before each lookup, so after a break it names the view that failed. For
    // example, if the image and list are found but first_layout is not, the message names
    // first_layout.
    missingId: {
      id = 2131296527;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297083;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // All four children are known to be non-null here; the cast requires a LinearLayout root.
      return new PopSignStepSelectBinding((LinearLayout) rootView, imageView, recyclerView,
          firstLayout, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The views by the names the seal picker's code uses: close, scan a seal, pick one from the album.
  @NonNull
  public ImageView getClose() {
    return imageView;
  }

  @NonNull
  public LinearLayout getToScanStep() {
    return firstLayout;
  }

  @NonNull
  public LinearLayout getToOpenP() {
    return secondLayout;
  }
}
