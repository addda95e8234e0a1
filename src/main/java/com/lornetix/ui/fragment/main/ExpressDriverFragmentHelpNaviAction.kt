/*
 * Navigates the holding fragment to helpFragment through the navi extension each time it is
 * invoked.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.R
import com.lornetix.ext.navi

/**
 * 帮助导航处理器
 *
 * @param fragment 持有者 Fragment
 */
class ExpressDriverFragmentHelpNaviAction(
    private val fragment: ExpressDriverFragment
) : () -> Unit {

    /**
     * 处理导航到帮助页面
     */
    override fun invoke() {
        fragment.navi(R.id.helpFragment)
    }
}
