/*
 * One app-wide LiveData of reward list results, created on first read under synchronized lazy
 * initialisation.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.NewRewardList

val getDriverActiveInfo: MutableLiveData<ResultState<List<NewRewardList>>> by lazy { resultData() }
