// Stand-in for RxHttp's global set-up (RxHttp is not served): the OkHttp client every request uses
// and the hook that adds common parameters and headers to each request before it is sent.
package rxhttp

import io.reactivex.rxjava3.functions.Consumer
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

class RxHttpPlugins private constructor() {
    private var okClient = OkHttpClient()
    private var paramAssembly: Consumer<Param>? = null

    fun setOnParamAssembly(onParamAssembly: Consumer<Param>?): RxHttpPlugins {
        paramAssembly = onParamAssembly
        return this
    }

    companion object {
        private val plugins = RxHttpPlugins()

        @JvmStatic
        fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
            plugins.okClient = okHttpClient
            return plugins
        }

        @JvmStatic
        fun getOkHttpClient(): OkHttpClient = plugins.okClient

        @JvmStatic
        fun onParamAssembly(param: Param): Param {
            plugins.paramAssembly?.accept(param)
            return param
        }
    }
}
