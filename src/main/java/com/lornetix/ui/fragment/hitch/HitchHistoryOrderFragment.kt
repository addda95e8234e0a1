/*
 * Shows the driver's own historical hitch orders as a paged list. It loads them through
 * selfOrderHistoryRecord and follows the same page-counter flow: load-more increments page and
 * requests it, and the observer replaces or appends by page. Pressing an item's see button opens
 * the new-order screen for that order.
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
import com.lornetix.ui.adapter.HitchHistoryOrderAdapter
import com.lornetix.viewmodel.HitchViewModel

/**
 * 拼车-历史订单
 */
class HitchHistoryOrderFragment : AppFragment<FragmentHitchHistoryOrderBinding, HitchViewModel>(){

    private val historyOrderAdapter: HitchHistoryOrderAdapter by lazy {
        HitchHistoryOrderAdapter(arrayListOf()).apply {
            // Only btn_see child clicks are handled. The item's id is passed as orderId.
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.btn_see ->{
                        navi(R.id.hitchSelfNewOrderFragment,bundleOf("orderId" to data[position].id))
                    }
                }
            }
        }
    }
    /**
     * Paging index starting at 1. It decides whether a result replaces or extends the list and is
     * never reset here.
     */
    var page = 1

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity,"历史记录"){
            navigateUp()
        }
        // Back press is routed to navigateUp, like the toolbar's back action.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            navigateUp()
        }
        binding.rvPassenger.adapter = historyOrderAdapter
        binding.refreshLayout.run {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setOnLoadMoreListener {
                // Advanced before the request, so the response for page 2 onward is appended
                // rather than replacing the list.
                page++
                viewModel.selfOrderHistoryRecord(page)
            }
        }
    }

    override fun needRefreshData() {
        viewModel.selfOrderHistoryRecord(page)
    }

    override fun observerData() {
        viewModel.selfOrderHistoryRecordInfo.observe(this@HitchHistoryOrderFragment) {
            parseState(this,it,{
                // A null result on page 1 is handed to setList. On later pages a null result is
                // skipped.
                if(page == 1){
                    historyOrderAdapter.setList(it)
                }else{
                    it?.let { it1 -> historyOrderAdapter.addData(it1) }
                }
                // Called only on success, closing the load-more indicator after 500 ms.
                binding.refreshLayout.finishLoadMore(500)
            })
        }
    }

}
