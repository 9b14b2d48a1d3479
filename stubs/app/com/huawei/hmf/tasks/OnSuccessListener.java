// Stand-in for HMS's task success listener (HMS Core not to be had here): what Task.addOnSuccessListener takes.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
