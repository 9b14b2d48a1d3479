/*
 * Holds a token string, an application id and a nested UserInfo, each null until its setter is
 * called.
 */
package com.base.common.bean;

@SuppressWarnings("all")
public final class LoginUser {
    private String token;
    /**
     * Boxed Long, so an unset value reads as null rather than 0.
     */
    private Long appId;
    private UserInfo user;

    public Long getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
