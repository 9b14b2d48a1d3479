/*
 * View binding for the VIP center screen: inflates its layout and exposes the RelativeLayout root
 * plus nine child views, among them payment radio controls, price texts, pay actions and two
 * RecyclerViews. Both inflate overloads end in bind, which requires twelve IDs to be present,
 * three more than it keeps as fields, and throws naming the first one missing.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class AActivityVipCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final RecyclerView permRecy;

  @NonNull
  public final RadioGroup radioPayWay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final TextView relPrice;

  @NonNull
  public final TextView selectPrice;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView toPayAction;

  @NonNull
  public final RecyclerView vipGoodsRcy;

  public AActivityVipCenterBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyNow,
      @NonNull RecyclerView permRecy, @NonNull RadioGroup radioPayWay,
      @NonNull RadioButton rbWechat, @NonNull TextView relPrice, @NonNull TextView selectPrice,
      @NonNull TitleBar titlebar, @NonNull TextView toPayAction,
      @NonNull RecyclerView vipGoodsRcy) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.permRecy = permRecy;
    this.radioPayWay = radioPayWay;
    this.rbWechat = rbWechat;
    this.relPrice = relPrice;
    this.selectPrice = selectPrice;
    this.titlebar = titlebar;
    this.toPayAction = toPayAction;
    this.vipGoodsRcy = vipGoodsRcy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout itself rather than the
    // parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.a_activity_vip_center, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException; the
    // one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AActivityVipCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The twelve lookups run top to bottom and the first null ends the block; id then still holds
    // that view's ID, so, e.g., a layout missing both bottom_rl and tvTitle2 reports only
    // bottom_rl.
    missingId: {
      // Must exist as a CardView or bind throws, even though the binding keeps no field for it.
      id = R.id.bottom_rl;
      CardView bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.buyNow;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.perm_recy;
      RecyclerView permRecy = ViewBindings.findChildViewById(rootView, id);
      if (permRecy == null) {
        break missingId;
      }

      id = R.id.radiopayway;
      RadioGroup radioPayWay = ViewBindings.findChildViewById(rootView, id);
      if (radioPayWay == null) {
        break missingId;
      }

      // Required like rbWechat, yet no field holds it, so it must be reached through the
      // RadioGroup or the root.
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

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.to_pay_action;
      TextView toPayAction = ViewBindings.findChildViewById(rootView, id);
      if (toPayAction == null) {
        break missingId;
      }

      // Also required to exist for bind to succeed, though the binding does not expose it.
      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vip_goods_rcy;
      RecyclerView vipGoodsRcy = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsRcy == null) {
        break missingId;
      }

      // Reached only when all twelve IDs were found; the root is cast to RelativeLayout, so a root
      // of another type throws ClassCastException.
      return new AActivityVipCenterBinding((RelativeLayout) rootView, buyNow, permRecy, radioPayWay,
          rbWechat, relPrice, selectPrice, titlebar, toPayAction, vipGoodsRcy);
    }
    // Turns the numeric ID left in id into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
