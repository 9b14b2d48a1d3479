/*
 * Inflates or wraps the item_paint_tool layout and requires a SelectableCircleView with id
 * selected_CV under the LinearLayout root. The one-argument inflate forwards a null parent with no
 * attach, and every path ends in bind, which does the check.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.widget.SelectableCircleView;

public final class ItemPaintToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemPaintToolBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the attach happens through addView.
    View root = inflater.inflate(R.layout.item_paint_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required id, any break from this block means selected_CV was not found, and the
      // exception names it.
      id = R.id.selected_CV;
      SelectableCircleView selectedCV = ViewBindings.findChildViewById(rootView, id);
      if (selectedCV == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ItemPaintToolBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
