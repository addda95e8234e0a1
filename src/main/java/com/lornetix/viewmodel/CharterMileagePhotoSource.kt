/*
 * Each call goes through the delegated lambda to resultData() and returns live data for an untyped
 * ResultState.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

object CharterMileagePhotoSource :
    () -> MutableLiveData<ResultState<Any>> by { resultData() }
