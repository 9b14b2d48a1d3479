/*
 * Wraps the a_pop_kefu layout. bind finds a RadiusImageView and two text views, kefu_no and title,
 * under the LinearLayout root and stores all three in fields beside it. inflate builds the tree
 * detached, can add it to a parent, and delegates to bind, so either entry point yields the same
 * fully populated binding or an exception.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class APopKefuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final TextView kefuNo;

  @NonNull
  public final TextView title;

  public APopKefuBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView image,
      @NonNull TextView kefuNo, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.kefuNo = kefuNo;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static APopKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.a_pop_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopKefuBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order image, kefu_no, title. A missing kefu_no stops the search
    // before title, and the message names kefu_no.
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.kefu_no;
      TextView kefuNo = ViewBindings.findChildViewById(rootView, id);
      if (kefuNo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the root is a different view type.
      return new APopKefuBinding((LinearLayout) rootView, image, kefuNo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
