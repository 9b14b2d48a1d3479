/*
 * Sets up the application process. Construction installs SmartRefreshLayout's global header and
 * footer creators. attachBaseContext initializes TheRouter. onCreate then, in order, completes the
 * router set-up if needed, starts MMKV, runs every registered initializer, and starts LitePal,
 * OpenCV and SmartCropper. The app also acts as a ViewModelStoreOwner whose single store lives as
 * long as the process.
 */
package com.base.base.main

import com.therouter.TheRouter
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.initializer.ApplicationInitializerRegistry
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.pqpo.smartcropperlib.SmartCropper
import org.litepal.LitePal
import org.opencv.android.OpenCVLoader
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.tencent.mmkv.MMKV

open class App : Application(), ViewModelStoreOwner {

    /**
     * A single app-wide store, returned by viewModelStore for every caller.
     */
    @JvmField
    val mAppViewModelStore: ViewModelStore = ViewModelStore()

    //设置全局的Header构建器
    init {
        // The init block runs at construction, before attachBaseContext, so the creators are in
        // place before any refresh layout is built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(
                context
            )
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            val classicsFooter = ClassicsFooter(context)
            val textView: View = classicsFooter.findViewById(ClassicsFooter.ID_IMAGE_ARROW)!!
            val imageView: View = classicsFooter.findViewById(ClassicsFooter.ID_IMAGE_PROGRESS)!!;
            val textViewParams = textView.layoutParams
            val imageViewParams = imageView.layoutParams
            // One 20dp pixel size is computed and copied, so both footer views become the same 20
            // by 20 dp square.
            textViewParams.width = SmartUtil.dp2px(20f)
            imageViewParams.width = textViewParams.width
            textViewParams.height = SmartUtil.dp2px(20f)
            imageViewParams.height = textViewParams.height
            textView.layoutParams = textViewParams
            imageView.layoutParams = imageViewParams
            classicsFooter
        }
    }

    override fun attachBaseContext(base: Context) {
        // The debug flag is set before init so that init sees it.
        TheRouter.isDebug = true;
        super.attachBaseContext(base)

        // TheRouter 1.3 reads its route map with the context its provider sets, which comes after this.
        com.therouter.setContext(base)
        TheRouter.init(base)
    }

    override fun onCreate() {
        super.onCreate()
        // TheRouter's set-up task (started by init above) takes the application from the base context, which
        // has none before this point; where it died for want of it (no parsers), it runs again here with the app.
        if (TheRouter.parserList.isEmpty()) {
            // Calls TheRouter's private static set-up method reflectively with this application as
            // the Context, and only when no parsers were registered.
            TheRouter::class.java.getDeclaredMethod("init\$lambda\$1", Context::class.java).apply { isAccessible = true }.invoke(null, this)
        }
        // MMKV starts before the initializer loop, so any initializer may use MMKV, as InitApp
        // does with mmkvWithID.
        MMKV.initialize(this)
        val initializers = ApplicationInitializerRegistry.initializers
        Log.e("doOnCreate", "" + initializers.size)
        // Initializers run in registry order, each receiving this application.
        for (initializer in initializers) {
            initializer.onCreate(this)
        }
        LitePal.initialize(this)
        OpenCVLoader.initLocal();
        SmartCropper.buildImageDetector(this);
    }

    override val viewModelStore: ViewModelStore get() {
        return mAppViewModelStore
    }
}
