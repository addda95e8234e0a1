/*
 * Shows the user's trip records as a paged list and opens a detail screen for the order that is
 * tapped. The shared `page` counter ties the parts together. The load-more listener advances it
 * and requests that page. `needRefreshData` requests whatever page is current. The observer on
 * `orderListInfo` reads `page` to decide whether a result replaces the list or is appended. On a
 * failed load it rolls the counter back. Tap routing picks a destination from the order's business
 * kind, status code and sub-order count.
 */
package com.lornetix.ui.fragment.user

import androidx.core.os.bundleOf
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentTravelOrderBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.model.OrderInfo
import com.lornetix.ui.adapter.TravelOrderAdapter
import com.lornetix.viewmodel.MainViewModel

class TravelOrderFragment : AppFragment<FragmentTravelOrderBinding, MainViewModel>() {

    /**
     * The adapter starts with an empty list. The click handler reads the tapped item from the
     * adapter's own `data`, so `position` indexes the full list, including pages appended later.
     */
    private val travelOrderAdapter: TravelOrderAdapter by lazy {
        TravelOrderAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val data: OrderInfo = this.data[position]
                // This bundle is shared by the list and detail destinations. Other branches build
                // their own bundle carrying only `orderId`, and `routeId` in one case.
                val bundle = bundleOf(
                    "orderList" to true,
                    "title" to "订单详情",
                    "back" to true,
                    "driverOrderId" to data.id
                )
                // `business()` receives one lambda per kind, and `data.businessId` is passed in to
                // select among them.
                business(
                    data.businessId,
                    intercity = {
                        if ((data.sonOrderCount ?: 0) > 0) {
                            // A null `sonOrderCount` counts as 0. Orders with sub-orders open the
                            // sub-order list. Otherwise only status 100 navigates, and any other
                            // status does nothing on tap.
                            navi(R.id.hitchOrderListFragment, bundle)
                        } else {
                            if (data.orderStatus == 100) {
                                navi(
                                    R.id.intercityDetailsFragment, bundleOf(
                                        "orderId" to data.id,
                                        "routeId" to data.routeId
                                    )
                                )
                            }
                        }
                    },
                    express = {
                        if (data.orderStatus in arrayOf(310, 400, 500)) {
                            // Statuses 310, 400 and 500 open the detail screen with the shared
                            // bundle. Any other status, for example 200, opens the in-trip screen
                            // with only `orderId`.
                            navi(R.id.expressOrderDetailsFragment, bundle)
                        } else {
                            navi(R.id.expressTravelFragment, bundleOf("orderId" to data.id))
                        }
                    },
                    hitch = {
                        if ((data.sonOrderCount ?: 0) > 0) {
                            navi(R.id.hitchOrderListFragment, bundle)
                        } else {
                            if (data.orderStatus == 100) {
                                navi(R.id.hitchWaitAnswerFragment, bundle)
                            }
                        }
                    },
                    taxi = {
                        if (data.orderStatus in arrayOf(310, 400, 500)) {
                            navi(R.id.expressOrderDetailsFragment, bundle)
                        } else {
                            navi(R.id.expressTravelFragment, bundleOf("orderId" to data.id))
                        }
                    },
                    chartered = {
                        navi(R.id.charteredOrderDetailsFragment, bundleOf("orderId" to data.id))
                    }
                )
            }
        }
    }
    /**
     * The page number starts at 1 and is read by load-more, refresh and the observer.
     */
    var page = 1

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "行程记录")
        binding.rvFinishedOrders.adapter = travelOrderAdapter
        // Pull-to-refresh is off, so new pages arrive only through load-more, and auto load-more
        // triggers it near the end of the list.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            // Page is advanced before the request, and a failed load steps it back.
            page++
            viewModel.orderList(page)
        }
    }

    override fun needRefreshData() {
        // This reloads the current page after 200 ms. If `page` is 2 at that moment, the result
        // takes the append path rather than replacing the list.
        delay(200) {
            viewModel.orderList(page)
        }
    }

    override fun observerData() {
        viewModel.orderListInfo.observe(this) { resultState ->
            parseState(resultState, {
                // Page 1 replaces the whole list and installs the empty view. Later pages are
                // appended, and a null result on a later page adds nothing.
                if (page == 1) {
                    travelOrderAdapter.setList(it)
                    travelOrderAdapter.setEmptyView(R.layout.item_empty_all)
                } else {
                    it?.let { it1 -> travelOrderAdapter.addData(it1) }
                }
                // Load-more is finished in both the success and the error callback of parseState.
                binding.refreshLayout.finishLoadMore(500)
            }, {
                // If page 3 fails, `page` returns to 2, so the next load-more asks for page 3
                // again. It never drops below 1.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore(false)
            })
        }
    }
}
