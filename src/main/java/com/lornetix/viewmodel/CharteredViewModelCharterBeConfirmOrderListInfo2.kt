package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CharterOrderInfo

/**
 * Created on first access, so observers share one holder for pending-confirmation order results.
 */
val charterBeConfirmOrderListInfo: MutableLiveData<ResultState<List<CharterOrderInfo>>> by lazy { resultData() }
