/*
 * Each call goes through the delegated lambda to resultData() and returns live data for a String
 * ResultState.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

object CharterRideCodeInfoSource :
    () -> MutableLiveData<ResultState<String>> by { resultData() }
