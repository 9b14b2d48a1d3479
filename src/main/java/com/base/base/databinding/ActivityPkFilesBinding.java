/*
 * Gives typed, named access to the child views of one inflated layout so screen code can use them
 * without repeated lookups. Callers either use an inflate method, which loads the layout resource
 * and passes its root to bind, or call bind on a view they already hold. bind confirms that each
 * required child exists before building the object, so a constructed binding holds no null view.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.base.common.aaui.FilePickerLoadingView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityPkFilesBinding implements ViewBinding {
  /**
   * The root handed to bind, cast there to RelativeLayout; a root of another type fails with a
   * ClassCastException before any field is set.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FilePickerLoadingView loadingView;

  @NonNull
  public final ViewPager pagerView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final SlidingTabLayout tabView;

  @NonNull
  public final LinearLayout toolbar;

  public ActivityPkFilesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout contentLayout, @NonNull FilePickerLoadingView loadingView,
      @NonNull ViewPager pagerView, @NonNull View separatorView, @NonNull SlidingTabLayout tabView,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.pagerView = pagerView;
    this.separatorView = separatorView;
    this.tabView = tabView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root (true would return parent
    // instead), while a non-null parent still supplies LayoutParams; attaching is then done by
    // hand.
    View root = inflater.inflate(2131492942, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkFilesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing value; the return
    // at the end is reached only when all eleven lookups succeed.
    missingId: {
      id = 2131296529;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131296647;
      // The result is not kept in any field, yet a layout without this view still makes bind
      // throw.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296654;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296836;
      FilePickerLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = 2131297034;
      ViewPager pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = 2131297183;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131297239;
      SlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = 2131297279;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297335;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297336;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297477;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPkFilesBinding((RelativeLayout) rootView, closeButton, contentLayout,
          loadingView, pagerView, separatorView, tabView, toolbar);
    }
    // Example: if the close button is found but the lookup for 2131296647 returns null, id still
    // holds that value here, so the message ends with its resource name; getResourceName itself
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
