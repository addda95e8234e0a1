/*
 * Adds headers from a supplier that is asked again for every request, and then lets an optional
 * hook replace the response that the rest of the chain returns.
 */
package com.teltedor.common.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 功能描述：http请求头处理拦截器
 */
open class HeaderInterceptor(
    /**动态提供最终要增加的 header，每次都查*/
    private val headersBlock: (() -> Map<String, String>)? = null,
    /**响应拦截器*/
    private val onProcessResponse: (Response.(Interceptor.Chain) -> Response?)? = null
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headersBlock?.invoke()?.forEach { (key, value) ->
            builder.addHeader(key, value)
        }
        val response = chain.proceed(builder.build())
        // If there is no hook or it returns null, the original response is kept.
        return onProcessResponse?.invoke(response, chain) ?: response
    }
}
