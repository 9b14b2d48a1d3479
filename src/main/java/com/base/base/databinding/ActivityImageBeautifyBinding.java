/*
 * Wraps the activity_image_beautify layout, whose only bound view is its LinearLayout root.
 * inflate builds the layout and passes it to bind, which checks the root for null and casts it.
 * getRoot returns that root.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.base.R;

public final class ActivityImageBeautifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityImageBeautifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBeautifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBeautifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_image_beautify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBeautifyBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only check is on the root itself, and it is reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ActivityImageBeautifyBinding((LinearLayout) rootView);
  }
}
