/*
 * Wraps the custom_switch_other layout and keeps just its RelativeLayout root. bind requires one
 * child, container_other, and throws with that child's resource name if it is missing. inflate
 * creates the tree and can attach it before binding.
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

public final class CustomSwitchOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CustomSwitchOtherBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwitchOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwitchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching depends on the flag, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_switch_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwitchOtherBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, control breaks out to the error below.
    int id;
    missingId: {
      id = R.id.container_other;
      // The child is declared as a RelativeLayout, the same type as the root. A view with this id
      // of another type throws ClassCastException on assignment rather than reaching the
      // missing-id path.
      RelativeLayout containerOther = ViewBindings.findChildViewById(rootView, id);
      if (containerOther == null) {
        break missingId;
      }

      // The cast applies to the top view, not to container_other. Both must be RelativeLayouts for
      // bind to return.
      return new CustomSwitchOtherBinding((RelativeLayout) rootView);
    }
    // With a single lookup, the only name this message can carry is container_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
