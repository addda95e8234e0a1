/*
 * Applies a reward list to the fragment, mirroring the invite observer. A non-null list replaces
 * the stored rewards and the award adapter's data. The award row shows only for a non-empty list,
 * and the shared container follows both lists.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.model.NewRewardList

class NewRewardObserver(private val fragment: ExpressDriverFragment) :
    (MutableList<NewRewardList>?) -> Unit {
    override fun invoke(list: MutableList<NewRewardList>?) {
        list?.let {
            fragment.newRewardList = it
        }
        // This step only opens the container; it never closes it.
        if (fragment.binding.layoutAward.visibility == View.GONE) {
            fragment.binding.layoutAward.visibility =
                if ((list?.size ?: 0) > 0) View.VISIBLE else View.GONE
        }
        fragment.binding.llAward.visibility = if ((list?.size ?: 0) <= 0) View.GONE else View.VISIBLE
        fragment.awardAdapter?.let {
            list?.let { l -> fragment.awardAdapter?.setList(l) }
        }
        // The container hides only when both stored lists are empty; stale lists kept from null
        // emissions still count.
        if (fragment.newRewardList.size > 0 || fragment.newInviteList.size > 0) {

        } else {
            fragment.binding.layoutAward.visibility = View.GONE
        }
    }

}
