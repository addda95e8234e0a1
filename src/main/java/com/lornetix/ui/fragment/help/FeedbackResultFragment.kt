/*
 * Decides where the feedback result screen returns to, for both the on-screen back button and the
 * system back gesture, which run the same branch. When the "back" argument is "travel", businessId
 * and four pop-up actions go to business. Otherwise navigation pops to the help center.
 */
package com.lornetix.ui.fragment.help

import androidx.activity.addCallback
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentFeedbackResultBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.naviPopUpTo
import com.lornetix.viewmodel.HelpViewModel

class FeedbackResultFragment : AppFragment<FragmentFeedbackResultBinding, HelpViewModel>() {

    /**
     * A missing value is never "travel", so it leads to the help center.
     */
    private val back by lazy { arguments?.getString("back") }
    private val businessId by lazy { arguments?.getString("businessId") }

    /**
     * The elvis only covers absent arguments, since getBoolean returns false for a missing key.
     */
    private val more by lazy { arguments?.getBoolean("more") ?: false }
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity)
        binding.btnBack.notFastClick {
            if (back == "travel") {
                // The second and fourth actions both pop to the express order details screen.
                business(
                    businessId,
                    { naviPopUpTo(R.id.intercityOrderDetailsFragment) },
                    { naviPopUpTo(R.id.expressOrderDetailsFragment) },
                    {
                        // more selects between the hitch more screen and the hitch order details
                        // screen.
                        if (more) {
                            naviPopUpTo(R.id.hitchMoreFragment)
                        } else {
                            naviPopUpTo(R.id.hitchOrderDetailsFragment)
                        }
                    },
                    { naviPopUpTo(R.id.expressOrderDetailsFragment) }
                )
            } else {
                naviPopUpTo(R.id.helpCenterFragment)
            }
        }

        // Tied to this fragment's lifecycle, so it intercepts system back only while the fragment
        // is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (back == "travel") {
                business(
                    businessId,
                    { naviPopUpTo(R.id.intercityOrderDetailsFragment) },
                    { naviPopUpTo(R.id.expressOrderDetailsFragment) },
                    {
                        if (more) {
                            naviPopUpTo(R.id.hitchMoreFragment)
                        } else {
                            naviPopUpTo(R.id.hitchOrderDetailsFragment)
                        }
                    },
                    { naviPopUpTo(R.id.expressOrderDetailsFragment) }
                )
            } else {
                naviPopUpTo(R.id.helpCenterFragment)
            }
        }
    }
}
