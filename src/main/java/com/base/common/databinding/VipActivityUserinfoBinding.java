/*
 * Binds the children of the vip_activity_userinfo layout to typed final fields. Callers can
 * inflate the layout through an inflate method, which passes the new root to bind, or they can
 * pass an existing root straight to bind. bind looks up each required id in a fixed order and
 * throws at the first one that is absent, so any instance it returns holds only non-null views.
 */
package com.base.common.databinding;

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

import com.base.common.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class VipActivityUserinfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView loginOutText;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView unregisterText;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView userVipText;

    /**
     * Field names differ from layout ids: loginOutText holds login_out, titleBar holds titlebar,
     * unregisterText holds unregister, userNameText holds user_name and userVipText holds
     * user_vip.
     */
    public VipActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView loginOutText,
                                      @NonNull TitleBar titleBar, @NonNull TextView unregisterText,
                                      @NonNull TextView userNameText, @NonNull TextView userVipText) {
        this.rootView = rootView;
        this.loginOutText = loginOutText;
        this.titleBar = titleBar;
        this.unregisterText = unregisterText;
        this.userNameText = userNameText;
        this.userVipText = userVipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VipActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always done by the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.vip_activity_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipActivityUserinfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before each lookup so that, after a break out of this block, it still
            // names the view that was missing.
            id = R.id.icon_im;
            ImageView iconIm = ViewBindings.findChildViewById(rootView, id);
            if (iconIm == null) {
                break missingId;
            }

            id = R.id.login_out;
            TextView loginOut = ViewBindings.findChildViewById(rootView, id);
            if (loginOut == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.unregister;
            TextView unregister = ViewBindings.findChildViewById(rootView, id);
            if (unregister == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_vip;
            TextView userVip = ViewBindings.findChildViewById(rootView, id);
            if (userVip == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new VipActivityUserinfoBinding((LinearLayout) rootView, loginOut, titlebar, unregister,
                    userName, userVip);
        }
        // Turns the numeric id into its resource name, so the message names the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
