// Stand-in for HMS's task failure listener (HMS Core not to be had here).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
