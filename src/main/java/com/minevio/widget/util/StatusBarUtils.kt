/*
 * Delegates the status bar height lookup for an activity to ImmersionBar.
 */
package com.minevio.widget.util

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

object StatusBarUtils {

    /**
     * 状态栏高度，单位px
     */
    fun getStatusBarHeight(activity: Activity): Int = ImmersionBar.getStatusBarHeight(activity)
}
