/*
 * Exposes the views of the activity_doc_fix layout through final fields. The fourteen kept views
 * are stored under names matching their layout IDs. Twelve of them are stored again under a second
 * name the screen's code uses, both names pointing to the same object, while recyclerView and
 * shadowLayout have one name only. bind walks nineteen IDs in a fixed nested order; mainLayout,
 * topLayout, tipLayout, toolbarView and toolbar only have to exist and are not kept. A failed
 * lookup throws with that ID's name, so bind never returns a half-filled binding.
 */
package com.base.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.base.R;
import com.base.base.other.widget.DisallowInterceptView;
import com.base.base.other.widget.GalleryView;
import com.base.base.other.widget.ShadowLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class ActivityDocFixBinding implements ViewBinding {

    /**
     * Also exposed as baseImRl.
     */
    @NonNull
    public final XUIRelativeLayout bodyLayout;

    /**
     * Found under the combineButton ID; completeScan refers to the same button.
     */
    @NonNull
    public final RoundButton combineButton;

    /**
     * interceptView points to this same view.
     */
    @NonNull
    public final DisallowInterceptView docViewPager;

    /**
     * Also exposed as fixUp.
     */
    @NonNull
    public final XUIAlphaImageView leftButton;

    /**
     * Has no second name, and it is a different view from recyclerView2.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Also exposed as fixNext.
     */
    @NonNull
    public final XUIAlphaImageView rightButton;

    /**
     * The layout root, cast from the view handed to bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Required and kept, but given no second name.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * Also exposed as recyclerView2.
     */
    @NonNull
    public final RecyclerView titleRecyclerView;

    /**
     * Also exposed as textView.
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * galleryView points to this same view.
     */
    @NonNull
    public final GalleryView titleViewPager;

    /**
     * Also exposed as toPAll.
     */
    @NonNull
    public final TextView toolbarText;

    /**
     * Also exposed as indexText.
     */
    @NonNull
    public final TextView typeTextView;

    /**
     * Looked up under the imageView ID; also exposed as closeIm.
     */
    @NonNull
    public final ImageView workImageView;

    /**
     * Also exposed as bottomLayout.
     */
    @NonNull
    public final RelativeLayout workLayout;

    // The names the screen's code uses for the views above.
    @NonNull
    public final TextView textView;

    /**
     * Alias of typeTextView, not a separate view.
     */
    @NonNull
    public final TextView indexText;

    /**
     * Alias of toolbarText.
     */
    @NonNull
    public final TextView toPAll;

    /**
     * Alias of docViewPager.
     */
    @NonNull
    public final DisallowInterceptView interceptView;

    /**
     * Alias of bodyLayout.
     */
    @NonNull
    public final XUIRelativeLayout baseImRl;

    /**
     * Alias of leftButton.
     */
    @NonNull
    public final XUIAlphaImageView fixUp;

    /**
     * Alias of rightButton.
     */
    @NonNull
    public final XUIAlphaImageView fixNext;

    /**
     * Alias of workImageView, the view with the imageView ID.
     */
    @NonNull
    public final ImageView closeIm;

    /**
     * Alias of combineButton.
     */
    @NonNull
    public final RoundButton completeScan;

    /**
     * Alias of titleViewPager.
     */
    @NonNull
    public final GalleryView galleryView;

    /**
     * Alias of titleRecyclerView, so it is not the view held in recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * Alias of workLayout.
     */
    @NonNull
    public final RelativeLayout bottomLayout;


    /**
     * Parameters follow the lookup order in bind rather than the field order, so a positional
     * caller must match this list; swapping the two RecyclerView or the three TextView arguments
     * still compiles but binds the wrong views.
     */
    public ActivityDocFixBinding(@NonNull RelativeLayout rootView, @NonNull XUIRelativeLayout bodyLayout, @NonNull DisallowInterceptView docViewPager, @NonNull ImageView workImageView, @NonNull RoundButton combineButton, @NonNull RecyclerView recyclerView, @NonNull ShadowLayout shadowLayout, @NonNull XUIAlphaImageView leftButton, @NonNull RecyclerView titleRecyclerView, @NonNull XUIAlphaImageView rightButton, @NonNull GalleryView titleViewPager, @NonNull TextView typeTextView, @NonNull TextView titleTextView, @NonNull TextView toolbarText, @NonNull RelativeLayout workLayout) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.docViewPager = docViewPager;
        this.workImageView = workImageView;
        this.combineButton = combineButton;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.leftButton = leftButton;
        this.titleRecyclerView = titleRecyclerView;
        this.rightButton = rightButton;
        this.titleViewPager = titleViewPager;
        this.typeTextView = typeTextView;
        this.titleTextView = titleTextView;
        this.toolbarText = toolbarText;
        this.workLayout = workLayout;
        // Each alias gets the same reference as its partner, so a change made through one name,
        // such as setText on indexText, shows through typeTextView as well; no extra views are
        // created.
        this.textView = titleTextView;
        this.indexText = typeTextView;
        this.toPAll = toolbarText;
        this.interceptView = docViewPager;
        this.baseImRl = bodyLayout;
        this.fixUp = leftButton;
        this.fixNext = rightButton;
        this.closeIm = workImageView;
        this.completeScan = combineButton;
        this.galleryView = titleViewPager;
        this.recyclerView2 = titleRecyclerView;
        this.bottomLayout = workLayout;
    }

    @NonNull
    public static ActivityDocFixBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so the exception reports the first ID that failed; if
        // shadowLayout is missing, the message names shadowLayout even though the seven views
        // before it were found.
        int id = R.id.bodyLayout;
        XUIRelativeLayout bodyLayout = (XUIRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bodyLayout);
        if (bodyLayout != null) {
            // mainLayout must exist for binding to succeed but is not stored.
            id = R.id.mainLayout;
            XUIRelativeLayout mainLayout = (XUIRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
            if (mainLayout != null) {
                id = R.id.topLayout;
                // topLayout is likewise required but not stored.
                ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topLayout);
                if (topLayout != null) {
                    id = R.id.docViewPager;
                    DisallowInterceptView docViewPager = (DisallowInterceptView) ViewBindings.findChildViewById(rootView, R.id.docViewPager);
                    if (docViewPager != null) {
                        id = R.id.imageView;
                        // The view with the imageView ID becomes workImageView.
                        ImageView workImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                        if (workImageView != null) {
                            id = R.id.combineButton;
                            RoundButton combineButton = (RoundButton) ViewBindings.findChildViewById(rootView, R.id.combineButton);
                            if (combineButton != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                if (recyclerView != null) {
                                    id = R.id.shadowLayout;
                                    ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, R.id.shadowLayout);
                                    if (shadowLayout != null) {
                                        id = R.id.leftButton;
                                        XUIAlphaImageView leftButton = (XUIAlphaImageView) ViewBindings.findChildViewById(rootView, R.id.leftButton);
                                        if (leftButton != null) {
                                            id = R.id.titleRecyclerView;
                                            RecyclerView titleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.titleRecyclerView);
                                            if (titleRecyclerView != null) {
                                                id = R.id.rightButton;
                                                XUIAlphaImageView rightButton = (XUIAlphaImageView) ViewBindings.findChildViewById(rootView, R.id.rightButton);
                                                if (rightButton != null) {
                                                    id = R.id.titleViewPager;
                                                    GalleryView titleViewPager = (GalleryView) ViewBindings.findChildViewById(rootView, R.id.titleViewPager);
                                                    if (titleViewPager != null) {
                                                        id = R.id.typeTextView;
                                                        TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeTextView);
                                                        if (typeTextView != null) {
                                                            id = R.id.tipLayout;
                                                            // tipLayout, like toolbarView and toolbar further
                                                            // down, is required but not stored.
                                                            XUIRelativeLayout tipLayout = (XUIRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.tipLayout);
                                                            if (tipLayout != null) {
                                                                id = R.id.titleTextView;
                                                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                                                                if (titleTextView != null) {
                                                                    id = R.id.toolbarText;
                                                                    TextView toolbarText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbarText);
                                                                    if (toolbarText != null) {
                                                                        id = R.id.toolbarView;
                                                                        XUILinearLayout toolbarView = (XUILinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolbarView);
                                                                        if (toolbarView != null) {
                                                                            id = R.id.workLayout;
                                                                            RelativeLayout workLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.workLayout);
                                                                            if (workLayout != null) {
                                                                                id = R.id.toolbar;
                                                                                RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    // Reached only when all nineteen lookups succeeded;
                                                                                    // the root must be a RelativeLayout or the cast
                                                                                    // throws.
                                                                                    return new ActivityDocFixBinding((RelativeLayout) rootView, bodyLayout, docViewPager, workImageView, combineButton, recyclerView, shadowLayout, leftButton, titleRecyclerView, rightButton, titleViewPager, typeTextView, titleTextView, toolbarText, workLayout);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID that was not found; getResourceName turns it into its readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityDocFixBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes from the XML are ignored.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDocFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the layout's own root; a given parent still supplies the
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_doc_fix, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
