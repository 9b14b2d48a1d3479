/*
 * Binds the scan-correction screen's layout to typed fields, keeping fourteen found child views
 * plus the root and exposing eleven of them under a second field name that shares the same object.
 * The inflate methods load the layout resource and pass its root to bind, which walks nineteen ids
 * in a fixed order and throws on the first one missing. Only after every lookup succeeds is the
 * constructor called, so no field of a built binding is null.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.other.widget.DisallowInterceptView;
import com.base.base.other.widget.GalleryView;
import com.base.base.other.widget.ShadowLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class ActivityScanFixBinding implements ViewBinding {
  /**
   * The view given to bind, cast there to RelativeLayout; any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundButton completeButton;

  @NonNull
  public final XUIAlphaImageView flipLeftButton;

  @NonNull
  public final XUIAlphaImageView flipRightButton;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView leftListView;

  @NonNull
  public final DisallowInterceptView mainCanvasView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final RecyclerView rightListView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final XUIRelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShadowLayout topShadow;

  @NonNull
  public final RelativeLayout tipsLayout;

  // The names the screen's code uses for the views above.
  @NonNull
  public final ShadowLayout headerShadow;

  /**
   * toPAll is subtitleText itself, so text set through either name shows in the same view.
   */
  @NonNull
  public final TextView toPAll;

  @NonNull
  public final XUIRelativeLayout baseImRl;

  @NonNull
  public final XUIAlphaImageView fixNext;

  @NonNull
  public final XUIAlphaImageView fixUp;

  /**
   * closeIm is the mainImageView object and touchView is mainCanvasView, so listeners set under
   * either name replace each other.
   */
  @NonNull
  public final ImageView closeIm;

  @NonNull
  public final RoundButton completeScan;

  @NonNull
  public final DisallowInterceptView touchView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RelativeLayout bottomBar;


  /**
   * Parameters follow the order in which bind finds the views, not the field order, so a direct
   * caller must match them by position.
   */
  public ActivityScanFixBinding(@NonNull RelativeLayout rootView,
      @NonNull XUIRelativeLayout titleLayout, @NonNull DisallowInterceptView mainCanvasView,
      @NonNull ImageView mainImageView, @NonNull RoundButton completeButton,
      @NonNull RecyclerView leftListView, @NonNull ShadowLayout topShadow,
      @NonNull XUIAlphaImageView flipLeftButton, @NonNull RecyclerView rightListView,
      @NonNull XUIAlphaImageView flipRightButton, @NonNull GalleryView galleryView,
      @NonNull TextView hintText, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull RelativeLayout tipsLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.mainCanvasView = mainCanvasView;
    this.mainImageView = mainImageView;
    this.completeButton = completeButton;
    this.leftListView = leftListView;
    this.topShadow = topShadow;
    this.flipLeftButton = flipLeftButton;
    this.rightListView = rightListView;
    this.flipRightButton = flipRightButton;
    this.galleryView = galleryView;
    this.hintText = hintText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipsLayout = tipsLayout;
    // Each of the eleven alias assignments reuses a distinct parameter; galleryView, hintText and
    // titleText are the only stored views without a second name.
    this.headerShadow = topShadow;
    this.toPAll = subtitleText;
    this.baseImRl = titleLayout;
    this.fixNext = flipLeftButton;
    this.fixUp = flipRightButton;
    this.closeIm = mainImageView;
    this.completeScan = completeButton;
    this.touchView = mainCanvasView;
    this.firstList = leftListView;
    this.secondList = rightListView;
    this.bottomBar = tipsLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs, while a
    // given parent still supplies LayoutParams.
    View root = inflater.inflate(2131492944, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFixBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Nineteen lookups; five only prove their view exists, and a null from any of them breaks out
    // with id set to that lookup.
    missingId: {
      id = 2131296435;
      XUIRelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131296452;
      // Not stored, but still required: a missing view here stops bind.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296456;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296457;
      // The target type comes from this variable, so a differently typed view under this id fails
      // as a ClassCastException, not as null.
      DisallowInterceptView mainCanvasView = ViewBindings.findChildViewById(rootView, id);
      if (mainCanvasView == null) {
        break missingId;
      }

      id = 2131296529;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = 2131296537;
      RoundButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = 2131296569;
      RecyclerView leftListView = ViewBindings.findChildViewById(rootView, id);
      if (leftListView == null) {
        break missingId;
      }

      id = 2131296668;
      ShadowLayout topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = 2131296669;
      XUIAlphaImageView flipLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (flipLeftButton == null) {
        break missingId;
      }

      id = 2131296670;
      RecyclerView rightListView = ViewBindings.findChildViewById(rootView, id);
      if (rightListView == null) {
        break missingId;
      }

      id = 2131296671;
      XUIAlphaImageView flipRightButton = ViewBindings.findChildViewById(rootView, id);
      if (flipRightButton == null) {
        break missingId;
      }

      id = 2131296694;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = 2131297009;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131297089;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297279;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297308;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297329;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297330;
      RelativeLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = 2131297336;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the fourteen kept views are passed in
      // lookup order.
      return new ActivityScanFixBinding((RelativeLayout) rootView, titleLayout, mainCanvasView,
          mainImageView, completeButton, leftListView, topShadow, flipLeftButton, rightListView,
          flipRightButton, galleryView, hintText, titleText, subtitleText, tipsLayout);
    }
    // Example: if every lookup passes except the last, id still holds 2131297336 and the message
    // names that resource; getResourceName throws Resources.NotFoundException for an id the
    // resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
