/*
 * Runs server calls in viewModelScope and turns each BaseResponse into a ResultState through
 * execute. One request variant publishes Loading and then the final state into a LiveData, and can
 * drive the loading dialog through loadingChange. The other calls success or error callbacks
 * directly. parseState routes a ResultState to per-state handlers on the UI side.
 */
package com.teltedor.common.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.network.AppException
import com.teltedor.common.network.BaseResponse
import com.teltedor.common.network.state.ResultState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 请求接口，结果放入resultState：先是Loading，然后按返回的状态码为Success或Error
 * isShowDialog为true时通过loadingChange显示和关闭加载弹窗
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T?>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    // Loading goes out before the call starts so observers can show progress, and the final state
    // overwrites it once execute returns.
    resultState.value = ResultState.Loading(loadingMessage)
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val state = execute(block)
    if (isShowDialog) loadingChange.dismissDialog.value = false
    resultState.value = state
}

/**
 * 请求接口，成功时把数据交给success，失败时把异常交给error
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T?>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    // execute returns only Success or Error, so the Loading branch exists just to make the when
    // exhaustive.
    when (val state = execute(block)) {
        is ResultState.Success -> try {
            // The unchecked cast lets a null data value through to success; whatever success
            // throws is caught, mapped by AppException.of and handed to error.
            success(state.data as T)
        } catch (e: Exception) {
            // e.g. a handler that does not take the null data of the response
            error(AppException.of(e))
        }
        is ResultState.Error -> error(state.error)
        is ResultState.Loading -> {}
    }
}

/**
 * 状态码为成功时是Success，否则是带着状态码和提示的Error；请求抛出的异常也转为Error
 */
private suspend fun <T> execute(block: suspend () -> BaseResponse<T?>): ResultState<T> = try {
    val response = block()
    if (response.isSuccess) {
        ResultState.Success(response.responseData)
    } else {
        // A server-side failure keeps the server's responseCode, and a null message becomes an
        // empty string.
        ResultState.Error(AppException(response.responseCode, response.responseMsg ?: ""))
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    ResultState.Error(AppException.of(e))
}

/**
 * 分发请求结果：Success交给onSuccess，Error交给onError，Loading交给onLoading
 * 数据可能为null（接口没有返回data时）
 */
fun <T> LifecycleOwner.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data as T)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}

/**
 * Java-callable form; it passes no onLoading, so Loading states are ignored.
 */
@JvmName("parseStateOf")
fun <T> parseState(
    owner: LifecycleOwner,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = owner.parseState(resultState, onSuccess, onError)
