/*
 * Wraps the a_pop_vip_center layout. The holder exposes a RecyclerView of goods, a RadioGroup of
 * payment options with one of its buttons, several price and notice texts, and action views for
 * buying, paying, closing and opening the center. inflate creates the tree, optionally attaches it
 * and delegates to bind. bind runs twelve id checks in a fixed order and builds the holder from
 * ten of the views found. A missing id stops bind with an exception that names it.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;

public final class APopVipCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final XUIAlphaImageButton closeAction;

  @NonNull
  public final TextView noticeVipType;

  @NonNull
  public final RadioGroup radiopayway;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final TextView relPrice;

  @NonNull
  public final TextView selectPrice;

  @NonNull
  public final TextView toPayAction;

  @NonNull
  public final TextView toVipCenter;

  @NonNull
  public final RecyclerView vipGoodsRcy;

  /**
   * The parameters are positional, and six of them are TextView. The compiler would therefore
   * accept two texts passed in swapped order, and callers must match this parameter list exactly.
   */
  public APopVipCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView buyNow,
      @NonNull XUIAlphaImageButton closeAction, @NonNull TextView noticeVipType,
      @NonNull RadioGroup radiopayway, @NonNull RadioButton rbWechat, @NonNull TextView relPrice,
      @NonNull TextView selectPrice, @NonNull TextView toPayAction, @NonNull TextView toVipCenter,
      @NonNull RecyclerView vipGoodsRcy) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.closeAction = closeAction;
    this.noticeVipType = noticeVipType;
    this.radiopayway = radiopayway;
    this.rbWechat = rbWechat;
    this.relPrice = relPrice;
    this.selectPrice = selectPrice;
    this.toPayAction = toPayAction;
    this.toVipCenter = toVipCenter;
    this.vipGoodsRcy = vipGoodsRcy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static APopVipCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Twelve ids are required, but only ten become fields. bottom_rl and the radio button looked
    // up just before rbWechat are checked for presence only, so removing either from the layout
    // still makes bind throw.
    missingId: {
      id = R.id.bottom_rl;
      // findChildViewById is generic, and the assignment inserts a cast. If a view with this id
      // exists but is not a CardView, the lookup fails with ClassCastException instead of reaching
      // the missing-id message.
      CardView bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.buyNow;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.close_action;
      XUIAlphaImageButton closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      id = R.id.notice_vip_type;
      TextView noticeVipType = ViewBindings.findChildViewById(rootView, id);
      if (noticeVipType == null) {
        break missingId;
      }

      id = R.id.radiopayway;
      RadioGroup radiopayway = ViewBindings.findChildViewById(rootView, id);
      if (radiopayway == null) {
        break missingId;
      }

      id = R.id.rbAlipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rbWechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rel_price;
      TextView relPrice = ViewBindings.findChildViewById(rootView, id);
      if (relPrice == null) {
        break missingId;
      }

      id = R.id.select_price;
      TextView selectPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectPrice == null) {
        break missingId;
      }

      id = R.id.to_pay_action;
      TextView toPayAction = ViewBindings.findChildViewById(rootView, id);
      if (toPayAction == null) {
        break missingId;
      }

      id = R.id.to_vip_center;
      TextView toVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (toVipCenter == null) {
        break missingId;
      }

      id = R.id.vip_goods_rcy;
      RecyclerView vipGoodsRcy = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsRcy == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout. The arguments are listed in the same
      // order as the id checks above, which matches the constructor's parameter order.
      return new APopVipCenterBinding((LinearLayout) rootView, buyNow, closeAction, noticeVipType,
          radiopayway, rbWechat, relPrice, selectPrice, toPayAction, toVipCenter, vipGoodsRcy);
    }
    // Here id still holds the last id assigned before the break. For example, if select_price is
    // absent, the message ends with the resource name for select_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static APopVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's own layout
    // attributes are therefore not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching happens separately
    // under the flag. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.a_pop_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
