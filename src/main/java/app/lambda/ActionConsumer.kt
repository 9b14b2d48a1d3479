package app.lambda

import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.Param

/**
 * Hands each request's parameters to an action as an RxJava Consumer. Kind 21 is InitApp's RxHttp
 * param-assembly hook, whose action (ActionLambda kind 8) adds the common headers.
 */
class ActionConsumer(val action: (Any?) -> Any?, val kind: Int) : Consumer<Param> {
    override fun accept(param: Param) {
        action(param)
    }
}
