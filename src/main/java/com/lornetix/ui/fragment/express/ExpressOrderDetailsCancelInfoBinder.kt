/*
 * Shows the cancel row of the order details layout only when cancelling is allowed, and fills its
 * text with a fixed message around driverCancelInfo.count.
 */
package com.lornetix.ui.fragment.express

import android.view.View
import com.lornetix.databinding.FragmentOrderDetailsBinding
import com.lornetix.model.DriverCancelInfo

internal class ExpressOrderDetailsCancelInfoBinder internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<DriverCancelInfo?, Unit> {

    public override fun invoke(driverCancelInfo: DriverCancelInfo?) {
        // The cast throws ClassCastException if the fragment's binding is of another type.
        val binding = fragment.binding as FragmentOrderDetailsBinding
        // A null info, or a cancelThe of false or null, hides the row.
        if ((driverCancelInfo != null) && (driverCancelInfo.cancelThe == true)) {
            binding.llCancel.visibility = View.VISIBLE
            binding.tvCancel.text = (("今日还可取消" + driverCancelInfo.count) + "次")
        } else {
            binding.llCancel.visibility = View.GONE
        }
    }
}
