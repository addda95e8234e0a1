/*
 * Shows a hitch order, chosen by the "orderId" argument, for reassignment, and offers two routes:
 * open the self-assign screen with that id, or fetch share data and pass it to ShareUtils.
 * initialize sets up the toolbar and buttons and requests the agreement text, while
 * needRefreshData requests the order details. observerData subscribes to three view-model LiveData
 * results and routes each through parseState, which fills views on success or toasts errorMsg on
 * failure. Each button click starts a request whose result only arrives through these observers.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchReassignmentBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.util.ShareUtils
import com.lornetix.viewmodel.HitchViewModel

class HitchReassignmentFragment : AppFragment<FragmentHitchReassignmentBinding, HitchViewModel>() {

    /**
     * Read lazily on first access; stays null if there are no arguments or no key, and that null
     * is passed on unchanged.
     */
    private val orderId: String? by lazy { arguments?.getString("orderId") }

    override fun initialize() {

        binding.layoutToolbar.toolbar.initToolbar(mActivity, "改派")

        binding.btnAssign.notFastClick {
            // Sends "assign" as "2" along with the order id to the self-assign destination.
            navi(
                this,
                R.id.hitchSelfAssignFragment,
                bundleOf("orderId" to orderId, "assign" to "2")
            )
        }

        binding.btnShare.notFastClick {
            viewModel.shareOrderToWechat(orderId)
        }

        viewModel.getInfoByAgreementType()

    }

    override fun needRefreshData() {
        viewModel.getHitchedDriverOrders(orderId)
    }


    override fun observerData() {
        viewModel.getHitchedDriverOrdersInfo.observe(this) {
            parseState(it, { result ->
                val orderInfo = result?.orderInfo
                // Any orderType other than "1", null included, shows 包车.
                binding.tvType.text = if (orderInfo?.orderType == "1") "拼车" else "包车"
                // A missing start or end timestamp falls back to 0L before formatting, so the text
                // is never left empty; the start is shown as a date and the end as an hour.
                binding.tvTime.text = "${(orderInfo?.startPretime ?: 0L).stampToYearMonthDay()}-${(orderInfo?.endPretime ?: 0L).stampToHour()}"
                binding.tvStart.text = orderInfo?.startLocation
                binding.tvEnd.text = orderInfo?.endLocation
                binding.tvInfo.text = "${orderInfo?.passengerNum}人"
                binding.tvTotal.text = "￥${orderInfo?.totalFee}"
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.getInfoByAgreementTypeInfo.observe(this) {
            parseState(it, { result ->
                binding.tvRule.text = result?.agreementText
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.shareOrderToWechatInfo.observe(this) {
            // toString on a null url, title or description yields the text "null"; share_img is
            // passed on as is.
            parseState(it, { result ->
                ShareUtils.getInstance(mActivity).urlShare(
                    result?.url.toString(),
                    result?.share_title.toString(),
                    result?.share_desc.toString(),
                    result?.share_img
                )
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }


}
