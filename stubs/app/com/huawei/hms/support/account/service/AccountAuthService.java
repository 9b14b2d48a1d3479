// Stand-in for Huawei Account Kit's sign-in service (HMS Core not to be had here): silent sign-in fails
// with an ApiException; the sign-in page intent names a page that no installed app answers.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;

public final class AccountAuthService {
    public Task<AuthAccount> silentSignIn() {
        return new Task<>(null, new ApiException(AccountAuthManager.SERVER_UNREACHABLE, "Huawei account sign-in unavailable"));
    }

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.signIn");
    }
}
