/*
 * Closed set of request outcomes. Loading and Error extend ResultState<Nothing>, so through the
 * out variance one instance fits a ResultState of any T.
 */
package com.teltedor.common.network.state

import com.teltedor.common.network.AppException

/**
 * 功能描述：请求结果状态，由request发出，由parseState分发
 */
sealed class ResultState<out T> {

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    data class Success<out T>(val data: T?) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}
