/*
 * Bottom dialog that collects a reason and a start position for reassigning an order, then sends
 * them to APP_SERVICE.reassignment. newInstance packs the order id, status, reason list, start
 * address and start point into the arguments, and lazy properties read them back when initialize
 * runs. initialize picks the location source by orderStatus, fills CancelReasonsAdapter and wires
 * the buttons. The confirm button runs reassignment, which checks the position, calls the service
 * on the IO dispatcher and reports the outcome through onPositive; callers set
 * onPositive/onNegative by chaining before showing.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogBottomReassignmentBinding
import com.lornetix.manager.TrackManager
import com.lornetix.model.ReassignmentInfo
import com.lornetix.network.APP_SERVICE
import com.lornetix.ui.adapter.CancelReasonsAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 整单换单
 */
class ExpressReassignmentDialog : BaseDialogFragment<DialogBottomReassignmentBinding>() {
    private var onPositive: ((Boolean) -> Unit)? = null
    private var onNegative: (() -> Unit)? = null

    override fun initialize() {
        //订单状态不低于300时使用当前定位
        if (orderStatus != null && orderStatus!! >= 300) {
            binding.tvLocation.text = TrackManager.currLocation?.address
            binding.llLocation.notFastClick {
                binding.tvLocation.text = TrackManager.currLocation?.address
            }
        } else {
            if (orderStatus == null || orderStatus!! < 300) {
                binding.tvLocation.text = sLocation
                binding.llLocation.visibility = View.GONE
            }
        }

        val adapter = CancelReasonsAdapter()
        binding.rvReasons.adapter = adapter
        adapter.setList(rlist)

        // Closing and cancelling both report only through onNegative.
        binding.btnClose.onClick {
            onNegative?.invoke()
            dismiss()
        }
        binding.btnNo.onClick {
            onNegative?.invoke()
            dismiss()
        }
        // The anko coroutine onClick runs its body as a coroutine, which is what lets the suspend
        // reassignment be called here.
        binding.btnYes.onClick {
            reassignment(adapter.checkedReason)
            dismiss()
        }
    }

    private suspend fun reassignment(reason: String?) {
        val reassignmentInfo = ReassignmentInfo(
            orderId,
            orderStatus,
            binding.tvLocation.text.toString(),
            "${TrackManager.currLocation?.longitude},${TrackManager.currLocation?.latitude}",
            reason
        )
        //订单状态不低于300时使用当前定位，否则使用传入的起点
        if (orderStatus != null && orderStatus!! >= 300) {
            reassignmentInfo.startLocation = binding.tvLocation.text.toString()
            reassignmentInfo.startPoint =
                "${TrackManager.currLocation?.longitude},${TrackManager.currLocation?.latitude}"
        } else {
            if (orderStatus == null || orderStatus!! < 300) {
                reassignmentInfo.startLocation = sLocation
                reassignmentInfo.startPoint = startPoint
            }
        }
        if (reassignmentInfo.startPoint == null) {
            Toast.makeText(requireActivity(), "位置信息有误，请重新获取", Toast.LENGTH_SHORT).show()
            return
        }
        // A blank or whitespace-only address is rejected; a null address passes because the
        // comparison is with true.
        if (reassignmentInfo.startLocation?.trim()?.isEmpty() == true) {
            Toast.makeText(requireActivity(), "位置信息有误，请重新获取", Toast.LENGTH_SHORT).show()
            return
        }

        println(
            "位置：${reassignmentInfo.startLocation?.trim()}：：：经纬度${reassignmentInfo.startPoint}"
        )

        val result = try {
            withContext(Dispatchers.IO) {
                APP_SERVICE.reassignment(reassignmentInfo)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends normally; any other failure returns
            // with no toast or callback.
            if (e is CancellationException) throw e
            return
        }

        when {
            result.isSuccess -> {
                onPositive?.invoke(true)
                dismiss()
            }
            else -> {
                // The server message is shown only when present and while the fragment is attached
                // to an activity.
                result.msg?.let { it1 -> activity?.let { a -> Toast.makeText(a, it1, Toast.LENGTH_SHORT).show() } }
                onPositive?.invoke(false)
            }

        }


    }

    override fun dialogAnimationRes() = R.style.AppTheme_BottomDialogAnimation

    override fun gravity() = Gravity.BOTTOM

    fun onNegative(action: () -> Unit): ExpressReassignmentDialog = apply {
        this.onNegative = action
    }

    fun onPositive(action: (Boolean) -> Unit): ExpressReassignmentDialog = apply {
        this.onPositive = action
    }

    // Read from this dialog's own arguments, which a restored dialog keeps too.
    private val rlist by lazy { arguments?.getStringArrayList("rlist") }
    private val sLocation by lazy { arguments?.getString("sLocation") }
    private val startPoint by lazy { arguments?.getString("startPoint") }
    private val orderId by lazy { arguments?.getString("orderId") }
    @Suppress("DEPRECATION")
    private val orderStatus by lazy { arguments?.get("orderStatus") as Int? }

    companion object {
        fun newInstance(
            orderId: String?,
            orderStatus: Int?,
            list: List<String>?,
            sLocation: String?,
            startPoint: String?
        ): ExpressReassignmentDialog {
            return ExpressReassignmentDialog().apply {
                // The list is copied into an ArrayList because that is the type getStringArrayList
                // reads back from the Bundle.
                arguments = bundleOf("orderId" to orderId, "orderStatus" to orderStatus, "rlist" to list?.let(::ArrayList),
                    "sLocation" to sLocation, "startPoint" to startPoint)
            }
        }
    }

}
