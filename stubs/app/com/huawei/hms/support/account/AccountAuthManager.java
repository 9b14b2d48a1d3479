// Stand-in for Huawei Account Kit's entry point (HMS Core and Huawei's repository are not to be had
// here): sign-in is unavailable, so every sign-in task fails with an ApiException (2009, the Huawei
// account server can't be reached) and the app takes its own failure path.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public final class AccountAuthManager {
    /** The Account Kit code for "request to the Huawei account server failed". */
    public static final int SERVER_UNREACHABLE = 2009;

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return new Task<>(null, new ApiException(SERVER_UNREACHABLE, "Huawei account sign-in unavailable"));
    }
}
