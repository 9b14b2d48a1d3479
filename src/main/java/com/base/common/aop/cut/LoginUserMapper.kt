package com.base.common.aop.cut

import com.base.common.bean.BaseModel
import com.base.common.bean.LoginUser
import com.tencent.mmkv.MMKV
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object LoginUserMapper : V3.n_2<BaseModel<String?>, R3.q_2<*>> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun apply(response: BaseModel<String?>): R3.q_2<*> {
        // Only a 200 response stores the token and chains the user info request. A null token is
        // stored as "".
        if (response.code==200){
            val token=response.data
            val mmkv = MMKV.mmkvWithID("app")
            if (token==null){
                mmkv.encode("Authorization","")
            }else{
                mmkv.encode("Authorization",token)
            }
            // typeOf keeps the generic argument, so the body parses as BaseModel<LoginUser>.
            return b.c_2.f("xc/user/info").b<BaseModel<LoginUser>>(typeOf<BaseModel<LoginUser>>().javaType)
        }else
        {
            // Any other code becomes an error stream instead of a request.
            return R3.q_2.create<BaseModel<LoginUser>> { emitter -> emitLoginError(emitter) }
        }
    }
}

fun emitLoginError(emitter: R3.r_2<*>) {
    val exception = Throwable("登录异常")
    emitter.a(exception)
    emitter.isDisposed
}
