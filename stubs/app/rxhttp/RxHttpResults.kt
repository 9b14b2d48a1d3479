// Stand-in for RxHttp's result extensions (RxHttp is not served): the answer type is taken from the
// type argument, so BaseModel<LoginUser> and the like are read whole by Gson.
package rxhttp

import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

inline fun <reified T : Any> RxHttp.toObservable(): Observable<T> = toObservable(object : TypeToken<T>() {}.type)

inline fun <reified T : Any> RxHttp.toClass(): Observable<T> = toObservable(object : TypeToken<T>() {}.type)

inline fun <reified T> RxHttp.toAwait(): Await<T> = toAwait(object : TypeToken<T>() {}.type)

fun <T> RxHttp.toAwait(type: Type): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) { execute<T>(type) }
}
