/*
 * Wraps the dialog_privacy layout, a CardView root, and exposes only that root. bind requires five
 * children and throws naming the first one that is absent. The id set differs from
 * APopPrivacyBinding.bind only in privacy_tv replacing content_tv. inflate creates the tree,
 * optionally attaches it, then binds it.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public DialogPrivacyBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. The flag then decides whether addView runs, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The order is negtive, positive, privacy_tv, sc_content, tv_title. With both privacy_tv and
    // tv_title absent, the message names privacy_tv, because the check stops at the first miss.
    missingId: {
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

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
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

      // The top view must be a CardView for this cast to succeed. None of the five children are
      // kept, so the checks only ensure that they exist.
      return new DialogPrivacyBinding((CardView) rootView);
    }
    // getResourceName renders the failing id as package:id/entry, for example ending in
    // id/sc_content when the scroll view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
