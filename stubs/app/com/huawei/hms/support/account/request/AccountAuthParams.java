// Stand-in for Huawei Account Kit's sign-in parameters (HMS Core not to be had here): plain; the
// stand-in service reads none of it.
package com.huawei.hms.support.account.request;

public final class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams();
}
