/*
 * Applies an invite list to the fragment. A non-null list replaces the stored invite list and the
 * adapter's contents. The invite row shows only for a non-empty list, and the shared award
 * container is shown or hidden from both the invite and reward lists.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.model.NewInviteList

class NewInviteObserver(private val fragment: ExpressDriverFragment) :
    (MutableList<NewInviteList>?) -> Unit {
    override fun invoke(list: MutableList<NewInviteList>?) {
        list?.let {
            fragment.newInviteList = it
        }
        // This step can only open the container; rewards may still need it open.
        if (fragment.binding.layoutAward.visibility == View.GONE) {
            fragment.binding.layoutAward.visibility =
                if ((list?.size ?: 0) > 0) View.VISIBLE else View.GONE
        }
        fragment.binding.llInvite.visibility = if ((list?.size ?: 0) <= 0) View.GONE else View.VISIBLE
        fragment.inviteAdapter?.let {
            if (list != null) fragment.inviteAdapter?.setList(list)
        }
        // A null emission keeps the earlier invites, so 0 rewards with 3 stored invites keeps the
        // container visible.
        if (fragment.newRewardList.size > 0 || fragment.newInviteList.size > 0) {

        } else {
            fragment.binding.layoutAward.visibility = View.GONE
        }
    }

}
