/*
 * Shows the details of one assigned hitch order: its type, time window, route, passenger count and
 * fee, and the driver order it was assigned to. The order id comes from the fragment arguments.
 * needRefreshData asks HitchViewModel to load the record for that id. observerData renders the
 * result through parseState, or shows the error message in a toast.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import androidx.core.view.isVisible
import com.teltedor.common.ext.parseState
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchAssignOrderDetailsBinding
import com.lornetix.ext.convert2PopularDate
import com.lornetix.ext.initToolbar
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.ui.adapter.HitchSelfAssignInviteAdapter
import com.lornetix.viewmodel.HitchViewModel
import java.util.Date

class HitchAssignOrderDetailsFragment : AppFragment<FragmentHitchAssignOrderDetailsBinding, HitchViewModel>() {
    /**
     * Null when the fragment was created without an "orderId" argument; the null is still passed
     * to the view model as is.
     */
    private val orderId: String? by lazy { arguments?.getString("orderId") }
    private val assignType: String? by lazy { arguments?.getString("assignType") }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "派单详情")

    }

    override fun needRefreshData() {
        viewModel.driverAssignRecordInfo(orderId)
    }

    override fun observerData() {
        viewModel.driverAssignRecordsInfo.observe(this) {
            parseState(it, {
                val orderInfo = it?.orderInfo
                // Any orderType other than "1", including a null order, is shown as the chartered
                // label.
                binding.tvType.text = if (orderInfo?.orderType == "1") "拼车" else "包车"
                // Shows the start date, then the end hour; a missing time falls back to timestamp
                // 0.
                binding.tvTime.text =
                    "${(orderInfo?.startPretime ?: 0L).stampToYearMonthDay()}-${(orderInfo?.endPretime
                        ?: 0L).stampToHour()}"
                binding.tvStart.text = orderInfo?.startLocation
                binding.tvEnd.text = orderInfo?.endLocation
                binding.tvInfo.text = "${orderInfo?.passengerNum}人"
                binding.tvTotal.text = "￥${orderInfo?.totalFee}"
                val assignedDriverOrder = it?.assignedDriverOrder
                // Only the visibility depends on the driver order. The fields below are still
                // filled when it is null, so their templates produce the text "null".
                binding.llDetails.isVisible = assignedDriverOrder != null
                val date = Date(assignedDriverOrder?.startPretime ?: 0L)
                // The convert2PopularDate text becomes part of the format string. %tR then appends
                // the hour and minute of the same date in 24-hour form, for example 14:05.
                val timeString = String.format("${date.convert2PopularDate()}%tR", date)
                binding.tvTimeDriver.text = timeString
                binding.tvNum.text = "剩余${assignedDriverOrder?.remainingSeat}个座位"
                binding.tvStartDriver.text =
                    "${assignedDriverOrder?.startCityName}·${assignedDriverOrder?.startLocation}"
                binding.tvEndDriver.text =
                    "${assignedDriverOrder?.endCityName}·${assignedDriverOrder?.endLocation}"
                val driverPhone = assignedDriverOrder?.driverPhone
                // Driver name followed by the last four digits of the phone number
                binding.tvName.text =
                    "${assignedDriverOrder?.driverName}${driverPhone?.substring(
                        driverPhone.length - 4,
                        driverPhone.length
                    )}  已接单"
            }, {
                // Runs on the failure branch of parseState. Existing view contents are left as
                // they were.
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    private val inviteAdapter: HitchSelfAssignInviteAdapter by lazy {
        HitchSelfAssignInviteAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, _ ->
            }
        }
    }
}
