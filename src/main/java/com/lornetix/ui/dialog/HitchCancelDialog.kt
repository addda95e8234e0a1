/*
 * Bottom sheet that asks the user to pick a cancellation reason from a fixed tag list, or type
 * their own, and passes the resulting text to a callback. The tag adapter's onSelected shows the
 * input box only when the last reason is tapped. The confirm handler reads the flow layout's
 * selected positions and the box's visibility to decide what to send.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.lornetix.R
import com.lornetix.databinding.DialogHitchCancelBinding
import com.lornetix.ext.toSubFirstLast
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.toast

class HitchCancelDialog : BaseDialogFragment<DialogHitchCancelBinding>() {

    private var onPositive: ((text: String) -> Unit)? = null
    /**
     * Order matters here: selected positions from rvExplain index into this list, and the text of
     * the last entry is what reveals the input box.
     */
    private val mDatas: MutableList<String> = mutableListOf("抱歉，时间不便", "抱歉，行程有变", "其它原因")
    override fun initialize() {
        binding.btnDis.onClick {
            dismiss()
        }
        binding.btnConfirm.onClick {
            val set = binding.rvExplain.selectedList
            if (binding.rvExplain.selectedList.size < 1) {
                toast("请选择")
            } else {
                // A visible box means the free-text reason was picked, so only the typed text is
                // sent and the tag texts are ignored.
                if (binding.etFeedback.visibility == View.VISIBLE) {
                    if (binding.etFeedback.text.isEmpty()) {
                        toast("请输入内容")
                    } else {
                        onPositive?.invoke(binding.etFeedback.text.toString())
                        dismiss()
                    }
                } else {
                    // Each selected position is mapped back to its text, so position 0 gives the
                    // first reason. The list's toString output is then passed through
                    // toSubFirstLast.
                    val list = mutableListOf<String>()
                    for (i in set) {
                        list.add(mDatas[i])
                    }
                    onPositive?.invoke(list.toString().toSubFirstLast())
                    dismiss()
                }
            }
        }

        val tagAdapter = object : TagAdapter<String>(mDatas) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                val tv = layoutInflater.inflate(R.layout.item_reason, binding.rvExplain, false) as TextView
                tv.text = s
                return tv
            }

            override fun onSelected(position: Int, view: View?) {
                if (view is TextView) {
                    // This compares against the literal text of the last mDatas entry, so renaming
                    // that entry means changing this string too.
                    binding.etFeedback.visibility = if (view.text == "其它原因") View.VISIBLE else View.GONE
                }

            }
        }
        binding.rvExplain.adapter = tagAdapter

    }

    override fun dialogAnimationRes(): Int = R.style.AppTheme_BottomDialogAnimation
    override fun gravity(): Int = Gravity.BOTTOM

    fun onPositive(onPositive: (text: String) -> Unit): HitchCancelDialog {
        this.onPositive = onPositive
        return this
    }

    companion object {
        fun newInstance(): HitchCancelDialog = HitchCancelDialog()
    }
}
