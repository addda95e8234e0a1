/*
 * businessInfo is built by resultData() on first read and holds the state for a list of
 * BusinessInfo.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.BusinessInfo

private val businessInfo: MutableLiveData<ResultState<List<BusinessInfo>>> by lazy { resultData() }
