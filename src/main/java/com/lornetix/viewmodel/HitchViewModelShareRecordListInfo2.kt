package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

/**
 * 请求响应的LiveData，通过状态管理基类ResultState返回数据
 */
private val shareRecordListInfo: MutableLiveData<ResultState<List<OrderInfo>>> =
    resultData()
