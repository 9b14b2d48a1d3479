/*
 * Plain holder for one user's profile: a boxed numeric id and seven string fields, among them VIP
 * type and VIP end time. Each field is read and written only through its own getter and setter,
 * with no checks or conversion.
 */
package com.base.common.bean;

@SuppressWarnings("all")
public final class UserInfo {
    /**
     * Boxed, so an unset id reads as null rather than 0.
     */
    private Long id;
    /**
     * Kept as raw text; nothing here parses it or compares it as a date.
     */
    private String vipEndTime ;
    /**
     * Stored exactly as given; no method here transforms it.
     */
    private String password;
    private String userName;
    private String nickName;
    private String userPhone;
    private String userFrom;
    /**
     * A plain string rather than an enum, so any value is accepted and returned unchanged.
     */
    private String vipType;

    public Long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return password;
    }

    public String getUserFrom() {
        return userFrom;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public String getVipType() {
        return vipType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserFrom(String userFrom) {
        this.userFrom = userFrom;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
