/*
 * Binds resultData as a factory whose declared type fixes the live data's result type to String.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

private val AssignDriverOrderInfo: () -> MutableLiveData<ResultState<String>> = ::resultData
