/*
 * Adds Kotlin properties for two AMap navigation setters that have no getter. Reading either one
 * from Kotlin is a compile error through the ERROR-level deprecation, and the getter throws if it
 * is ever reached.
 */
package com.quabenix.map.manager

import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewOptions

private const val WRITE_ONLY = "AMap only sets this"

/**
 * 导航视图显示模式：1 锁车，2 全览，3 普通
 */
var AMapNaviView.showMode: Int
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) = setShowMode(value)

/**
 * 是否显示路口放大图
 */
var AMapNaviViewOptions.isModeCrossDisplayShow: Boolean
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) = setModeCrossDisplayShow(value)
