/*
 * Shows rewards under three tabs, backed by HelpViewModel. Choosing a tab records a status, shows
 * the bgView overlay, and starts a request: reward lists for tabs 0 and 1, or the record list for
 * tab 2. It then builds a fresh adapter for that status. The observers in observerData fill
 * whichever adapter is current when a result arrives and hide the overlay. Tapping an item's child
 * view opens the details screen.
 */
package com.lornetix.ui.fragment.award

import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAwardBinding
import com.lornetix.ext.createNavigator
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.model.RewardDetailsModel
import com.lornetix.ui.adapter.AwardListAdapter
import com.lornetix.viewmodel.HelpViewModel

class AwardFragment : AppFragment<FragmentAwardBinding, HelpViewModel>() {
    var awardListAdapter: AwardListAdapter? = null

    override fun initialize() {
        //toolbar
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "奖励")

        val list = arrayListOf<String>("进行中", "未开始", "历史记录")
        val dm: DisplayMetrics = requireActivity().resources.displayMetrics
        // Equal share of the screen width per tab, using integer division: 1080 px / 3 tabs = 360
        // px. This value is passed on as the indicator line width.
        val tabWidth = dm.widthPixels / list.size
        val tabLayout = binding.tabLayout
        val linePercentWidth = tabWidth
        val linePercentColor = R.color.themeColor
        tabLayout.createNavigator(
            list,
            linePercentWidth,
            linePercentColor
        ) {
            // Tab index and status are not the same number: tab 0 uses status 1, tab 1 uses status
            // 0. Each status matches the code string sent with the request.
            when (it) {
                0 -> {
                    status = 1
                    binding.bgView.visibility = View.VISIBLE
                    viewModel.getRewardList(appViewModel.paramsAdCode.orEmpty(), "1")
                }
                1 -> {
                    status = 0
                    binding.bgView.visibility = View.VISIBLE
                    viewModel.getRewardList(appViewModel.paramsAdCode.orEmpty(), "0")
                }
                2 -> {
                    status = 2
                    binding.bgView.visibility = View.VISIBLE
                    viewModel.getRecordList()
                }
            }
            // This runs after the request has started, so the response is written into this new
            // adapter, not the one it replaces.
            awardListAdapter(status)
        }
    }

    private fun awardListAdapter(status:Int) {
        awardListAdapter = AwardListAdapter(arrayListOf(), status)
        // Each row's data is cast to RewardDetailsModel, and its activeId and activeType go to the
        // details destination.
        awardListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            navi(
                this@AwardFragment,
                R.id.awardDetailsFragment,
                bundleOf("activeId" to (adapter.data[position] as RewardDetailsModel).activeId,"activeType" to (adapter.data[position] as RewardDetailsModel).activeType),
            )
        }
        binding.rvAward.adapter = awardListAdapter
        // The item_empty_all layout is shown whenever the list is empty.
        awardListAdapter?.setEmptyView(R.layout.item_empty_all)
    }

    override fun observerData() {
        //奖励列表与历史记录请求
        viewModel.getRewardListInfo.observe(this) { response ->
            parseState(response, onSuccess = {
                awardListAdapter?.setList(it)
                binding.bgView.visibility = View.GONE
            }, onError = {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                binding.bgView.visibility = View.GONE
            })
        }
        viewModel.getRecordListInfo.observe(this) { response ->
            parseState(response, onSuccess = {
                awardListAdapter?.setList(it)
                binding.bgView.visibility = View.GONE
            }, onError = {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                binding.bgView.visibility = View.GONE
            })
        }
    }
    companion object {
        /**
         * Stored in the companion object, so every instance shares it. Its starting value of 1
         * matches the first tab.
         */
        var status = 1
    }

}
