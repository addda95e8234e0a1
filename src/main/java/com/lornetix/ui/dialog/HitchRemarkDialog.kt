/*
 * Lets the user pick one or more remark tags from a list passed in the arguments and reports the
 * chosen names as one string. initialize binds the Remarks list to a tag flow layout, and confirm
 * maps the layout's selected positions back to that same list, so both must refer to the same
 * list.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchRemarkBinding
import com.lornetix.ext.toSubFirstLast
import com.lornetix.model.domain.Remarks
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class HitchRemarkDialog : BaseDialogFragment<DialogHitchRemarkBinding>() {

    private var onPositive: ((remark: String) -> Unit)? = null

    companion object {
        fun newInstance(params: List<Remarks>?): HitchRemarkDialog {
            val dialog = HitchRemarkDialog()
            dialog.arguments = bundleOf(
                "params" to params
            )
            return dialog
        }
    }

    override fun initialize() {
        val p = requireArguments().getParcelableArrayList<Remarks>("params")

        // Each tag is an inflated item_reason TextView that shows the remark's name, or is blank
        // when the name is null.
        binding.rvRemark.adapter = object : TagAdapter<Remarks?>(p) {

            override fun onSelected(position: Int, view: View?) {

            }

            override fun getView(parent: FlowLayout?, position: Int, s: Remarks?): View {
                val view =
                    layoutInflater.inflate(R.layout.item_reason, binding.rvRemark, false) as TextView
                view.text = s?.name
                return view
            }
        }

        binding.btnConfirm.notFastClick {
            val iterator = binding.rvRemark.selectedList.iterator()
            // When nothing is selected, a toast asks the user to choose and the dialog stays open.
            if (binding.rvRemark.selectedList.size < 1) {
                Toast.makeText(requireActivity(), "请选择", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }

            val l = mutableListOf<String?>()
            while (iterator.hasNext()) {

                var name: String? = null

                if (p!=null) {
                    // selectedList holds tag positions, so each position indexes p to fetch that
                    // remark's name.
                    val next = iterator.next()
                    val remarks = p[next]

                    name = remarks?.name
                }

                l.add(name)
            }

            // The names are joined through the list's toString form, for example "[A, B]" for two
            // tags named A and B, before toSubFirstLast converts the string. The order follows the
            // iteration order of selectedList.
            onPositive?.invoke(l.toString().toSubFirstLast())
            dismiss()
            return@notFastClick

        }
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    fun onPositive(action: (remark: String) -> Unit): HitchRemarkDialog {
        this.onPositive = action
        return this
    }
}
