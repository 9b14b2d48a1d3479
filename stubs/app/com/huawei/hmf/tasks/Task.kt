// Stand-in for Huawei's task result (com.huawei.hmf.tasks.Task, not served): a task that has already ended,
// with its result or its failure; listeners added to it are called at once.
package com.huawei.hmf.tasks

class Task<T>(private val result: T?, val exception: Exception?) {
    val isSuccessful: Boolean
        get() = exception == null

    fun getResult(): T? = result

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (isSuccessful) listener.onSuccess(result as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        if (!isSuccessful) listener.onFailure(exception)
        return this
    }
}
