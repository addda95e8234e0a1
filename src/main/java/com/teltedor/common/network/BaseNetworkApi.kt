/*
 * Abstract holder of two hooks through which a subclass adjusts an OkHttpClient.Builder and a
 * Retrofit.Builder.
 */
package com.teltedor.common.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 功能描述：网络请求配置，子类设置OkHttpClient和Retrofit
 */
abstract class BaseNetworkApi {

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder)

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder)
}
