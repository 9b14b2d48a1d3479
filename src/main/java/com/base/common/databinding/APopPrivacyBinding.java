/*
 * Wraps the a_pop_privacy layout in a view holder. inflate builds the view tree without attaching
 * it, adds it to the parent only when asked, and then hands the root to bind. bind checks that
 * every required child id is present and keeps the root, the content text and the two round
 * buttons. The fields are final and point directly at views inside the inflated tree.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class APopPrivacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundButton negtive;

  @NonNull
  public final RoundButton positive;

  public APopPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull RoundButton negtive, @NonNull RoundButton positive) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.negtive = negtive;
    this.positive = positive;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static APopPrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // sc_content and tv_title must also exist for bind to succeed, even though no field holds
    // them. A layout lacking either one fails the same way as a layout lacking a stored view.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.negtive;
      RoundButton negtive = ViewBindings.findChildViewById(rootView, id);
      if (negtive == null) {
        break missingId;
      }

      id = R.id.positive;
      RoundButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. A root of any other type
      // fails here with ClassCastException after all the child checks have passed.
      return new APopPrivacyBinding((RelativeLayout) rootView, contentTv, negtive, positive);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing content_tv is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static APopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent, while attaching stays under the flag. When attachToParent is true,
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.a_pop_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
