/*
 * Binds the children of the vip_frag_mine layout, whose root is a RelativeLayout, to typed final
 * fields. These include two RecyclerViews and an XUIRelativeLayout. The inflate overloads build
 * the hierarchy and hand its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks twelve ids in a fixed order and throws at the first one absent.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class VipFragMineBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView openButText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final ImageView kefuIcon;

    @NonNull
    public final ImageView userSetIcon;

    @NonNull
    public final RelativeLayout userInfoLayout;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final XUIRelativeLayout vipCenterLayout;

    @NonNull
    public final TextView vipTimeText;

    /**
     * Fields are named apart from their layout ids: openButText is open_but_tv, recyclerView and
     * recyclerView2 are recy and recy2, kefuIcon is to_kefu, userSetIcon is to_user_set,
     * userInfoLayout is user_info_rl, usernameText is username_tv, vipCenterLayout is vip_center
     * and vipTimeText is vip_time_tv.
     */
    public VipFragMineBinding(@NonNull RelativeLayout rootView, @NonNull TextView openButText,
                              @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
                              @NonNull ImageView kefuIcon, @NonNull ImageView userSetIcon,
                              @NonNull RelativeLayout userInfoLayout, @NonNull TextView usernameText,
                              @NonNull XUIRelativeLayout vipCenterLayout, @NonNull TextView vipTimeText) {
        this.rootView = rootView;
        this.openButText = openButText;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.kefuIcon = kefuIcon;
        this.userSetIcon = userSetIcon;
        this.userInfoLayout = userInfoLayout;
        this.usernameText = usernameText;
        this.vipCenterLayout = vipCenterLayout;
        this.vipTimeText = vipTimeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VipFragMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout attributes are not
        // turned into layout params for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipFragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflation never attaches directly, and the parent only supplies layout params. When
        // attachToParent is true, the addView below attaches the root, and a null parent then
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.vip_frag_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipFragMineBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.icon_vip_tag;
            ImageView iconVipTag = ViewBindings.findChildViewById(rootView, id);
            if (iconVipTag == null) {
                break missingId;
            }

            id = R.id.middle_ll;
            XUILinearLayout middleLl = ViewBindings.findChildViewById(rootView, id);
            if (middleLl == null) {
                break missingId;
            }

            id = R.id.open_but_tv;
            TextView openButTv = ViewBindings.findChildViewById(rootView, id);
            if (openButTv == null) {
                break missingId;
            }

            id = R.id.recy;
            RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
            if (recy == null) {
                break missingId;
            }

            id = R.id.recy2;
            RecyclerView recy2 = ViewBindings.findChildViewById(rootView, id);
            if (recy2 == null) {
                break missingId;
            }

            id = R.id.to_kefu;
            ImageView toKefu = ViewBindings.findChildViewById(rootView, id);
            if (toKefu == null) {
                break missingId;
            }

            id = R.id.to_user_set;
            ImageView toUserSet = ViewBindings.findChildViewById(rootView, id);
            if (toUserSet == null) {
                break missingId;
            }

            id = R.id.user_info_rl;
            RelativeLayout userInfoRl = ViewBindings.findChildViewById(rootView, id);
            if (userInfoRl == null) {
                break missingId;
            }

            id = R.id.user_logo_im;
            RadiusImageView userLogoIm = ViewBindings.findChildViewById(rootView, id);
            if (userLogoIm == null) {
                break missingId;
            }

            id = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameTv == null) {
                break missingId;
            }

            id = R.id.vip_center;
            XUIRelativeLayout vipCenter = ViewBindings.findChildViewById(rootView, id);
            if (vipCenter == null) {
                break missingId;
            }

            id = R.id.vip_time_tv;
            TextView vipTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (vipTimeTv == null) {
                break missingId;
            }

            // The cast requires the bound root to be a RelativeLayout. The root is not looked up
            // by id, so it needs no check above.
            return new VipFragMineBinding((RelativeLayout) rootView, openButTv, recy, recy2, toKefu, toUserSet,
                    userInfoRl, usernameTv, vipCenter, vipTimeTv);
        }
        // getResourceName gives the id's full resource name for the message, and the failure is
        // raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
