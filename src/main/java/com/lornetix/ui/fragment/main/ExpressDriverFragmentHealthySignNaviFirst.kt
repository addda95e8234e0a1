/*
 * Navigates the holding fragment to healthySignFragment through the navi extension. Its body is
 * the same as ExpressDriverFragmentHealthySignNaviSecond.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.R
import com.lornetix.ext.navi

/**
 * 健康签到导航处理器
 *
 * @param fragment 持有者 Fragment
 */
class ExpressDriverFragmentHealthySignNaviFirst(
    private val fragment: ExpressDriverFragment
) : () -> Unit {

    /**
     * 处理导航到健康签到页面
     */
    override fun invoke() {
        fragment.navi(R.id.healthySignFragment)
    }
}
