/*
 * Holds the three views of frag_home that callers use, looked up once by bind. inflate creates the
 * layout detached, adds it to the parent only on request, and then binds it. bind throws a
 * NullPointerException naming the first required id it cannot find.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;

/**
 * Binds the frag_home layout: the tool grid, the all-documents link and the document list.
 */
public final class FragHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView toAllDocs;

  @NonNull
  public final RecyclerView topList;

  private FragHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contentList, @NonNull TextView toAllDocs, @NonNull RecyclerView topList) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.toAllDocs = toAllDocs;
    this.topList = topList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is the layout itself, while parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order record_rcy, to_all_docs, top_rcy; id is set before each
    // lookup so that the message names the one that failed.
    missingId: {
      id = R.id.record_rcy;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.to_all_docs;
      TextView toAllDocs = ViewBindings.findChildViewById(rootView, id);
      if (toAllDocs == null) {
        break missingId;
      }

      id = R.id.top_rcy;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      // The cast assumes frag_home's root is a LinearLayout.
      return new FragHomeBinding((LinearLayout) rootView, contentList, toAllDocs, topList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
