/*
 * Wraps one of three join-point continuations in a Runnable, picking the target from an integer
 * action code fixed at construction.
 */
package com.base.common.aop.cut;

import joinpoint.AdCallback;

public final class ActionRunner implements Runnable {

    public final int action;
    public final AdCallback adCallBack;

    public ActionRunner(AdCallback adCallBack, int action) {
        this.action = action;
        this.adCallBack = adCallBack;
    }

    @Override
    public void run() {
        // Action 0 goes to SplashLoadListener.proceedOnRender, 1 to
        // PermissionLoginCut.proceedFromCallback, and any other value, e.g. 2 or -1, to l_2.a.
        switch (action) {
            case 0:
                SplashLoadListener.proceedOnRender(adCallBack);
                break;
            case 1:
                PermissionLoginCut.proceedFromCallback(adCallBack);
                break;
            default:
                com.flyjingfish.android_aop_core.cut.l_2.a(adCallBack);
        }
    }
}
