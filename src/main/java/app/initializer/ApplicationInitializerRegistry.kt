package app.initializer

import com.base.base.main.InitApp
import com.base.common.CommonInit

/** The app's initializers, which AndroidAOP's plugin collected: the shared module's, then the app's. */
object ApplicationInitializerRegistry {
    @JvmField
    val initializers: List<ApplicationInitializer> = listOf(CommonInit(), InitApp())
}
