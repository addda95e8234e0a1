/*
 * Centered confirm dialog, 350dp wide, with three controls. btnOk runs the positive callback,
 * btnNo runs the cancel callback and ivNo only closes; each path dismisses after its callback. The
 * onCancel and onPositive setters return the dialog, so they can be chained after newInstance.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.databinding.DialogRecordAudioSettingBinding
import org.jetbrains.anko.dip

class RecordAudioSettingDialog: BaseDialogFragment<DialogRecordAudioSettingBinding>(){

    private var onCancel: (() -> Unit)? = null
    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        // The ivNo close control skips both callbacks, so a caller can't tell closing from
        // cancelling.
        binding.ivNo.notFastClick{
            dismiss()
        }
        binding.btnOk.notFastClick {
            onPositive?.invoke()
            dismiss()
        }

        binding.btnNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }
    }

    override fun dialogWidth(): Int = requireActivity().dip(350)

    override fun gravity(): Int = Gravity.CENTER


    fun onCancel(action: () -> Unit): RecordAudioSettingDialog {
        this.onCancel = action
        return this
    }

    fun onPositive(action: () -> Unit): RecordAudioSettingDialog {
        this.onPositive = action
        return this
    }

    companion object {

        fun newInstance(): RecordAudioSettingDialog {
            return RecordAudioSettingDialog()
        }
    }
}
