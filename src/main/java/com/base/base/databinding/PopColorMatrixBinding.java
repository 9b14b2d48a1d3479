/*
 * Binds a popup layout with a LinearLayout root and keeps references to four children: a list, a
 * RelativeLayout, a SeekBar and a TextView. The inflate overloads create the tree and pass it to
 * bind. bind finds each child in order and feeds them into the constructor, or throws naming the
 * first id it could not find. Two accessors expose the RelativeLayout and the TextView under the
 * names the popup's code calls them by.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopColorMatrixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object getResetBut returns; the field name is generic, the accessor's is not.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The same object getSureBut returns.
   */
  @NonNull
  public final TextView textView;

  /**
   * Stores the given views as they are, without checks; bind is the path that guarantees they are
   * non-null.
   */
  public PopColorMatrixBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout layout,
      @NonNull SeekBar seekBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.layout = layout;
    this.seekBar = seekBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopColorMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopColorMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(2131493105, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopColorMatrixBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run list, layout, seek bar, text view; a break leaves id at the first one missing.
    // For example, a present list and layout with no seek bar stop here with the seek bar's id,
    // and the text view is never searched for.
    missingId: {
      id = 2131297083;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297091;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297147;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131297228;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All four children are found by now, so every field is non-null; the root must still be a
      // LinearLayout for the cast.
      return new PopColorMatrixBinding((LinearLayout) rootView, recyclerView, layout, seekBar,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The reset button (reset_but), by the name the popup's code uses. */
  @NonNull
  public RelativeLayout getResetBut() {
    return layout;
  }

  /** The done button (sure_but), by the name the popup's code uses. */
  @NonNull
  public TextView getSureBut() {
    return textView;
  }
}
