/*
 * Wraps a server reply's code, message and data as a BaseResponse, which counts as a success only
 * when code equals HttpConfig.SUCCESS (200).
 */
package com.lornetix.network

import com.teltedor.common.network.BaseResponse

data class ApiResponse<out T>(val code: Int, val msg: String? = "", val data: T?) : BaseResponse<T & Any>() {
    override val responseCode: Int
        get() = code
    override val responseData: T?
        get() = data
    override val responseMsg: String?
        get() = msg
    override val isSuccess: Boolean
        get() = code == HttpConfig.SUCCESS
}
