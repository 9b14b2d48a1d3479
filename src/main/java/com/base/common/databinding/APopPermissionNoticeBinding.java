/*
 * Wraps the a_pop_permission_notice layout. bind finds the action, msg_tv and title text views
 * under the LinearLayout root and keeps them in fields, so callers can reach them without their
 * own lookups. inflate builds the tree detached, can add it to a parent, and then calls bind.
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

public final class APopPermissionNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView title;

  public APopPermissionNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView msgTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.msgTv = msgTv;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static APopPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APopPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below runs only when attachToParent is true,
    // and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.a_pop_permission_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APopPermissionNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the first missing child. With
    // msg_tv and title both gone, msg_tv is reported.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all three views were found, so none of the stored fields is
      // null.
      return new APopPermissionNoticeBinding((LinearLayout) rootView, action, msgTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
