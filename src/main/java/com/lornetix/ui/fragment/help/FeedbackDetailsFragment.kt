/*
 * Shows one complaint-feedback record on a detail screen, reading every value from the fragment's
 * argument Bundle. Each field lazily reads one argument key on first use, and initialize() then
 * fills the toolbar, trip section, submission details, picture list, resolution rows and status
 * label in one pass.
 */
package com.lornetix.ui.fragment.help

import androidx.core.view.isVisible
import com.teltedor.common.ext.isNotNullAndEmpty
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentFeedbackDetailsBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.stampToDate
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.ui.adapter.FeedbackAdapter
import com.lornetix.viewmodel.MainViewModel

class FeedbackDetailsFragment : AppFragment<FragmentFeedbackDetailsBinding, MainViewModel>() {

    /**
     * getLong returns 0 for a missing key, so this is null only when arguments is null; workStatus
     * follows the same rule.
     */
    private val startPretime by lazy { arguments?.getLong("startPretime") }
    private val startLocation by lazy { arguments?.getString("startLocation") }
    private val endLocation by lazy { arguments?.getString("endLocation") }
    private val createTime by lazy { arguments?.getString("createTime") }
    private val createUserPhone by lazy { arguments?.getString("createUserPhone") }
    private val workContent by lazy { arguments?.getString("workContent") }
    private val orderTypeName by lazy { arguments?.getString("orderTypeName") }
    private val nextOrderTypeName by lazy { arguments?.getString("nextOrderTypeName") }
    private val solveTime by lazy { arguments?.getString("solveTime") }
    private val solveResult by lazy { arguments?.getString("solveResult") }
    private val workStatus by lazy { arguments?.getInt("workStatus") }
    private val pictureUrlList by lazy { arguments?.getStringArrayList("pictureUrlList") }

    override fun initialize() {
        binding.layoutToolbar.toolbar.apply {
            initToolbar(mActivity, "投诉反馈详情")
        }
        // The trip section shows only when startLocation was passed, but the block below fills its
        // texts whenever startPretime is non-null.
        binding.layoutTravel.isVisible = startLocation != null
        startPretime?.let {
            binding.tvTime.text = it.stampToYearMonthDay()
            binding.tvStart.text = startLocation.toString()
            binding.tvEnd.text = endLocation.toString()
        }
        // When present, createTime must be a plain number string; toLong() throws otherwise. The
        // same holds for a non-empty solveTime below.
        binding.tvSubmitTime.text = createTime?.toLong()?.stampToDate()
        binding.tvPhone.text = createUserPhone
        binding.tvFeedback.text = workContent
        binding.tvSort.text = orderTypeName ?: ""
        binding.tvSituation.text = nextOrderTypeName ?: ""
        // Without a picture list, the RecyclerView gets no adapter.
        pictureUrlList?.let {
            val feedbackAdapter = FeedbackAdapter(it)
            binding.rvFeedback.adapter = feedbackAdapter
        }
        // The resolution time and result rows, with their labels, show only for non-empty values,
        // so a blank string also hides them.
        binding.tvComplaintTime.isVisible = isNotNullAndEmpty(solveTime)
        binding.tvTip8.isVisible = isNotNullAndEmpty(solveTime)
        binding.tvComplaintTime.text = solveTime?.takeIf { it.isNotEmpty() }?.toLong()?.stampToDate()
        binding.tvSystemFeedback.isVisible = isNotNullAndEmpty(solveResult)
        binding.tvTip9.isVisible = isNotNullAndEmpty(solveResult)
        binding.tvSystemFeedback.text = solveResult
        // Statuses 1 to 4 map to four labels; any other value, including 0 from a missing key or
        // null from missing arguments, gives empty text.
        binding.tvComplaintType.text = when (workStatus) {
            1 -> "待处理"
            2 -> "已接受"
            3 -> "已申诉"
            4 -> "已处理"
            else -> ""
        }
    }

}
