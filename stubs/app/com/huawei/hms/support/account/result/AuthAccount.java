// Stand-in for Huawei Account Kit's signed-in account (HMS Core not to be had here): the type the app's
// callbacks take; the stand-in never signs anyone in.
package com.huawei.hms.support.account.result;

public final class AuthAccount {
    private AuthAccount() {
    }
}
