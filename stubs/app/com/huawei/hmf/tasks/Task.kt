// Stand-in for Huawei's task result (com.huawei.hmf.tasks.Task, not served): a task that has already ended,
// with its result or its failure.
package com.huawei.hmf.tasks

class Task<T>(private val result: T?, val exception: Exception?) {
    val isSuccessful: Boolean
        get() = exception == null

    fun getResult(): T? = result
}
