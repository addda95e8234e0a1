/*
 * Shows a newly received self-service hitch order and lets the driver either start a new trip for
 * it or add it to one of their unfinished trips. initialize sets up the toolbar, the "new trip"
 * checkbox row, the trip list and the buttons, then requests the order details. needRefreshData
 * loads the unfinished trips into the adapter. Each button calls a HitchViewModel method, and
 * observerData answers the matching LiveData result with a dialog, a toast or a return to
 * hitchDriverFragment. The isCheck and select flags, the checkbox and the items' isChecked are
 * kept exclusive, so at most one choice is active when confirming.
 */
package com.lornetix.ui.fragment.hitch

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchNewOrderBinding
import com.lornetix.ext.initMenuToolbar
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.CancelOrderParams
import com.lornetix.model.HitchAddOrderParams
import com.lornetix.ui.adapter.HitchSelfNewOrderAdapter
import com.lornetix.ui.dialog.HitchSelfSeatDialog
import com.lornetix.ui.dialog.HitchSelfSuccessDialog
import com.lornetix.util.ShareUtils
import com.lornetix.viewmodel.HitchViewModel

class HitchSelfNewOrderFragment : AppFragment<FragmentHitchNewOrderBinding, HitchViewModel>() {

    private val orderId by lazy { arguments?.getString("orderId") }
    /**
     * Mirrors the checkbox: true means the order should start a new trip.
     */
    var isCheck = false
    /**
     * True once a list item is tapped; cleared whenever the checkbox row is tapped.
     */
    var select = false
    /**
     * When this is "1", the public-assignment button and the cancel menu are hidden; null or any
     * other value shows them.
     */
    private val wxOrder by lazy { arguments?.getString("wxOrder") }
    /**
     * Reused on every confirm; only orderId and driverOrderId are filled in.
     */
    private var params = HitchAddOrderParams()

    private val selfNewOrderAdapter by lazy {
        HitchSelfNewOrderAdapter(arrayListOf()).apply {
            // Unchecks the checkbox and every item before marking the tapped one, so at most one
            // trip is chosen.
            setOnItemClickListener { _, _, pos ->
                binding.checkbox.isChecked = false
                isCheck = false
                data.forEach {
                    it.isChecked = false
                }
                data[pos].isChecked = true
                select = true
                notifyDataSetChanged()
            }
        }
    }

    override fun initialize() {
        binding.btnApp.visibility = if (wxOrder != "1") {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (wxOrder != "1") {
            // orderId?.toInt() yields null when the argument is absent and throws
            // NumberFormatException when it is not numeric.
            binding.layoutToolbar.toolbar.initMenuToolbar(mActivity as Activity, "新订单", "取消订单", onMenu = {
                viewModel.cancelSelfOrder(CancelOrderParams().apply { orderId = this@HitchSelfNewOrderFragment.orderId?.toInt() })
            })
        } else {
            binding.layoutToolbar.toolbar.initToolbar(mActivity as Activity, "新订单")
        }

        // Disabled so that only the row click below toggles it, keeping isCheck in step with the
        // box.
        binding.checkbox.isEnabled = false
        // Clears any chosen trip first, then flips the box. For example, with a trip selected and
        // the box unchecked, one tap leaves select false and isCheck true.
        binding.rlCheck.notFastClick {
            select = false
            selfNewOrderAdapter.data.forEach {
                it.isChecked = false
            }
            selfNewOrderAdapter.notifyDataSetChanged()
            if (isCheck) {

                binding.checkbox.isChecked = false
                isCheck = false
            } else {
                binding.checkbox.isChecked = true
                isCheck = true
            }
        }

        binding.rvNewOrder.adapter = selfNewOrderAdapter

        // The result arrives in the selfOrderInfoInfo observer.
        viewModel.selfOrderInfo(orderId)

        binding.btnShare.notFastClick {
            viewModel.shareOrderToWechat(orderId)
        }

        binding.btnAssign.notFastClick {
            navi(this, R.id.hitchSelfAssignFragment, bundleOf("orderId" to orderId))
        }

        binding.btnConfirm.notFastClick {
            // The checkbox is tested before select; the toggling above keeps them from both being
            // true.
            if (binding.checkbox.isChecked) {
                //创建新行程，弹出窗口选择人数
                HitchSelfSeatDialog.newInstance().onPositive {
                    val newParams = HitchAddOrderParams()
                    newParams.orderId = orderId
                    // The seat count picked in the dialog becomes the new trip's seat limit.
                    newParams.maxSeatNum = it
                    viewModel.joinNewDriverOrder(newParams)
                }.show(childFragmentManager)
            } else if (select) {
                //加入已经存在的某条行程
                selfNewOrderAdapter.data.forEach {
                    // Joins each checked item; the item click listener ensures there is at most
                    // one.
                    if (it.isChecked) {
                        params.orderId = orderId
                        params.driverOrderId = it.id

                        viewModel.joinExistsDriverOrder(params)
                    }
                }
            } else {
                Toast.makeText(requireActivity(), "请选择行程加入", Toast.LENGTH_SHORT).show()
            }

        }
    }

    override fun needRefreshData() {
        // Fills the trip list through the hitchUnFinishedInfo observer.
        viewModel.unFinishHitchedOrders()
    }

    override fun observerData() {
        viewModel.joinExistsDriverOrderInfo.observe(this) {
            // On success, the dialog's positive action opens hitchTravelFragment with the callback
            // value as driverOrderId and back false. Cancel pops back to hitchDriverFragment.
            parseState(it, {
                    HitchSelfSuccessDialog.newInstance().onPositive {
                        navi(this, R.id.hitchTravelFragment, bundleOf("driverOrderId" to it, "back" to false))
                    }.onCancel {
                        naviPopUpTo(this, R.id.hitchDriverFragment)
                    }.show(childFragmentManager)

            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        // Same success flow as joining an existing trip, for a newly created one.
        viewModel.joinNewDriverOrderInfo.observe(this) {
            parseState(it, {
                HitchSelfSuccessDialog.newInstance().onPositive {
                    navi(this, R.id.hitchTravelFragment, bundleOf("driverOrderId" to it, "back" to false))
                }.onCancel {
                    naviPopUpTo(this, R.id.hitchDriverFragment)
                }.show(childFragmentManager)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.selfOrderInfoInfo.observe(this) {
            parseState(it, { data ->
                binding.btnApp.notFastClick {
                    viewModel.assignToPublicStatus(data?.id)
                }
                // orderType "1" shows 拼车; any other value, including null, shows 包车.
                binding.tvType.text = if (data?.orderType == "1") {
                    "拼车"
                } else {
                    "包车"
                }
                // Shows the start date and the end hour; missing stamps fall back to 0.
                binding.tvTime.text = "${stampToYearMonthDay(data?.startPretime ?: 0)}-${stampToHour(data?.endPretime ?: 0)}"
                binding.tvStart.text = data?.startLocation
                binding.tvEnd.text = data?.endLocation
                // String templates render a null field as "null".
                binding.tvInfo.text = "${data?.passengerNum}人"
                binding.tvTotal.text = "￥${data?.totalFee}"
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.hitchUnFinishedInfo.observe(this) {
            parseState(it, {
                // Replaces the whole list; there is no error callback, so a failure leaves the
                // list unchanged.
                selfNewOrderAdapter.setList(it)
            })
        }

        viewModel.cancelSelfOrderInfo.observe(this) {
            parseState(it, {
                Toast.makeText(requireActivity(),"取消成功",Toast.LENGTH_SHORT).show()
                naviPopUpTo(this, R.id.hitchDriverFragment)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.shareOrderToWechatInfo.observe(this) {
            // toString turns a null url, title or description into "null"; the image is passed as
            // is.
            parseState(it, { data ->
                ShareUtils.getInstance(mActivity).urlShare(data?.url.toString(), data?.share_title.toString(), data?.share_desc.toString(), data?.share_img)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.assignToPublicStatusInfo.observe(this){
            // The toast shows the returned data as text, then the screen pops back to
            // hitchDriverFragment.
            parseState(it, { data ->
                Toast.makeText(requireActivity(),data.toString(),Toast.LENGTH_SHORT).show()
                naviPopUpTo(this, R.id.hitchDriverFragment)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }
}
