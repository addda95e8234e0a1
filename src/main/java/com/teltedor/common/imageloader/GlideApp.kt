/*
 * Single static entry point that returns Glide's RequestManager for a view, callable from Java as
 * GlideApp.with.
 */
package com.teltedor.common.imageloader

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * 功能描述：Glide入口，请求跟随view所在页面的生命周期
 */
object GlideApp {

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
