/*
 * Shows one order's details and two lists of driver orders, and lets the user assign the order
 * from a row of the second list. Arguments supply the order id and assign value; each refresh asks
 * the view model for the order, and the result fills the header and both adapters. A successful
 * assignment triggers the same reload, and any failure is shown as a short toast.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import android.widget.Toast
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchAssignBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.AssignInfo
import com.lornetix.ui.adapter.HitchSelfAssignAlongAdapter
import com.lornetix.ui.adapter.HitchSelfAssignInviteAdapter
import com.lornetix.viewmodel.HitchViewModel

class HitchSelfAssignFragment : AppFragment<FragmentHitchAssignBinding, HitchViewModel>() {
    private val orderId: String? by lazy {
        arguments?.getString("orderId")
    }
    /**
     * Passed through to the assignment call, which falls back to "1" when the argument is absent.
     */
    private val assign: String?  by lazy {
        arguments?.getString("assign")
    }

    private val inviteAdapter: HitchSelfAssignInviteAdapter by lazy {
        HitchSelfAssignInviteAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, _ ->
            }
        }
    }
    private val alongAdapter: HitchSelfAssignAlongAdapter by lazy {
        HitchSelfAssignAlongAdapter(arrayListOf()).apply {
            setOnItemChildClickListener { adapter, view, position ->
                view.apply {
                    when(id) {
                        R.id.btn_invite -> {
                            (adapter.data[position] as AssignInfo.AssignDriverOrder).let {
                                viewModel.assignDriverOrder(assign?:"1", it.driverOrderId, orderId)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "指派")
        binding.rvInvite.adapter = inviteAdapter
        binding.rvAlong.adapter = alongAdapter
    }

    override fun needRefreshData() {
        viewModel.getHitchedDriverOrders(orderId)
    }

    override fun observerData() {
        viewModel.getHitchedDriverOrdersInfo.observe(this){
            parseState(it, {
                val orderInfo = it?.orderInfo
                // Any orderType other than "1", including a missing order, shows the second label.
                binding.tvType.text = if(orderInfo?.orderType == "1") "拼车" else "包车"
                // Missing start or end times become 0 before formatting, so the text is never
                // blank.
                binding.tvTime.text = "${(orderInfo?.startPretime?:0).stampToYearMonthDay()}-${(orderInfo?.endPretime?:0).stampToHour()}"
                binding.tvStart.text = orderInfo?.startLocation
                binding.tvEnd.text = orderInfo?.endLocation
                // With no orderInfo, string templates print "null" here and in the total.
                binding.tvInfo.text = "${orderInfo?.passengerNum}人"
                binding.tvTotal.text = "￥${orderInfo?.totalFee}"

                val assign1: List<AssignInfo.AssignEdDriverOrders>? = it?.assignedDriverOrders
                // The title is hidden when the list is null or empty, while setList still receives
                // it as is.
                binding.tvTitleOne.visibility = if (assign1 != null && assign1.size > 0) View.VISIBLE else  View.GONE
                inviteAdapter.setList(assign1)

                val assign2: List<AssignInfo.AssignDriverOrder>? = it?.assignDriverOrders
                binding.tvTitleTwo.visibility = if (assign2 != null && assign2.size > 0) View.VISIBLE else  View.GONE
                alongAdapter.setList(assign2)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.assignDriverOrderInfo.observe(this, {
            parseState(it, {
                // Reloads the same order so both lists reflect the assignment just made.
                viewModel.getHitchedDriverOrders(orderId)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
    }
}
