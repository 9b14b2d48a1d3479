// Stand-in for RxHttp's coroutine result (RxHttp is not served): await() runs the request off the main thread.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
