/*
 * Shows the orders tied to one reward activity in a list and opens a detail screen when an item's
 * child view is tapped. Arguments are read lazily; initialize sets up the toolbar and an empty
 * adapter, needRefreshData asks the view model for the activity's rewards, and observerData pushes
 * the result into the adapter. The adapter must exist before data arrives, because the observer
 * only fills it through a null-safe call.
 */
package com.lornetix.ui.fragment.award

import android.view.View
import androidx.core.os.bundleOf
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAwardOrderRecordBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.AwardOrderAdapter
import com.lornetix.viewmodel.HelpViewModel

class AwardOrderRecordFragment : AppFragment<FragmentAwardOrderRecordBinding, HelpViewModel>() {

    /**
     * Each argument is read on first access and is null when the fragment has no arguments or the
     * key is missing.
     */
    private val activeId: String? by lazy { arguments?.getString("activeId") }
    private val activeType: String? by lazy { arguments?.getString("activeType") }
    private val activeStartTime: String? by lazy { arguments?.getString("activeStartTime") }
    private val activeStopTime: String? by lazy { arguments?.getString("activeStopTime") }
    /**
     * Starts null and is assigned in initialize; observerData's null-safe call drops any data that
     * arrives before that.
     */
    var awardOrderAdapter:AwardOrderAdapter? = null


    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity,"订单记录")
        awardRewardsAdapter()
    }

    override fun needRefreshData() {
        // With no activeId no request is made, so the list stays empty.
        activeId?.let { viewModel.getActivityReward(it) }
    }

    private fun awardRewardsAdapter(){
        awardOrderAdapter = AwardOrderAdapter(ArrayList()).apply {
            // The item is looked up at click time, so it reflects whatever list the observer set
            // most recently.
            setOnItemChildClickListener { _, _, position ->
                val awardOrderInfo = data[position]
                // First branch opens intercity order details, second opens express order details
                business(awardOrderInfo.businessId, {
                    // contactsPhone becomes null when the order has no orderContacts.
                    navi(
                        R.id.intercityOrderDetailsFragment, bundleOf(
                            "title" to "订单详情",
                            "back" to true,
                            "startLocation" to awardOrderInfo.startLocation,
                            "endLocation" to awardOrderInfo.endLocation,
                            "isProxy" to awardOrderInfo.isProxy,
                            "contactsPhone" to  awardOrderInfo.orderContacts?.contactsPhone,
                            "userName" to awardOrderInfo.userName,
                            "driverFee" to awardOrderInfo.driverFee,
                            "userPhone" to awardOrderInfo.userPhone,
                            "startPretime" to awardOrderInfo.startPretime,
                            "endPretime" to awardOrderInfo.endPretime,
                            "remark" to awardOrderInfo.remark,
                            "orderId" to awardOrderInfo.id,
                            "passengerNum" to awardOrderInfo.passengerNum,
                            "orderType" to awardOrderInfo.orderType,
                            "goodsNum" to awardOrderInfo.goodsNum,
                            "orderStatus" to awardOrderInfo.orderStatus,
                            "tradeStatus" to awardOrderInfo.tradeStatus,
                            "routeId" to awardOrderInfo.routeId,
                            "businessId" to awardOrderInfo.businessId
                        )
                    )
                }, {
                    // This screen receives only the order id, under the key driverOrderId.
                    navi(
                        R.id.expressOrderDetailsFragment, bundleOf(
                            "title" to "订单详情",
                            "back" to true,
                            "driverOrderId" to awardOrderInfo.id
                        )
                    )
                })
            }
        }
        binding.rvOrderList.adapter = awardOrderAdapter
    }

    override fun observerData() {
        viewModel.getActivityRewardInfo.observe(this){
            // On success, a non-empty list replaces the adapter's data and hides the empty view.
            // An empty or null result only shows the empty view and leaves the adapter unchanged.
            parseState(it, { awardInfo ->
                if(awardInfo != null && awardInfo.size > 0){
                    awardOrderAdapter?.setList(awardInfo)
                    binding.inView.rlItem.visibility = View.GONE
                }else{
                    binding.inView.rlItem.visibility = View.VISIBLE
                }
            }, {
                // On failure the empty view is shown over whatever the list already held.
                binding.inView.rlItem.visibility = View.VISIBLE
            })
        }
    }
}
