/*
 * Holds typed references to the views of one inflated layout, so callers need no findViewById
 * calls of their own. inflate turns the layout resource into a view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one absent
 * and throws with that id's resource name. Otherwise it builds the binding from the root and the
 * children it keeps. The root must be a RelativeLayout because bind casts it, and every field is
 * final and set once by the constructor.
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

import com.base.base.other.widget.DisallowInterceptView;

public final class ActivitySelectManagerBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value getRoot returns; bind fills it by casting the view it
     * was given.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIm;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The five DisallowInterceptView children each come from their own id and are kept apart in
     * the order bind finds them.
     */
    @NonNull
    public final DisallowInterceptView disallowView1;

    @NonNull
    public final DisallowInterceptView disallowView2;

    @NonNull
    public final DisallowInterceptView disallowView3;

    @NonNull
    public final DisallowInterceptView disallowView4;

    @NonNull
    public final DisallowInterceptView disallowView5;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout toCopy;

    @NonNull
    public final LinearLayout toDelete;

    @NonNull
    public final LinearLayout toMove;

    @NonNull
    public final LinearLayout toRename;

    @NonNull
    public final LinearLayout toShare;

    /**
     * Stores the given views as they are and checks none, so the non-null promise rests on bind or
     * on whoever calls this directly.
     */
    public ActivitySelectManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIm,
            @NonNull RecyclerView recyclerView, @NonNull DisallowInterceptView disallowView1,
            @NonNull DisallowInterceptView disallowView2, @NonNull DisallowInterceptView disallowView3,
            @NonNull DisallowInterceptView disallowView4, @NonNull DisallowInterceptView disallowView5,
            @NonNull TextView rightTv, @NonNull TextView textView2, @NonNull LinearLayout toCopy,
            @NonNull LinearLayout toDelete, @NonNull LinearLayout toMove, @NonNull LinearLayout toRename,
            @NonNull LinearLayout toShare) {
        this.rootView = rootView;
        this.closeIm = closeIm;
        this.recyclerView = recyclerView;
        this.disallowView1 = disallowView1;
        this.disallowView2 = disallowView2;
        this.disallowView3 = disallowView3;
        this.disallowView4 = disallowView4;
        this.disallowView5 = disallowView5;
        this.rightTv = rightTv;
        this.textView2 = textView2;
        this.toCopy = toCopy;
        this.toDelete = toDelete;
        this.toMove = toMove;
        this.toRename = toRename;
        this.toShare = toShare;
    }

    /**
     * Meets the ViewBinding contract with the same root the binding was built from.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivitySelectManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivitySelectManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's own root; with true,
        // LayoutInflater would return parent and bind would search the wrong view. Passing parent
        // still lets the root take layout params from it.
        View root = inflater.inflate(2131492946, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so a missing child makes this call throw after the root
            // is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sixteen ids are checked in a fixed order. For example, if both the RecyclerView and toShare
     * are absent, the error names the RecyclerView's id, because the search stops there.
     */
    @NonNull
    public static ActivitySelectManagerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break skips the return and lands on the throw below with id still holding the failed
        // lookup; the label and the String of the same name live in separate Java namespaces.
        missingId: {
            id = 2131296444;
            // findChildViewById is generic, so a view of another class at this id fails the
            // assignment with ClassCastException rather than taking the null branch.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131296529;
            ImageView closeIm = ViewBindings.findChildViewById(rootView, id);
            if (closeIm == null) {
                break missingId;
            }

            id = 2131296684;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131296852;
            DisallowInterceptView disallowView1 = ViewBindings.findChildViewById(rootView, id);
            if (disallowView1 == null) {
                break missingId;
            }

            id = 2131296853;
            DisallowInterceptView disallowView2 = ViewBindings.findChildViewById(rootView, id);
            if (disallowView2 == null) {
                break missingId;
            }

            id = 2131296854;
            DisallowInterceptView disallowView3 = ViewBindings.findChildViewById(rootView, id);
            if (disallowView3 == null) {
                break missingId;
            }

            id = 2131296857;
            DisallowInterceptView disallowView4 = ViewBindings.findChildViewById(rootView, id);
            if (disallowView4 == null) {
                break missingId;
            }

            id = 2131296858;
            DisallowInterceptView disallowView5 = ViewBindings.findChildViewById(rootView, id);
            if (disallowView5 == null) {
                break missingId;
            }

            id = 2131297098;
            TextView rightTv = ViewBindings.findChildViewById(rootView, id);
            if (rightTv == null) {
                break missingId;
            }

            id = 2131297279;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131297295;
            LinearLayout toCopy = ViewBindings.findChildViewById(rootView, id);
            if (toCopy == null) {
                break missingId;
            }

            id = 2131297298;
            LinearLayout toDelete = ViewBindings.findChildViewById(rootView, id);
            if (toDelete == null) {
                break missingId;
            }

            id = 2131297305;
            LinearLayout toMove = ViewBindings.findChildViewById(rootView, id);
            if (toMove == null) {
                break missingId;
            }

            id = 2131297313;
            LinearLayout toRename = ViewBindings.findChildViewById(rootView, id);
            if (toRename == null) {
                break missingId;
            }

            id = 2131297319;
            LinearLayout toShare = ViewBindings.findChildViewById(rootView, id);
            if (toShare == null) {
                break missingId;
            }

            id = 2131297336;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivitySelectManagerBinding((RelativeLayout) rootView, closeIm, recyclerView,
                    disallowView1, disallowView2, disallowView3, disallowView4, disallowView5,
                    rightTv, textView2, toCopy, toDelete, toMove, toRename, toShare);
        }
        // getResourceName turns the last id tried into its package:type/entry form for the
        // message, and throws Resources.NotFoundException instead if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
