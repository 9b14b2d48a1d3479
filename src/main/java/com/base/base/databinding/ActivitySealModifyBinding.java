/*
 * Binds a small seal-editing layout to typed fields, keeping five found child views plus the root
 * and exposing three of them under a second name. The inflate methods load the layout resource and
 * pass its root to bind, which checks eight ids in order and throws on the first missing one. The
 * constructor runs only after all checks pass.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.other.widget.SealCropView;

public final class ActivitySealModifyBinding implements ViewBinding {
  /**
   * The view given to bind, cast there to RelativeLayout; another root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView cropImage;

  @NonNull
  public final SealCropView cropView;

  @NonNull
  public final ImageButton doneButton;

  @NonNull
  public final TextView titleText;

  // The same views under the names the seal screen uses (their R.id names).
  @NonNull
  public final ImageView closeIm;

  /**
   * sealRoate holds doneButton, actionSure holds backButton and closeIm holds cropImage, so each
   * pair of names shares one view and its listeners.
   */
  @NonNull
  public final ImageButton sealRoate;

  @NonNull
  public final ImageButton actionSure;


  /**
   * Parameters follow bind's lookup order; the three alias fields are filled from them, not from
   * separate views.
   */
  public ActivitySealModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView cropImage,
      @NonNull SealCropView cropView, @NonNull ImageButton doneButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cropImage = cropImage;
    this.cropView = cropView;
    this.doneButton = doneButton;
    this.titleText = titleText;
    this.closeIm = cropImage;
    this.sealRoate = doneButton;
    this.actionSure = backButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySealModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySealModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; a given parent still supplies
    // LayoutParams.
    View root = inflater.inflate(2131492945, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySealModifyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Eight lookups; three only confirm their view exists, and any null breaks out with id naming
    // that lookup.
    missingId: {
      id = 2131296377;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131296444;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296529;
      ImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = 2131296563;
      SealCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = 2131297098;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297132;
      ImageButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = 2131297279;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297336;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new ActivitySealModifyBinding((RelativeLayout) rootView, backButton, cropImage,
          cropView, doneButton, titleText);
    }
    // Example: if the back button is found but the lookup for 2131296444 returns null, id still
    // holds that value and the thrown message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
