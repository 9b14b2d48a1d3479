/*
 * Loads SignImageModel rows from LitePal and posts them through lvData, and inflates full-size
 * empty-state views for the seal and sign lists. The filtered initData can also put a blank entry
 * at the front.
 */
package com.base.base.other.viewmodel.state

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.base.R
import com.base.base.other.model.SignImageModel
import com.base.common.mvvm.base.viewmodel.BaseViewModel
import org.litepal.LitePal

class SignSealImageViewModel : BaseViewModel() {

    private val _lvData = MutableLiveData<List<SignImageModel>>()
    val lvData: LiveData<List<SignImageModel>> = _lvData

    fun getSealEmptyView(activity: Activity): View {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.layout_seal_empty, null)
        // -1 is MATCH_PARENT, so the empty view fills the list area in both directions.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return view
    }

    fun getSignEmptyView(activity: Activity): View {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.layout_sign_empty, null)
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return view
    }

    /**
     * 按文件类型加载图片数据源
     * @type 文件类型
     * @showAddBtn 是否显示手动添加按钮
     */
    fun initData(showAddBtn: Boolean, type: Int) {
        val list = LitePal.select().where("fileType=$type").find(SignImageModel::class.java)
        // The blank entry is added only when the button is wanted and rows exist. It is appended
        // and the list is then reversed, so the blank comes first and the stored rows follow in
        // reverse query order: [a, b] becomes [blank, b, a]. An empty list stays empty.
        if (showAddBtn && list.size>0){
            list.add(SignImageModel())
            list.reverse()
        }
        _lvData.postValue(list)
    }

    fun initData() {
        val list = LitePal.findAll(SignImageModel::class.java);
        _lvData.postValue(list)
    }

}
