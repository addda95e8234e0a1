/*
 * Shows a help screen with a toolbar, three buttons and an expandable question list, and fills
 * that list when the view model's question data arrives. lazyLoadData asks HelpViewModel for the
 * questions, and observerData turns each result delivered through helpExplainInfo into a new
 * HelpExplainAdapter. The help button asks serviceTelPhone for a number and then either dials it
 * or shows a toast.
 */
package com.lornetix.ui.fragment.help

import android.widget.Toast
import androidx.lifecycle.Observer
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHelpCenterBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.initToolbar
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.navi
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ui.adapter.HelpExplainAdapter
import com.lornetix.viewmodel.HelpViewModel

class HelpCenterFragment :
    AppFragment<FragmentHelpCenterBinding, HelpViewModel>() {

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "帮助中心")
        binding.btnReport.notFastClick {
            navi(R.id.feedbackFragment)
        }
        binding.btnProgress.notFastClick {
            navi(R.id.serviceScheduleFragment)
        }
        binding.btnHelp.notFastClick {
            // The callback gets a success flag and a phone string, and the string is also used as
            // the toast text.
            serviceTelPhone { isSuccess, phone ->
                if (isSuccess) {
                    // A number is dialled only if the call succeeded, the string is non-null and
                    // isDialedNumber accepts it. Otherwise the toast shows the string itself, or
                    // the fallback text when it is null.
                    if (phone != null && phone.isDialedNumber()) {
                        callPhone(phone)
                    } else {
                        Toast.makeText(requireActivity(), phone ?: "获取客服电话失败", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(requireActivity(), phone ?: "获取客服电话失败", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // Keep only one group expanded at a time
        binding.elvHelp.setOnGroupExpandListener { groupPosition ->
            val groupCount = binding.elvHelp.expandableListAdapter.groupCount
            // With three groups, expanding group 1 collapses groups 0 and 2. The count is read
            // from whichever adapter is set when the group expands.
            for (i in 0 until groupCount) {
                if (i != groupPosition) {
                    binding.elvHelp.collapseGroup(i)
                }
            }
        }
    }

    override fun lazyLoadData() {
        viewModel.helpCenterQuestion()
    }

    override fun observerData() {
        viewModel.helpExplainInfo.observe(this, Observer {
            parseState(it, { result ->
                val adapter = HelpExplainAdapter(result)
                // Each emission builds a new adapter and replaces the old one, so the list shows
                // only the latest result.
                binding.elvHelp.setAdapter(adapter)
            })

        })
    }
}
