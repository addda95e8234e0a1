/*
 * Click throttling and button-progress helpers for views, plus screen size in pixels. notFastClick
 * filters clicks against one global timestamp. notFastProgressClick adds a spinner from
 * ProgressButton before running the action, and textHideProgress removes it. The Of-suffixed
 * functions give Java callers plain static forms.
 */
package com.teltedor.common.ext

import android.content.Context
import android.view.View
import android.widget.TextView
import com.teltedor.common.widget.progress.hideProgress
import com.teltedor.common.widget.progress.showProgress

/**
 * 上次有效点击的时间，所有防重复点击共用
 */
var lastClickTime = 0L

private const val CLICK_INTERVAL = 500L

/**
 * 防重复点击：距上次有效点击不足500毫秒的点击被忽略
 */
fun View.notFastClick(action: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Only accepted clicks move lastClickTime, and the timestamp is shared by every view:
        // after an accepted click at 1000 ms, another click at 1400 ms on any view is dropped and
        // one at 1500 ms runs.
        if (currentTime - lastClickTime >= CLICK_INTERVAL) {
            lastClickTime = currentTime
            action(it)
        }
    }
}

@JvmName("notFastClickOf")
fun notFastClick(view: View, action: (View) -> Unit) = view.notFastClick(action)

/**
 * 防重复点击，点击时先在按钮上显示进度，按钮需已bindProgressButton；结束时调用textHideProgress
 */
fun TextView.notFastProgressClick(action: (View) -> Unit) = notFastClick {
    textShowProgress()
    action(it)
}

/**
 * 在按钮当前文字旁显示进度
 */
fun TextView.textShowProgress() = showProgress { buttonText = text.toString() }

/**
 * 关闭进度，恢复显示进度前的文字
 */
fun TextView.textHideProgress() = hideProgress(null as String?)

@JvmName("textShowProgressOf")
fun textShowProgress(view: TextView) = view.textShowProgress()

@JvmName("textHideProgressOf")
fun textHideProgress(view: TextView) = view.textHideProgress()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context) = context.getScreenWidth()

@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context) = context.getScreenHeight()
