/*
 * Wraps the a_item_vip_perm layout with a LinearLayout root. bind requires four descendants (two
 * text views, a background layout and an image) and returns a binding holding only the root once
 * all are found. Both inflate overloads end in bind, so a layout edited to drop any of these
 * children fails as soon as it is inflated.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class AItemVipPermBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AItemVipPermBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemVipPermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemVipPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_item_vip_perm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemVipPermBinding bind(@NonNull View rootView) {
    int id;
    // When several children are missing, the order content_tv, title_tv, vip_good_bg, vip_good_im
    // decides which id is reported, since id keeps the value set just before the failing search.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vip_good_bg;
      XUIRelativeLayout vipGoodBg = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodBg == null) {
        break missingId;
      }

      id = R.id.vip_good_im;
      ImageView vipGoodIm = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodIm == null) {
        break missingId;
      }

      return new AItemVipPermBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the
    // NullPointerException names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
