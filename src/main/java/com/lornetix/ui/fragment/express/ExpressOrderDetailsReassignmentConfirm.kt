/*
 * When the reassignment dialog reports true, changes the reassignment button's text, turns it grey
 * and disables it so that it can't be pressed again.
 */
package com.lornetix.ui.fragment.express

import android.graphics.Color
import com.lornetix.databinding.FragmentOrderDetailsBinding
import org.jetbrains.anko.textColor

internal class ExpressOrderDetailsReassignmentConfirm internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<Boolean, Unit> {

    public override fun invoke(it: Boolean) {
        // A false result leaves the button as it was.
        if (it) {
            val binding = fragment.binding as FragmentOrderDetailsBinding
            binding.btnReassignment.text = "已申请改派（成功后订单将与您解绑）"
            binding.btnReassignment.textColor = Color.parseColor("#999999")
            binding.btnReassignment.isEnabled = false
        }
    }
}
