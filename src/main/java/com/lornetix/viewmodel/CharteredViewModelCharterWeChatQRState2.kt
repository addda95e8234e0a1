/*
 * Supplies live data for WeChatRQInfo results: the singleton acts as a no-argument function, and
 * each invoke delegates to resultData().
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData

import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.WeChatRQInfo

internal object CharteredViewModelCharterWeChatQRState2 : () -> MutableLiveData<ResultState<WeChatRQInfo>> {
    override fun invoke(): MutableLiveData<ResultState<WeChatRQInfo>> = resultData()
}
