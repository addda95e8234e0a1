/*
 * A bottom-anchored dialog that sends a text entry for one order to the backend. newInstance
 * stores the order id in the arguments, and initialize reads it back and wires the two buttons.
 * Confirm passes the text to collectOrder, which runs the request off the main thread. Only a
 * successful result runs the callback registered with onPositive and closes the dialog, so
 * register that callback before the user can confirm.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchCollectBinding
import com.lornetix.network.APP_SERVICE
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick

class HitchCollectDialog : BaseDialogFragment<DialogHitchCollectBinding>() {

    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        val orderId = requireArguments().getString("orderId")
        // Anko's coroutine onClick runs this handler as a coroutine, which lets it call the
        // suspend collectOrder directly.
        binding.btnConfirm.onClick {
            if (binding.etCollect.text.isEmpty()) {
                Toast.makeText(requireActivity(), "请选择备注", Toast.LENGTH_SHORT).show()
                return@onClick
            } else {
                collectOrder(orderId, binding.etCollect.text.toString())
            }
        }
        binding.btnDis.notFastClick { dismiss() }
    }

    private suspend fun collectOrder(id: String?, reason: String) {
        val result = try {
            withContext(Dispatchers.IO) { APP_SERVICE.hitchedCollectionOrder(id, reason, 1) }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops normally; any other failure ends
            // silently and leaves the dialog open.
            if (e is CancellationException) throw e
            return
        }
        if (result.isSuccess) {
            onPositive?.invoke()
            dismiss()
        } else {
            result.msg?.let { msg -> activity?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() } }
        }
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    fun onPositive(action: (() -> Unit)): HitchCollectDialog {
        onPositive = action
        return this
    }

    companion object {

        fun newInstance(orderId: String?): HitchCollectDialog {
            val fragment = HitchCollectDialog()
            fragment.arguments = bundleOf("orderId" to orderId)
            return fragment
        }
    }
}
