/*
 * A callable object: each call runs resultData<Any>() again and returns the LiveData it produces.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

object HitchedDriverInviteUserInfo : () -> MutableLiveData<ResultState<Any>> by { resultData<Any>() }
