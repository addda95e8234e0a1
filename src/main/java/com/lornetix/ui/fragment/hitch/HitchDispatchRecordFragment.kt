/*
 * Shows the hitch driver's dispatch records as a paged list. Pages come from HitchViewModel and
 * are appended as the user scrolls. needRefreshData requests the current page. The load-more
 * listener advances page before requesting the next one, and observerData replaces the list when
 * page is 1 and appends otherwise. Tapping a record opens a details, new-order or reassignment
 * screen, chosen by the record's status and type.
 */
package com.lornetix.ui.fragment.hitch

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchHistoryOrderBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.HitchAssignOrderListAdapter
import com.lornetix.viewmodel.HitchViewModel

/**
 * 拼车-派单记录
 */
class HitchDispatchRecordFragment : AppFragment<FragmentHitchHistoryOrderBinding, HitchViewModel>(){

    private val historyOrderAdapter: HitchAssignOrderListAdapter by lazy {
        HitchAssignOrderListAdapter(arrayListOf()).apply {
            // Records with assignStatus 2 open details with both orderId and assignType. Other
            // records route by assignType: "1" opens new-order, "2" opens reassignment, and any
            // other value does nothing.
            setOnItemClickListener { _, _, pos ->
                if(data[pos].assignStatus == 2){
                    //跳转订单详情
                    navi(R.id.hitchAssignOrderDetailsFragment,bundleOf("orderId" to data[pos].userOrderId, "assignType" to data[pos].assignType))
                }else{
                    //接单or改派
                    if(data[pos].assignType == "1"){
                        navi(R.id.hitchSelfNewOrderFragment,bundleOf("orderId" to data[pos].userOrderId))
                    }else if(data[pos].assignType == "2"){
                        navi(R.id.hitchReassignmentFragment,bundleOf("orderId" to data[pos].userOrderId))
                    }
                }
            }
        }
    }
    /**
     * Paging index starting at 1, shared by the load-more listener and the observer. It is never
     * reset here, so needRefreshData after two load-mores requests page 3.
     */
    var page = 1

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity,"派单记录"){
            navigateUp()
        }
        // Back press goes through navigateUp, matching the toolbar's back action.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            navigateUp()
        }
        binding.rvPassenger.adapter = historyOrderAdapter
        binding.refreshLayout.run {
            // Pull-to-refresh is off, so paging happens only through load-more, triggered
            // automatically at the list's end.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setOnLoadMoreListener {
                // Incremented before the request so the observer sees page > 1 and appends. For
                // example, the first load-more asks for page 2.
                page++
                viewModel.driverAssignRecordList(page)
            }
        }
    }

    override fun needRefreshData() {
        viewModel.driverAssignRecordList(page)
    }

    override fun observerData() {
        viewModel.driverAssignRecordListInfo.observe(this@HitchDispatchRecordFragment) {
            parseState(this,it,{
                if(page == 1){
                    historyOrderAdapter.setList(it)
                    // The empty placeholder is set only on the first page, so it appears when that
                    // page has no records.
                    historyOrderAdapter.setEmptyView(R.layout.item_empty_wallet)
                }else{
                    it?.let { it1 -> historyOrderAdapter.addData(it1) }
                }
                // Runs only in the success callback, ending the load-more indicator after a 500 ms
                // delay for both first and later pages.
                binding.refreshLayout.finishLoadMore(500)
            })
        }
    }

}
