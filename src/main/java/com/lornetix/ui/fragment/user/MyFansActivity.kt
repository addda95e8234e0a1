/*
 * Shows the user's invited passengers. initialize sets the toolbar and asks RewardViewModel for
 * the list, and observerData builds a new TaxiFareMyFriendAdapter from each successful result and
 * attaches it to the list view.
 */
package com.lornetix.ui.fragment.user

import com.teltedor.common.ext.parseState
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityMyFansBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ui.adapter.TaxiFareMyFriendAdapter
import com.lornetix.viewmodel.RewardViewModel

/*
* use:我的乘客
* */
class MyFansActivity:AppActivity<ActivityMyFansBinding,RewardViewModel>() {

    /**
     * Stays null until the first successful result, and each later result swaps in a new adapter
     * rather than updating this one.
     */
    internal var taxiFareAdapter: TaxiFareMyFriendAdapter? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(this,"我的乘客")
        viewModel.invitationMyFriend()
    }

    override fun observerData() {
        viewModel.invitationMyFriendInfo.observe(this
        ) { result ->
            parseState(
                result, onSuccess = {
                    taxiFareAdapter = TaxiFareMyFriendAdapter(it).apply {
                        binding.rvRewardList.adapter = this
                        setOnItemClickListener { _, _, _ ->

                        }
                    }
                }
            )
        }
    }
}
