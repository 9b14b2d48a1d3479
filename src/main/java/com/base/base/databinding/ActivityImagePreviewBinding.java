/*
 * Binds the activity_image_preview layout. Its RelativeLayout root holds two image views, a
 * RecyclerView, a PDFView from com.github.barteksc.pdfviewer, two text views and three
 * LinearLayout containers. inflate builds R.layout.activity_image_preview and passes the root to
 * bind. bind resolves eleven ids in a fixed order and throws a NullPointerException naming the
 * first id that has no view. On success it stores nine children and the cast root in final fields,
 * while the CardView at R.id.previewHeader and the RelativeLayout at R.id.relative are required
 * but not kept.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.previewImage.
   */
  @NonNull
  public final ImageView leadingImage;

  /**
   * Filled from R.id.imageView.
   */
  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.pdfView. The view under that id must be a PDFView for the assignment in bind
   * to hold.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * Filled from R.id.summaryView.
   */
  @NonNull
  public final TextView titleView;

  /**
   * The three containers come from R.id.firstPreviewContainer, R.id.secondPreviewContainer and
   * R.id.thirdPreviewContainer, in that order.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  /**
   * Filled from R.id.captionView, the tenth id checked.
   */
  @NonNull
  public final TextView summaryView;

  public ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leadingImage, @NonNull ImageView trailingImage,
      @NonNull RecyclerView recyclerView, @NonNull PDFView pdfView, @NonNull TextView titleView,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull LinearLayout thirdContainer, @NonNull TextView summaryView) {
    this.rootView = rootView;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.recyclerView = recyclerView;
    this.pdfView = pdfView;
    this.titleView = titleView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. If attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.previewHeader;
      // Checked first only to require the header; the result is not stored.
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      // The view at R.id.summaryView goes into titleView; summaryView is filled later from
      // R.id.captionView.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.firstPreviewContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.secondPreviewContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.thirdPreviewContainer;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.captionView;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.relative;
      // The final check. This RelativeLayout is required but dropped.
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityImagePreviewBinding((RelativeLayout) rootView, leadingImage, trailingImage,
          recyclerView, pdfView, titleView, firstContainer, secondContainer, thirdContainer,
          summaryView);
    }
    // For example, if every view up to and including R.id.contentList exists but R.id.pdfView does
    // not, id is left at R.id.pdfView and that name goes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
