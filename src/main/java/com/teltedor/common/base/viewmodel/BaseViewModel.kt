/*
 * Base view model that exposes, through loadingChange, two event streams; request in
 * BaseViewModelExt writes to them to ask the screen to show or close a loading dialog.
 */
package com.teltedor.common.base.viewmodel

import androidx.lifecycle.ViewModel
import com.teltedor.common.callback.EventLiveData

/**
 * 功能描述：ViewModel基类，通过loadingChange通知界面显示或关闭加载弹窗
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        //显示加载弹窗，值为提示文字
        val showDialog by lazy { EventLiveData<String>() }

        //关闭加载弹窗
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
