/*
 * Plain bean describing a signing request: who started it and when, a numeric status, a result
 * time, and an ordered list of SignProcessModel steps. Times are plain strings that are never
 * parsed here. getSignProcess returns the stored list itself, so changes made through it alter
 * this object, and the list is null until set.
 */
package com.base.base.other.model;

import java.util.ArrayList;

public final class SignInfoModel {
    private String signFromTime;

    private String signFromUserName;

    private ArrayList<SignProcessModel> signProcess;

    private String signResultTime;

    private int signStatus;

    public final String getSignFromTime() {
        return this.signFromTime;
    }

    public final String getSignFromUserName() {
        return this.signFromUserName;
    }

    public final ArrayList<SignProcessModel> getSignProcess() {
        return this.signProcess;
    }

    public final String getSignResultTime() {
        return this.signResultTime;
    }

    public final int getSignStatus() {
        return this.signStatus;
    }

    public final void setSignFromTime(String signFromTime) {
        this.signFromTime = signFromTime;
    }

    public final void setSignFromUserName(String signFromUserName) {
        this.signFromUserName = signFromUserName;
    }

    public final void setSignProcess(ArrayList<SignProcessModel> signProcess) {
        this.signProcess = signProcess;
    }

    public final void setSignResultTime(String signResultTime) {
        this.signResultTime = signResultTime;
    }

    public final void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }
}
