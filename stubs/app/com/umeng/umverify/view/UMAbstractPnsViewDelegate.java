// Stand-in for Umeng U-Verify's custom auth-page view delegate (SDK not served here): the base the app's
// delegates extend; the stand-in shows no auth page, so nothing creates their view.
package com.umeng.umverify.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** What the auth page does with the custom view it inflates. */
    void create(View view) {
        rootView = view;
        onViewCreated(view);
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
