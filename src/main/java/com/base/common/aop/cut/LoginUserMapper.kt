/*
 * Chains a login response into a user-info request. On code 200 the returned token is stored under
 * Authorization in the app MMKV store, and a POST to xc/user/info is returned as an Observable of
 * BaseModel<LoginUser>. Any other code yields an Observable that errors at once.
 */
package com.base.common.aop.cut

import com.base.common.bean.BaseModel
import com.base.common.bean.LoginUser
import app.netutil.HttpHelper
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object LoginUserMapper : Function<BaseModel<String>, Observable<*>> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun apply(response: BaseModel<String>): Observable<*> {
        if (response.code==200){
            val token=response.data
            val mmkv = MMKV.mmkvWithID("app")
            // A null token is written as an empty string, so a token saved by an earlier login is
            // overwritten either way.
            if (token==null){
                mmkv.encode("Authorization","")
            }else{
                mmkv.encode("Authorization",token)
            }
            return HttpHelper.postJson2("xc/user/info").toObservable<BaseModel<LoginUser>>(typeOf<BaseModel<LoginUser>>().javaType)
        }else
        {
            return Observable.create<BaseModel<LoginUser>> { emitter -> emitLoginError(emitter) }
        }
    }
}

fun emitLoginError(emitter: ObservableEmitter<*>) {
    val exception = Throwable("登录异常")
    emitter.onError(exception)
    emitter.isDisposed
}
