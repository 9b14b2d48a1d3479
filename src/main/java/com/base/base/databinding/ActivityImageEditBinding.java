/*
 * Binds the activity_image_edit layout: a RelativeLayout root holding an image, a
 * SwipeRecyclerView, five DisallowInterceptView action views, two text views and five LinearLayout
 * containers. inflate creates the view tree from R.layout.activity_image_edit and delegates to
 * bind. bind resolves sixteen ids in a fixed order and stops at the first one not found, throwing
 * a NullPointerException that names it. When every lookup succeeds, fourteen of the found views
 * and the cast root go into final public fields. The CardView at R.id.header and the
 * RelativeLayout at R.id.relative are checked but not stored, and getRoot hands back the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.widget.DisallowInterceptView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityImageEditBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from R.id.contentList.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * The five action views are looked up one after another, from firstActionView to
   * fifthActionView, each under the id of the same name.
   */
  @NonNull
  public final DisallowInterceptView firstActionView;

  @NonNull
  public final DisallowInterceptView secondActionView;

  @NonNull
  public final DisallowInterceptView thirdActionView;

  @NonNull
  public final DisallowInterceptView fourthActionView;

  @NonNull
  public final DisallowInterceptView fifthActionView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView summaryView;

  /**
   * The five containers come after the action views and the two text views in the lookup order,
   * each under the id matching its field name.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  @NonNull
  public final LinearLayout fifthContainer;

  /**
   * Takes the fifteen views in the same order as the fields and assigns them without any checks of
   * its own, so only bind ensures they were all found.
   */
  public ActivityImageEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull DisallowInterceptView firstActionView,
      @NonNull DisallowInterceptView secondActionView,
      @NonNull DisallowInterceptView thirdActionView,
      @NonNull DisallowInterceptView fourthActionView,
      @NonNull DisallowInterceptView fifthActionView, @NonNull TextView titleView,
      @NonNull TextView summaryView, @NonNull LinearLayout firstContainer,
      @NonNull LinearLayout secondContainer, @NonNull LinearLayout thirdContainer,
      @NonNull LinearLayout fourthContainer, @NonNull LinearLayout fifthContainer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.firstActionView = firstActionView;
    this.secondActionView = secondActionView;
    this.thirdActionView = thirdActionView;
    this.fourthActionView = fourthActionView;
    this.fifthActionView = fifthActionView;
    this.titleView = titleView;
    this.summaryView = summaryView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent. Any
    // requested attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      // This lookup only confirms that the header exists; its result is dropped after the check.
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contentList;
      // The assignment is typed as SwipeRecyclerView, so the view under this id must be of that
      // class or a subclass.
      SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstActionView;
      DisallowInterceptView firstActionView = ViewBindings.findChildViewById(rootView, id);
      if (firstActionView == null) {
        break missingId;
      }

      id = R.id.secondActionView;
      DisallowInterceptView secondActionView = ViewBindings.findChildViewById(rootView, id);
      if (secondActionView == null) {
        break missingId;
      }

      id = R.id.thirdActionView;
      DisallowInterceptView thirdActionView = ViewBindings.findChildViewById(rootView, id);
      if (thirdActionView == null) {
        break missingId;
      }

      id = R.id.fourthActionView;
      DisallowInterceptView fourthActionView = ViewBindings.findChildViewById(rootView, id);
      if (fourthActionView == null) {
        break missingId;
      }

      id = R.id.fifthActionView;
      DisallowInterceptView fifthActionView = ViewBindings.findChildViewById(rootView, id);
      if (fifthActionView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.firstContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.thirdContainer;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.fourthContainer;
      LinearLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.fifthContainer;
      LinearLayout fifthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthContainer == null) {
        break missingId;
      }

      // The last check. Like the header, this RelativeLayout is not kept in a field.
      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityImageEditBinding((RelativeLayout) rootView, imageView, swipeRecyclerView,
          firstActionView, secondActionView, thirdActionView, fourthActionView, fifthActionView,
          titleView, summaryView, firstContainer, secondContainer, thirdContainer, fourthContainer,
          fifthContainer);
    }
    // id holds the last value assigned, which is the id whose lookup returned null. For example,
    // if the first two action views are found but the third is not, the message names
    // R.id.thirdActionView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
