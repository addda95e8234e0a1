/*
 * Retrofit call-adapter factory for service methods that return LiveData; each Call is wrapped in
 * a LiveData that enqueues it once and posts the body, or null.
 */
package com.teltedor.common.network.adapter

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 功能描述：接口返回LiveData时把Call转为LiveData，其他返回类型交给Retrofit默认处理
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next factory for any other return type.
        if (getRawType(returnType) != LiveData::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return LiveDataCallAdapter<Any>(bodyType)
    }

    private class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<R?>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): LiveData<R?> = object : LiveData<R?>() {
            private val started = AtomicBoolean(false)

            // 第一次有观察者时才发出请求，失败时发出null
            override fun onActive() {
                // A Retrofit Call can run only once, so only the first activation enqueues it;
                // later observers receive the posted value from LiveData itself.
                if (!started.compareAndSet(false, true)) return
                call.enqueue(object : Callback<R> {
                    // body() is null for a non-2xx response, so HTTP errors and network failures
                    // both reach observers as null.
                    override fun onResponse(call: Call<R>, response: Response<R>) = postValue(response.body())

                    override fun onFailure(call: Call<R>, t: Throwable) = postValue(null)
                })
            }
        }
    }
}
