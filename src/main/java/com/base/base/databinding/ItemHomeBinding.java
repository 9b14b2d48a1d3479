package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.widget.DisallowInterceptView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Binding for R.layout.item_home. rootView and layNormal are the same view, and the other fields
 * come from the ids checked in bind.
 */
public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivBackground;

  @NonNull
  public final ConstraintLayout layNormal;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final DisallowInterceptView viewSrcPrintCount;

  @NonNull
  public final ImageView viewSuanFa;

  @NonNull
  public final TextView viewXm;

  @NonNull
  public final TextView viewXmId;

  @NonNull
  public final TextView viewZt;

  /**
   * Nothing is validated here. Views passed directly must already be non-null children of this
   * layout.
   */
  public ItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivBackground, @NonNull ConstraintLayout layNormal,
      @NonNull ImageView tvClose, @NonNull DisallowInterceptView viewSrcPrintCount,
      @NonNull ImageView viewSuanFa, @NonNull TextView viewXm, @NonNull TextView viewXmId,
      @NonNull TextView viewZt) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.layNormal = layNormal;
    this.tvClose = tvClose;
    this.viewSrcPrintCount = viewSrcPrintCount;
    this.viewSuanFa = viewSuanFa;
    this.viewXm = viewXm;
    this.viewXmId = viewXmId;
    this.viewZt = viewZt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below, and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // The first id found missing, in this order, is the one named in the exception.
    missingId: {
      id = R.id.iv_background;
      RadiusImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // layNormal is the root itself, not a looked-up child. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining ids are checked.
      ConstraintLayout layNormal = (ConstraintLayout) rootView;

      id = R.id.iv_hide;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view_src_print_count;
      DisallowInterceptView viewSrcPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (viewSrcPrintCount == null) {
        break missingId;
      }

      id = R.id.view_suan_fa;
      ImageView viewSuanFa = ViewBindings.findChildViewById(rootView, id);
      if (viewSuanFa == null) {
        break missingId;
      }

      id = R.id.tv_print_count_action;
      TextView viewXm = ViewBindings.findChildViewById(rootView, id);
      if (viewXm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView viewXmId = ViewBindings.findChildViewById(rootView, id);
      if (viewXmId == null) {
        break missingId;
      }

      id = R.id.view_zt;
      TextView viewZt = ViewBindings.findChildViewById(rootView, id);
      if (viewZt == null) {
        break missingId;
      }

      return new ItemHomeBinding((ConstraintLayout) rootView, ivBackground, layNormal, tvClose,
          viewSrcPrintCount, viewSuanFa, viewXm, viewXmId, viewZt);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
