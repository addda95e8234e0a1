/*
 * Lazily builds the app and auth Retrofit services, each on first access under a lock, each with
 * its own OkHttpClient and a base URL from HttpConfig.
 */
package com.lornetix.network

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient

import retrofit2.Retrofit

val APP_SERVICE: AppService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkService.instance.run {
        Retrofit.Builder().baseUrl(HttpConfig.BASE_URL_APP).apply {
            // The client gets NetworkService's timeouts, retry and header interceptor through its
            // builder hooks, so both services send the same headers.
            client(OkHttpClient.Builder()
                .apply {
                    setHttpClientBuilder(this)
                    build()
                }.build())
                .run {
                    setRetrofitBuilder(this)
                }
        }.build().create(AppService::class.java)
    }
}

val AUTH_SERVICE: AuthService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkService.instance.run {
        Retrofit.Builder().baseUrl(HttpConfig.BASE_URL_AUTH).apply {
            client(OkHttpClient.Builder()
                .apply {
                    setHttpClientBuilder(this)
                    build()
                }.build())
                .run {
                    setRetrofitBuilder(this)
                }
        }.build().create(AuthService::class.java)
    }
}
