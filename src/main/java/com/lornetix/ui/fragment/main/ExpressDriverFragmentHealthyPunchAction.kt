/*
 * Sends a health check-in by calling the fragment's viewModel.healthPunch with a HealthySign built
 * from the fixed value "2".
 */
package com.lornetix.ui.fragment.main

import com.lornetix.model.params.HealthySign

/**
 * 健康打卡操作处理器
 *
 * @param fragment 持有者 Fragment
 */
class ExpressDriverFragmentHealthyPunchAction(
    private val fragment: ExpressDriverFragment
) : () -> Unit {

    /**
     * 处理健康打卡
     */
    override fun invoke() {
        fragment.viewModel.healthPunch(HealthySign("2"))
    }
}
