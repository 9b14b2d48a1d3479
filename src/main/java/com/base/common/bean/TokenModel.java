/*
 * Holds a single access token string; the field and its accessors keep the snake_case name
 * access_token.
 */
package com.base.common.bean;

@SuppressWarnings("all")
public final class TokenModel {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
