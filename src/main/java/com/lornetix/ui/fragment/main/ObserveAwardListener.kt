/*
 * Shows the award layout with the observed list when it has items, and hides the layout when the
 * list is empty.
 */
package com.lornetix.ui.fragment.main

import android.view.View

import com.lornetix.model.NewRewardList

/**
 * 是否有奖励信息提示
 */
class ObserveAwardListener(private val fragment: TaxiDriverFragment) : (List<NewRewardList>?) -> Unit {
    override fun invoke(observeData: List<NewRewardList>?) {
        if (observeData!!.size > 0) {
            // With no awardAdapter, no list is set, but the layout still becomes visible.
            fragment.awardAdapter?.setList(observeData)
            fragment.binding.layoutAward.visibility = View.VISIBLE
        } else {
            fragment.binding.layoutAward.visibility = View.GONE
        }

    }

}
