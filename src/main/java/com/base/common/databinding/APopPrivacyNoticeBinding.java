/*
 * Wraps the a_pop_privacy_notice layout in a holder. The holder exposes a clickable
 * XUIRelativeLayout, a cancel text and the notice's title and body texts. inflate creates the tree
 * and optionally attaches it, then calls bind. bind finds each child by id, fails fast on the
 * first absent one and builds the holder from the views it found. Every child bind checks is also
 * kept as a field, so nothing is verified without being exposed.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class APopPrivacyNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XUIRelativeLayout action;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTitle;

  public APopPrivacyNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull XUIRelativeLayout action, @NonNull TextView cancel, @NonNull TextView noticeContent,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.action = action;
    this.cancel = cancel;
    this.noticeContent = noticeContent;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static APopPrivacyNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The ids are checked in the order action, cancel, notice_content, notice_title. If both
    // cancel and notice_title were absent, the exception would name cancel, because the check
    // stops at the first miss.
    missingId: {
      id = R.id.action;
      XUIRelativeLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or the cast throws ClassCastException. The arguments
      // follow the constructor's parameter order, and three of them are TextViews, so a swap here
      // would still compile.
      return new APopPrivacyNoticeBinding((LinearLayout) rootView, action, cancel, noticeContent,
          noticeTitle);
    }
    // The numeric id left in id by the failed step is resolved to its resource name, so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static APopPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can derive layout params for the root, while adding
    // to the parent is left to the flag. A true flag with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.a_pop_privacy_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
