/*
 * Binds the media_picker_loading_view layout, a LinearLayout holding a round button, a progress
 * bar and two text views, and exposes each of them as a final field. bind looks the four children
 * up in a fixed order and stops at the first one that is absent. inflate only creates the tree and
 * delegates to bind, so both routes apply the same checks.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class MediaPickerLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundButton mediaPickerButton;

  @NonNull
  public final ProgressBar mediaPickerProgress;

  @NonNull
  public final TextView mediaPickerTip;

  @NonNull
  public final TextView mediaPickerTip1;

  /**
   * Stores the views as given and checks nothing, so a caller that skips bind must pass non-null
   * views itself.
   */
  public MediaPickerLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton mediaPickerButton, @NonNull ProgressBar mediaPickerProgress,
      @NonNull TextView mediaPickerTip, @NonNull TextView mediaPickerTip1) {
    this.rootView = rootView;
    this.mediaPickerButton = mediaPickerButton;
    this.mediaPickerProgress = mediaPickerProgress;
    this.mediaPickerTip = mediaPickerTip;
    this.mediaPickerTip1 = mediaPickerTip1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPickerLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPickerLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; attaching afterwards with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.media_picker_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPickerLoadingViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The lookup order decides which id the error reports: if both the progress bar and the tip
    // are absent, id holds mediaPicker_progress when the block is left, so that name appears in
    // the message.
    missingId: {
      id = R.id.mediaPicker_btn;
      RoundButton mediaPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPickerButton == null) {
        break missingId;
      }

      id = R.id.mediaPicker_progress;
      ProgressBar mediaPickerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaPickerProgress == null) {
        break missingId;
      }

      id = R.id.mediaPicker_tip;
      TextView mediaPickerTip = ViewBindings.findChildViewById(rootView, id);
      if (mediaPickerTip == null) {
        break missingId;
      }

      id = R.id.mediaPicker_tip1;
      TextView mediaPickerTip1 = ViewBindings.findChildViewById(rootView, id);
      if (mediaPickerTip1 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MediaPickerLoadingViewBinding((LinearLayout) rootView, mediaPickerButton,
          mediaPickerProgress, mediaPickerTip, mediaPickerTip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
