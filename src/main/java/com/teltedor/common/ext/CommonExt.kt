/*
 * delay runs a block on the main thread after time milliseconds through one shared main-looper
 * Handler, and intentOf puts key-value pairs into a new Intent's extras via bundleOf.
 */
package com.teltedor.common.ext

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * 延时time毫秒后在主线程执行
 */
fun delay(time: Long, block: () -> Unit) {
    mainHandler.postDelayed({ block() }, time)
}

/**
 * 带参数的Intent，用于setResult等
 */
fun intentOf(vararg pairs: Pair<String, Any?>): Intent = Intent().putExtras(bundleOf(*pairs))
