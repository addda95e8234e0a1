/*
 * Lists the user's feedback items and opens a details screen for the one tapped. lazyLoadData
 * calls feedbackProgress, and the list observer puts each result into a single shared adapter.
 * Tapping a child view in a row sends that row's FeedbackInfo id to viewModel.feedbackInfo. When
 * the detail result comes back through serviceScheduleInfo, its fields are packed into a bundle
 * and the fragment navigates to feedbackDetailsFragment.
 */
package com.lornetix.ui.fragment.help

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentServiceScheduleBinding
import com.lornetix.ext.initMenuToolbar
import com.lornetix.ext.navi
import com.lornetix.model.FeedbackInfo
import com.lornetix.ui.dialog.ServiceScheduleAdapter
import com.lornetix.viewmodel.HelpViewModel

class ServiceScheduleFragment :
    AppFragment<FragmentServiceScheduleBinding, HelpViewModel>() {

    /**
     * Built on first use, which happens when initialize attaches it to rvAppeal. The same instance
     * then receives every later list.
     */
    private val serviceScheduleAdapter: ServiceScheduleAdapter by lazy {
        ServiceScheduleAdapter(arrayListOf()).apply {
            // Reads the id from the adapter's current data at the tapped position, so a row tap
            // depends on the list most recently set.
            setOnItemChildClickListener { _, _, position ->
                viewModel.feedbackInfo((data[position] as FeedbackInfo).id)
            }
        }
    }


    override fun initialize() {
        binding.layoutToolbar.toolbar.initMenuToolbar(
            mActivity,
            "服务进度",
            "新增",
            onMenu = {
            navi(R.id.feedbackFragment)
        })
        binding.rvAppeal.adapter = serviceScheduleAdapter
    }

    override fun lazyLoadTime(): Long {
        // The base class uses this value to time the lazyLoadData call.
        return 300
    }

    override fun lazyLoadData() {
        viewModel.feedbackProgress()
    }

    override fun observerData() {
        viewModel.serviceScheduleListInfo.observe(this, Observer {
            parseState(it, { result ->
                serviceScheduleAdapter.setList(result)
                // The empty placeholder is set only after a result arrives, so before the first
                // load the list shows no placeholder.
                serviceScheduleAdapter.setEmptyView(R.layout.item_empty_all)
            })
        })
        // Avoid registering the detail observer more than once
        if (viewModel.serviceScheduleInfo.hasObservers()) {
            // Only the detail observer is skipped. The list observer above is still registered on
            // every call.
            return
        }
        // If result or its order is null, every affected key is stored with a null value rather
        // than left out of the bundle.
        viewModel.serviceScheduleInfo.observe(this, Observer {
            parseState(it, { result ->
                navi(
                    R.id.feedbackDetailsFragment,
                    bundleOf(
                        "startPretime" to result?.order?.startPretime,
                        "startLocation" to result?.order?.startLocation,
                        "endLocation" to result?.order?.endLocation,
                        "createTime" to result?.createTime,
                        "createUserPhone" to result?.createUserPhone,
                        "workContent" to result?.workContent,
                        "orderTypeName" to result?.orderTypeName,
                        "nextOrderTypeName" to result?.nextOrderTypeName,
                        "solveTime" to result?.solveTime,
                        "solveResult" to result?.solveResult,
                        "workStatus" to result?.workStatus,
                        "pictureUrlList" to result?.pictureUrlList
                    )
                )
            })
        })
    }


}
