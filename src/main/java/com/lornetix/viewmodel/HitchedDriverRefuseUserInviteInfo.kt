/*
 * A callable object: each invocation calls resultData<Any>() afresh and returns LiveData for an
 * Any result.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

object HitchedDriverRefuseUserInviteInfo : () -> MutableLiveData<ResultState<Any>> by { resultData<Any>() }
