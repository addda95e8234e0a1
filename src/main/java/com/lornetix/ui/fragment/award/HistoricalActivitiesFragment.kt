/*
 * Shows the driver's past activities in a list. initialize sets the toolbar title and attaches an
 * empty adapter to the RecyclerView. lazyLoadData asks the view model for the history, using the
 * app-wide ad code. observerData then fills the adapter from the result's tbActiveTicketUser, or
 * shows a toast with the error message. Tapping an item's child view opens the award details
 * screen with that item's id and type, and "show" set to "noshow".
 */
package com.lornetix.ui.fragment.award

import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAwardHistoricalBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.AwardHistoricalListAdapter
import com.lornetix.viewmodel.HelpViewModel

/**
 * 历史活动
 */
class HistoricalActivitiesFragment : AppFragment<FragmentAwardHistoricalBinding, HelpViewModel>() {

    /**
     * Stays null until initialize calls awardListAdapter; the observer uses a safe call, so a
     * result arriving before then is dropped.
     */
    var awardHistoricalListAdapter: AwardHistoricalListAdapter? = null


    override fun initialize() {
        val toolbar: Toolbar = binding.layoutToolbar.toolbar
        toolbar.initToolbar(
            mActivity, "历史活动查询"
        )
        awardListAdapter()
    }

    override fun lazyLoadData() {
        viewModel.getDriverActiveHistory(appViewModel.paramsAdCode.orEmpty())
    }

    private fun awardListAdapter() {
        awardHistoricalListAdapter = AwardHistoricalListAdapter(arrayListOf()).apply {
            // The position indexes the adapter's current data, so the id and type come from the
            // list most recently passed to setList.
            setOnItemChildClickListener { _, _, position ->
                navi(
                    R.id.awardDetailsFragment, bundleOf(
                        "activeId" to data[position].id,
                        "activeType" to data[position].activeType,
                        "show" to "noshow"
                    )
                )
            }
        }
        binding.rvAward.adapter = awardHistoricalListAdapter

    }

    override fun observerData() {
        viewModel.getDriverActiveHistoryInfo.observe(this@HistoricalActivitiesFragment) {
            parseState(it, { model ->
                awardHistoricalListAdapter?.setList(model?.tbActiveTicketUser)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()

            })
        }

    }
}
