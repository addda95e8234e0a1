/*
 * Shows whether reassigning a passenger's order succeeded, using two strings that newInstance
 * stores in the arguments bundle and initialize reads back. A status of "1" selects the success
 * title, text and icon; any other value, including null, selects the failure set. OK hands the
 * status to the onPositive action, posts a "home_refresh" event with value 1, then closes. The
 * close icon only closes, with neither the action nor the event. Back presses and outside taps do
 * not close it.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogExpressAssignStateBinding
import com.lornetix.ext.sendEvent
import org.jetbrains.anko.support.v4.dip

/**
 * @desc :改派成功或失败弹窗
 *
 */
class ExpressAssignStateDialog : BaseDialogFragment<DialogExpressAssignStateBinding>() {

    companion object {
        fun newInstance(info: String?, status: String?): ExpressAssignStateDialog {
            val dialog = ExpressAssignStateDialog()

            // Both values go into arguments, so they survive when the system recreates the
            // fragment; either may be null.
            dialog.arguments = bundleOf(
                "info" to info,
                "status" to status
            )
            return dialog
        }
    }

    private var onPositive: ((String?) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null



    override fun initialize() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        val info = arguments?.getString("info")
        val status = arguments?.getString("status")

        // Only the exact string "1" counts as success, so "0", "2" or null all show the failure
        // text.
        if (status == "1") {
            binding.tvTitle.text = "改派成功"
            // info goes into the text through a string template, so a null info appears as the
            // word "null".
            binding.tvName.text = "乘客尾号${info}的订单已改派"
            binding.ivLogo.setImageDrawable(resources.getDrawable(R.mipmap.ic_assign_ok))
        } else {
            binding.tvTitle.text = "改派失败"
            binding.tvName.text = "乘客尾号${info}的订单改派失败\n如遇到问题请联系平台客服"
            binding.ivLogo.setImageDrawable(resources.getDrawable(R.mipmap.ic_assign_no))
        }

        binding.btnOk.notFastClick {
            // The order is action, then refresh event, then dismiss, so the action still sees the
            // original status.
            onPositive?.invoke(status)
            sendEvent("home_refresh", 1)
            dismiss()
        }

        // Closing here skips both the onPositive action and the home_refresh event.
        binding.ivNo.notFastClick {
            dismiss()
        }
    }

    override fun dialogWidth(): Int {
        return dip(350)
    }

    override fun dialogAnimationRes(): Int {
        // The bottom-dialog animation style is used even though gravity() centers this dialog.
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 点击 ok
     */
    fun onPositive(action: (String?) -> Unit): ExpressAssignStateDialog {
        // Returns this so the action can be chained onto newInstance().
        this.onPositive = action
        return this
    }


}
