/*
 * Binds the scan screen's layout to typed fields, storing each found view once under a role name
 * and again under one or more further names that refer to the very same object. The inflate
 * methods load the layout resource and hand its root to bind, which looks up each required id in a
 * fixed order and throws on the first one absent. A built binding therefore holds no null view.
 * Because aliased fields share objects, state set through one name, such as a click listener or
 * visibility, is seen and replaced through every other name for that view.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.other.camera.ScanCameraView;
import com.base.base.other.mask.SealMaskView;
import com.base.base.other.widget.ShadowLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * The root handed to bind, cast there to RelativeLayout, so a root of another type fails with a
   * ClassCastException before construction.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final XUIAlphaImageButton closeButton;

  @NonNull
  public final ScanCameraView cameraView;

  @NonNull
  public final RoundButton completeButton;

  @NonNull
  public final XUIAlphaImageView flashButton;

  @NonNull
  public final XUIAlphaImageView flipButton;

  @NonNull
  public final ShadowLayout footerLayout;

  @NonNull
  public final ShadowLayout headerLayout;

  @NonNull
  public final ImageView leftArrowImage;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final DiscreteScrollView scrollView;

  @NonNull
  public final SealMaskView sealMaskView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RelativeLayout shootButton;

  @NonNull
  public final ShadowButton shutterButton;

  @NonNull
  public final LinearLayout thumbnailLayout;

  @NonNull
  public final TextView titleText;

  // The same views under the names the scan screen and its listeners use (their R.id names).
  @NonNull
  public final ShadowButton takePhoto;

  @NonNull
  public final DiscreteScrollView thumbnailList;

  @NonNull
  public final XUIAlphaImageButton backTakePhoto;

  @NonNull
  public final ImageView scanClose;

  /**
   * morePage and topShadow both refer to footerLayout; singlePage and footerShadow both refer to
   * shadowLayout, so changes made through either name of a pair affect one view.
   */
  @NonNull
  public final ShadowLayout morePage;

  @NonNull
  public final ShadowLayout singlePage;

  @NonNull
  public final LinearLayout toFixScan;

  @NonNull
  public final XUIAlphaImageView flashIm;

  /**
   * hdrIm and rotateButton are both flipButton; a second setOnClickListener through either name
   * replaces the listener set through the other.
   */
  @NonNull
  public final XUIAlphaImageView hdrIm;

  /**
   * completeScan and confirmButton are both the completeButton object, so enabled state or a
   * listener set through one applies to all three names.
   */
  @NonNull
  public final RoundButton completeScan;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final SealMaskView maskView;

  @NonNull
  public final ShadowLayout bottomShadow;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final XUIAlphaImageView rotateButton;

  @NonNull
  public final ShadowLayout topShadow;

  @NonNull
  public final ShadowLayout footerShadow;

  @NonNull
  public final ImageView rightImage;


  /**
   * Takes only the eighteen distinct views; each alias field is filled from these same parameters,
   * so the constructor creates no view and a direct caller decides which object every alias
   * shares.
   */
  public ActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cameraLayout, @NonNull XUIAlphaImageButton closeButton,
      @NonNull ScanCameraView cameraView, @NonNull RoundButton completeButton,
      @NonNull XUIAlphaImageView flashButton, @NonNull XUIAlphaImageView flipButton,
      @NonNull ShadowLayout footerLayout, @NonNull ShadowLayout headerLayout,
      @NonNull ImageView leftArrowImage, @NonNull ImageView rightArrowImage,
      @NonNull DiscreteScrollView scrollView, @NonNull SealMaskView sealMaskView,
      @NonNull ShadowLayout shadowLayout, @NonNull RelativeLayout shootButton,
      @NonNull ShadowButton shutterButton, @NonNull LinearLayout thumbnailLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.closeButton = closeButton;
    this.cameraView = cameraView;
    this.completeButton = completeButton;
    this.flashButton = flashButton;
    this.flipButton = flipButton;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.leftArrowImage = leftArrowImage;
    this.rightArrowImage = rightArrowImage;
    this.scrollView = scrollView;
    this.sealMaskView = sealMaskView;
    this.shadowLayout = shadowLayout;
    this.shootButton = shootButton;
    this.shutterButton = shutterButton;
    this.thumbnailLayout = thumbnailLayout;
    this.titleText = titleText;
    // Each assignment from here reuses a parameter stored above; completeButton, footerLayout,
    // shadowLayout and flipButton each end up behind two alias names, while cameraView and
    // titleText get none.
    this.takePhoto = shutterButton;
    this.thumbnailList = scrollView;
    this.backTakePhoto = closeButton;
    this.scanClose = leftArrowImage;
    this.morePage = footerLayout;
    this.singlePage = shadowLayout;
    this.toFixScan = thumbnailLayout;
    this.flashIm = flashButton;
    this.hdrIm = flipButton;
    this.completeScan = completeButton;
    this.confirmButton = completeButton;
    this.maskView = sealMaskView;
    this.bottomShadow = headerLayout;
    this.bottomBar = shootButton;
    this.addImage = cameraLayout;
    this.rotateButton = flipButton;
    this.topShadow = footerLayout;
    this.footerShadow = shadowLayout;
    this.rightImage = rightArrowImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind, while parent, if given,
    // still supplies LayoutParams.
    View root = inflater.inflate(2131492943, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Twenty lookups run in this block; any null breaks out with id naming the failed one, and
    // only a full pass reaches the return.
    missingId: {
      id = 2131296385;
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = 2131296433;
      XUIAlphaImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131296454;
      // Checked only for presence and not stored, yet its absence still makes bind throw.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296456;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296498;
      // The lookup's type is taken from this variable, so a view of another class under this id
      // fails with a ClassCastException at the assignment rather than as a null.
      ScanCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = 2131296537;
      RoundButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = 2131296674;
      XUIAlphaImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = 2131296725;
      XUIAlphaImageView flipButton = ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) {
        break missingId;
      }

      id = 2131296922;
      ShadowLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131297008;
      ShadowLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297123;
      ImageView leftArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImage == null) {
        break missingId;
      }

      id = 2131297124;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = 2131297129;
      DiscreteScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297131;
      SealMaskView sealMaskView = ViewBindings.findChildViewById(rootView, id);
      if (sealMaskView == null) {
        break missingId;
      }

      id = 2131297168;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = 2131297174;
      RelativeLayout shootButton = ViewBindings.findChildViewById(rootView, id);
      if (shootButton == null) {
        break missingId;
      }

      id = 2131297255;
      ShadowButton shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = 2131297303;
      LinearLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = 2131297336;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297392;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Seventeen of the twenty found views are passed on; the three presence-only ids are checked
      // but not kept.
      return new ActivityScanBinding((RelativeLayout) rootView, cameraLayout, closeButton,
          cameraView, completeButton, flashButton, flipButton, footerLayout, headerLayout,
          leftArrowImage, rightArrowImage, scrollView, sealMaskView, shadowLayout, shootButton,
          shutterButton, thumbnailLayout, titleText);
    }
    // Example: if the first seventeen lookups succeed and the one for 2131297336 returns null, id
    // holds that value here and the message carries its resource name; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
