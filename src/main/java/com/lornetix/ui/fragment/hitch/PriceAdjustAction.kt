/*
 * Lowers the custom per-kilometre price by one step, unless it is already at or below the minimum.
 * It then recomputes customPrice from the new unit price and the distance given at construction,
 * and updates both price labels on the fragment's shared params and views.
 */
package com.lornetix.ui.fragment.hitch

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import com.lornetix.ext.toDoublePrice
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

@Suppress("SpellCheckingInspection")
internal class PriceAdjustAction(
    private val fragment: HitchCreateTripFragment,
    private val minPrice: Double,
    private val distance: Float
) {

    @SuppressLint("SetTextI18n")
    suspend operator fun invoke(scope: CoroutineScope, view: View) {
        // An equal price is also refused, but a step from just above the minimum can go below it,
        // e.g. 2.05 with a minimum of 2.00 becomes 1.95.
        if (fragment.params.customUnitPrice <= minPrice) {
            Toast.makeText(
                fragment.requireActivity(),
                "金额不能低于" + String.format("%.2f", minPrice) + "元",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            fragment.params.customUnitPrice =
                String.format(Locale.US, "%.2f", fragment.params.customUnitPrice - 0.1f).toDouble()
            fragment.binding.tvSetPrice.text =
                String.format("%.2f", fragment.params.customUnitPrice) + "元/公里"
            // 设置总价
            fragment.params.customPrice = (distance * fragment.params.customUnitPrice).toDouble()
            val tip = if (fragment.params.customPrice < fragment.params.customPrice) {
                // 优惠金额
                val coupons =
                    (fragment.params.customPrice - fragment.params.customPrice).toDoublePrice()
                "(已优惠${coupons}元)"
            } else {
                ""
            }
            fragment.binding.tvDriveDistance.text =
                "约${fragment.params.customPrice.toDoublePrice()}元/人$tip"
        }
        val digest = String.format("%.2f", fragment.params.customUnitPrice)
        println("当前金额：$digest")
    }
}
