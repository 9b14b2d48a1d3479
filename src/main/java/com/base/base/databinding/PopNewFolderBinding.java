/*
 * Wraps the pop_new_folder layout in typed, final, non-null fields: the root, two round buttons
 * and a clearable text field. Both inflate overloads create the view tree and pass it to bind.
 * bind resolves every child before building the instance, so a layout missing any child fails at
 * once instead of yielding a partial binding.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class PopNewFolderBinding implements ViewBinding {
  @NonNull
  public final XUILinearLayout rootView;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final RoundButton secondButton;

  @NonNull
  public final ClearEditText editText;

  public PopNewFolderBinding(@NonNull XUILinearLayout rootView, @NonNull RoundButton button,
      @NonNull RoundButton secondButton, @NonNull ClearEditText editText) {
    this.rootView = rootView;
    this.button = button;
    this.secondButton = secondButton;
    this.editText = editText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params from the
    // parent while still returning the layout's own root, which bind needs. Attaching is then done
    // by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_new_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewFolderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the one that failed, e.g.
    // R.id.second_button when only button was found.
    missingId: {
      id = R.id.button;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.second_button;
      RoundButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.editText;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new PopNewFolderBinding((XUILinearLayout) rootView, button, secondButton, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
