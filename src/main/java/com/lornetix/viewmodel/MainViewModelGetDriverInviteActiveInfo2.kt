/*
 * One app-wide LiveData of invite list results, created on first read under synchronized lazy
 * initialisation.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.NewInviteList

val getDriverInviteActiveInfo: MutableLiveData<ResultState<List<NewInviteList>>> by lazy { resultData() }
