/*
 * Binds the activity_main layout: a ConstraintLayout root with a FrameLayout content container, a
 * BottomBarLayout and a NonSwipeableViewPager. inflate builds R.layout.activity_main and passes
 * the root to bind. bind looks up the three children in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it stores all three together with
 * the cast root, so every view it looks up is kept.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.bottombar.BottomBarLayout;
import com.base.base.other.widget.NonSwipeableViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout; a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final BottomBarLayout bottomBar;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull BottomBarLayout bottomBar,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind needs.
    // Attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // The view under R.id.bottomBar must be a BottomBarLayout for this assignment to hold.
      BottomBarLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when contentContainer, bottomBar and viewPager were all found.
      return new ActivityMainBinding((ConstraintLayout) rootView, contentContainer, bottomBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
