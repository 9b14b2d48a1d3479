package com.base.base.other.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.base.base.R
import com.base.base.databinding.PopSaveNoticeBinding
import com.base.common.mvvm.ext.view.singleClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo

@SuppressLint("ViewConstructor")
class SaveNoticeView(context: Context): CenterPopupView(context) {
    lateinit var binding: PopSaveNoticeBinding
    var onCallBack: VoidCallback ? = null

    /** to_back's word where the screen's callback does not leave without saving. */
    var backWord: CharSequence? = null

    /**
     * The fix screens' choice (0 overwrite, 1 save as a new document, 2 go on editing, -1 leave
     * without saving); with it set, the popup shows those buttons and to_back gives -1.
     */
    private var choiceCallback: ((Int) -> Unit)? = null

    /** The popup's options, as the fix screens name them. */
    var popupOptions: PopupInfo?
        get() = popupInfo
        set(value) { popupInfo = value }

    fun setCallback(callback: (Int) -> Unit) {
        choiceCallback = callback
        onCallBack = VoidCallback { callback(-1) }
    }

    fun setOnCallBack(callback: () -> Unit) {
        onCallBack = VoidCallback { callback() }
    }

    /** Shows the popup (the fix screens' name for it). */
    fun create(): SaveNoticeView {
        show()
        return this
    }
    override fun getImplLayoutId(): Int = R.layout.pop_save_notice

    override fun onCreate() {
        binding = PopSaveNoticeBinding.bind(popupImplView)
        // Code 2 identifies this popup to the shared DialogViewClickHandler.
        binding.toBack.singleClick(DialogViewClickHandler(2,this))
        backWord?.let { binding.toBack.text = it }
        val choice = choiceCallback ?: return
        listOf(R.id.to_cover to 0, R.id.to_save_as to 1, R.id.to_modify to 2).forEach { (id, code) ->
            val button = popupImplView.findViewById<View>(id)!!
            button.visibility = View.VISIBLE
            button.singleClick {
                dismiss()
                choice(code)
            }
        }
    }
}
