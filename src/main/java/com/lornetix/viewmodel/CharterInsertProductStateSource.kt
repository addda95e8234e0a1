/*
 * Calling this object runs resultData() on each call and returns live data holding a ResultState
 * of Any.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

object CharterInsertProductStateSource :
    () -> MutableLiveData<ResultState<Any>> by { resultData() }
