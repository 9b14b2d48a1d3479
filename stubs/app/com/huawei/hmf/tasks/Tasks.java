// Stand-in for HMS's task helpers (HMS Core not to be had here): await gives a task's result, or
// throws its failure wrapped in an ExecutionException. The stand-in's tasks are finished when made,
// so nothing waits.
package com.huawei.hmf.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    public static <T> T await(Task<T> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
