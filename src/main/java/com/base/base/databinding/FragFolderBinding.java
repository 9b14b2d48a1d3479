/*
 * Holds the views of the frag_folder layout, found once by bind so that callers read fields
 * instead of searching the tree. Both inflate overloads inflate the layout without attaching it,
 * attach it by hand when asked, and then go through bind. bind checks each required id in turn and
 * throws, naming the first one that is absent.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;

/**
 * Binds the frag_folder layout: the tool row, the list/grid toggle, multi-select and the folder list.
 */
public final class FragFolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final ImageView listSelectMore;

  @NonNull
  public final ImageView listTypeIm;

  @NonNull
  public final RecyclerView topRv;

  private FragFolderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listRv, @NonNull ImageView listSelectMore, @NonNull ImageView listTypeIm, @NonNull RecyclerView topRv) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.listSelectMore = listSelectMore;
    this.listTypeIm = listTypeIm;
    this.topRv = topRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root the inflated view itself;
    // passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.frag_folder, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws; the one-argument
      // inflate passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so a break leaves id holding the missing view's id for
    // the message below.
    missingId: {
      id = R.id.folder_rcy;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.list_select_more;
      ImageView listSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (listSelectMore == null) {
        break missingId;
      }

      id = R.id.list_type_im;
      ImageView listTypeIm = ViewBindings.findChildViewById(rootView, id);
      if (listTypeIm == null) {
        break missingId;
      }

      id = R.id.top_rcy;
      RecyclerView topRv = ViewBindings.findChildViewById(rootView, id);
      if (topRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragFolderBinding((LinearLayout) rootView, listRv, listSelectMore, listTypeIm, topRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
