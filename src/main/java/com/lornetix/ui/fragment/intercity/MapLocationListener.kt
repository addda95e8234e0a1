/*
 * Location callback that ignores every update, because invoke has an empty body.
 */
package com.lornetix.ui.fragment.intercity

import android.location.Location

/**
 * 定位回调 - 不做处理
 */
object MapLocationListener : (Location) -> Unit {
    override fun invoke(p1: Location) {
    }
}
