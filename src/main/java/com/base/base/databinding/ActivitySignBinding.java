/*
 * Binds a layout whose RelativeLayout root holds a PDFView, a StickerView, an alpha image button
 * and three LinearLayout rows. inflate creates the tree and passes its root to bind. bind checks
 * eleven ids in order and throws on the first one missing, naming it. The getters at the end
 * return the same objects as the fields under other names, so code can reach a view either way.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.other.widget.DisallowInterceptView;
import com.github.barteksc.pdfviewer.PDFView;
import com.xiaopo.flying.sticker.StickerView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;

public final class ActivitySignBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final DisallowInterceptView disallowView;

    /**
     * Found under the same id as closeIm in the select-manager binding; getCloseIm returns this
     * very object.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final XUIAlphaImageButton alphaImageButton;

    /**
     * layout1, layout2 and layout3 follow bind's lookup order and are what getToSavePdf,
     * getToSelectStep and getToSign return.
     */
    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    /**
     * Stores references without checks. The three LinearLayouts share one type, so swapping two of
     * them still compiles but makes the named getters hand back the wrong rows.
     */
    public ActivitySignBinding(@NonNull RelativeLayout rootView,
            @NonNull DisallowInterceptView disallowView, @NonNull ImageView image,
            @NonNull PDFView pdfView, @NonNull StickerView stickerView, @NonNull TextView textView,
            @NonNull XUIAlphaImageButton alphaImageButton, @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout2, @NonNull LinearLayout layout3) {
        this.rootView = rootView;
        this.disallowView = disallowView;
        this.image = image;
        this.pdfView = pdfView;
        this.stickerView = stickerView;
        this.textView = textView;
        this.alphaImageButton = alphaImageButton;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so root is the layout's own top view, which bind needs; parent, when
        // given, still supplies layout params.
        View root = inflater.inflate(2131492947, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout that holds all eleven ids, and each id costs one search of
     * the tree under it.
     */
    @NonNull
    public static ActivitySignBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Each break leaves id at the lookup that failed; if the sticker view is absent, for
        // example, the message names the sticker view's entry and the later ids are never
        // searched.
        missingId: {
            id = 2131296456;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131296457;
            DisallowInterceptView disallowView = ViewBindings.findChildViewById(rootView, id);
            if (disallowView == null) {
                break missingId;
            }

            id = 2131296529;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = 2131297023;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = 2131297217;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = 2131297279;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131297294;
            XUIAlphaImageButton alphaImageButton = ViewBindings.findChildViewById(rootView, id);
            if (alphaImageButton == null) {
                break missingId;
            }

            id = 2131297315;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = 2131297318;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = 2131297320;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = 2131297336;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root of any other type, and only after
            // every lookup has passed.
            return new ActivitySignBinding((RelativeLayout) rootView, disallowView, image, pdfView,
                    stickerView, textView, alphaImageButton, layout1, layout2, layout3);
        }
        // Converts the failed id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The views by the names of their ids, as the sign screen's code reaches them.
    @NonNull
    public ImageView getCloseIm() {
        return image;
    }

    /**
     * Returns the alphaImageButton field itself, so changes made through either name reach one
     * button.
     */
    @NonNull
    public XUIAlphaImageButton getToComplete() {
        return alphaImageButton;
    }

    /**
     * layout1 came from the first LinearLayout id bind checks, so this getter depends on that
     * order.
     */
    @NonNull
    public LinearLayout getToSavePdf() {
        return layout1;
    }

    @NonNull
    public LinearLayout getToSelectStep() {
        return layout2;
    }

    @NonNull
    public LinearLayout getToSign() {
        return layout3;
    }
}
