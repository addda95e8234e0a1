/*
 * Extension helpers configure a FoolToolbar in a block, optionally padding its top by the
 * activity's status bar height first, or set a title and back handling in one call.
 */
@file:JvmName("FoolToolbarKt")

package com.minevio.widget.toolbar

import android.app.Activity
import com.minevio.widget.util.StatusBarUtils
import org.jetbrains.anko.topPadding

infix fun FoolToolbar.initToolbar(init: FoolToolbar.() -> Unit) {
    init.invoke(this)
}

fun FoolToolbar.initToolbar(aty : Activity, init: FoolToolbar.() -> Unit) {
    topPadding = StatusBarUtils.getStatusBarHeight(aty)
    init.invoke(this)
}

fun FoolToolbar.initToolbar(title:String?, aty : Activity? = null, onBack:(()->(Unit))? = null) {
    aty?.let {
        topPadding = StatusBarUtils.getStatusBarHeight(it)
    }
    setNavigationOnClickListener {
        // onBack wins over the activity; with neither, clicks do nothing.
        if (onBack == null) aty?.onBackPressed()
        else onBack.invoke()
    }
    setToolbarTitle(title)
}
