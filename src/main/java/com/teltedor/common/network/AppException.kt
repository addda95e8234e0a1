/*
 * Uniform error type for requests: errorCode holds a server status code, an HTTP status, or one of
 * the local codes in the companion object. of maps any thrown Throwable onto it and keeps the
 * original as the cause.
 */
package com.teltedor.common.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 功能描述：请求异常，errorCode为服务器返回的状态码或下面的本地错误码
 */
class AppException(val errorCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause) {

    /**
     * of returns an existing AppException unchanged, so nothing is wrapped twice. An HTTP error
     * keeps its status, for example 404, as errorCode, and a SocketTimeoutException becomes
     * TIMEOUT_ERROR.
     */
    companion object {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val TIMEOUT_ERROR = 1006

        /**
         * 把请求中抛出的异常转换为AppException
         */
        fun of(e: Throwable): AppException = when (e) {
            is AppException -> e
            is HttpException -> AppException(e.code(), "网络连接错误", e)
            is JsonParseException, is JSONException, is ParseException ->
                AppException(PARSE_ERROR, "解析错误", e)
            is ConnectException, is UnknownHostException ->
                AppException(NETWORK_ERROR, "网络连接失败，请检查网络", e)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时", e)
            else -> AppException(UNKNOWN, "未知错误", e)
        }
    }
}
