/*
 * Abstract server reply; execute reads isSuccess to choose between responseData and responseCode
 * with responseMsg.
 */
package com.teltedor.common.network

/**
 * 功能描述：服务器返回数据的基类，子类给出成功判断、状态码、数据和提示
 */
abstract class BaseResponse<out T> {

    abstract val isSuccess: Boolean

    abstract val responseCode: Int

    abstract val responseData: T?

    abstract val responseMsg: String?
}
