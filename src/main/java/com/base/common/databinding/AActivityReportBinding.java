/*
 * View binding for the report screen: inflates its layout and exposes the RelativeLayout root,
 * message and phone inputs, a title bar and a submit text view. Both inflate overloads end in
 * bind, which looks up each of the four children by ID in a fixed order and throws as soon as one
 * is absent, so a partial binding is never returned.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class AActivityReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edMsg;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView toReport;

  public AActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText edMsg,
      @NonNull EditText edPhone, @NonNull TitleBar titlebar, @NonNull TextView toReport) {
    this.rootView = rootView;
    this.edMsg = edMsg;
    this.edPhone = edPhone;
    this.titlebar = titlebar;
    this.toReport = toReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout itself rather than the
    // parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.a_activity_report, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException; the
    // one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ed_msg, ed_phone, titlebar, to_report, and the first missing one
    // ends the block; e.g. if both ed_phone and to_report are absent, only ed_phone is reported
    // because id still holds it.
    missingId: {
      id = R.id.ed_msg;
      EditText edMsg = ViewBindings.findChildViewById(rootView, id);
      if (edMsg == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.to_report;
      TextView toReport = ViewBindings.findChildViewById(rootView, id);
      if (toReport == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root is cast to RelativeLayout, so a root
      // of another type throws ClassCastException.
      return new AActivityReportBinding((RelativeLayout) rootView, edMsg, edPhone, titlebar,
          toReport);
    }
    // Turns the numeric ID left in id into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
