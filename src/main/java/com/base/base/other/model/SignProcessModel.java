/*
 * Plain bean for one step of a signing process: a numeric status, a time string, and the user's
 * name and phone as strings. Nothing is validated or converted; strings start null and the status
 * starts at 0 until set.
 */
package com.base.base.other.model;

public final class SignProcessModel {
    private int signStatus;

    private String signTime;

    private String userName;

    private String userPhone;

    public final int getSignStatus() {
        return this.signStatus;
    }

    public final String getSignTime() {
        return this.signTime;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserPhone() {
        return this.userPhone;
    }

    public final void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public final void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
