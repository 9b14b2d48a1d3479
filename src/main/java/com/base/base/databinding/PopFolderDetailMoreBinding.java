/*
 * Binds a popup with a LinearLayout root and keeps five children: one image view and four text
 * views. The inflate overloads build the tree and call bind. bind looks up the five ids in a fixed
 * order and hands the views to the constructor in that same order. If any lookup fails, bind
 * throws naming the first id it could not find.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopFolderDetailMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by the first lookup in bind.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The text views are numbered first to fourth in the order bind looks them up.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Assigns each view to the field of the same position without checks; bind is what guarantees
   * they are present.
   */
  public PopFolderDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFolderDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFolderDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is the separate addView below, which
    // throws on a null parent.
    View root = inflater.inflate(2131493109, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFolderDetailMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is written before its lookup, so the thrown name is the first missing one. For
    // example, if the image and first two text views are found but the third is not, id ends at
    // the third text view's id and the fourth is never searched for.
    missingId: {
      id = 2131296529;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297306;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131297310;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131297316;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131297323;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // Arguments follow lookup order, so each field receives the view found by the matching
      // lookup; the root must be a LinearLayout.
      return new PopFolderDetailMoreBinding((LinearLayout) rootView, imageView, firstTextView,
          secondTextView, thirdTextView, fourthTextView);
    }
    // Shared failure path for all five lookups, using the id last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
