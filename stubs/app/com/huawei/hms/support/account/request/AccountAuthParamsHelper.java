// Stand-in for Huawei Account Kit's parameter builder (HMS Core not to be had here): plain.
package com.huawei.hms.support.account.request;

public final class AccountAuthParamsHelper {
    private final AccountAuthParams params;

    public AccountAuthParamsHelper(AccountAuthParams params) {
        this.params = params;
    }

    public AccountAuthParams createParams() {
        return params;
    }
}
