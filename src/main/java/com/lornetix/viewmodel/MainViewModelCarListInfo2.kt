/*
 * carListInfo is built by resultData() on first read and holds the state for a list of
 * CarManageList.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CarManageList

private val carListInfo: MutableLiveData<ResultState<List<CarManageList>>> by lazy { resultData() }
