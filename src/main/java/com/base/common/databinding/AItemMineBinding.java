/*
 * Wraps the a_item_mine layout under a RelativeLayout root. inflate feeds a freshly built tree
 * into bind, which requires an image, a switch button and a title child and then keeps only the
 * root. If any of the three is absent, bind throws instead of returning a partial binding.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public final class AItemMineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public AItemMineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps a single attach path. Callers
    // that pass attachToParent as true must supply a parent.
    View root = inflater.inflate(R.layout.a_item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, switchBtn, title, and the first null one leaves its id in id
    // for the message. For example, a row missing only title produces a message naming title.
    missingId: {
      id = R.id.image;
      XUIAlphaImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AItemMineBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
