/*
 * Inflates or wraps the item_pop_color_matrix layout and builds a binding only if a
 * SelectableCircleView with id selected_CV is found under the root. The binding keeps only the
 * root, cast to LinearLayout, which getRoot returns.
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

public final class ItemPopColorMatrixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemPopColorMatrixBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopColorMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopColorMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView attaches afterwards on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_color_matrix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopColorMatrixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selected_CV;
      // The assignment casts the found view, so a selected_CV of another class throws
      // ClassCastException rather than reaching the missing-id path.
      SelectableCircleView selectedCV = ViewBindings.findChildViewById(rootView, id);
      if (selectedCV == null) {
        break missingId;
      }

      return new ItemPopColorMatrixBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
