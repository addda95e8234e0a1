/*
 * Reacts to a dynamic carpool pricing result: it stores the standard per-km price, plans a driving
 * route between the fragment's start and end points, and from that route's distance derives the
 * per-person estimate and the bounds for a fixed price. All state lives on the fragment, in params
 * (customUnitPrice, customPrice, price) and in the binding views, and the button handlers set up
 * here read and write it. The handlers are attached only inside the route callback, because every
 * one of them needs the computed distance.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.transition.TransitionManager
import com.amap.api.services.route.RouteSearch
import com.teltedor.common.ext.notFastClick
import com.quabenix.map.util.MapUtils
import com.lornetix.ext.formatMoney
import com.lornetix.ext.toDoublePrice
import com.lornetix.ext.toFloatPrice
import com.lornetix.model.HitchFuturePricesInfo
import com.lornetix.ui.dialog.HitchFixedPriceDialog
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Locale

/**
 * 拼车动态定价情况
 */
internal class HitchPriceInfoObserver(private val fragment: HitchCreateTripFragment) :
    (HitchFuturePricesInfo?) -> Unit {
    override fun invoke(priceInfo: HitchFuturePricesInfo?) {
        // With null info the unit price, max and min all fall back to 0.0, so every derived price
        // becomes zero.
        fragment.params.customUnitPrice = priceInfo?.standardPrice ?: 0.0
        val maxPrice = priceInfo?.maxPrice ?: 0.0
        val minPrice = priceInfo?.minPrice ?: 0.0
        //start
        fragment.startPoi?.latLonPoint.let { from ->
            //end
            fragment.endPoi?.latLonPoint.let { to ->
                //planning
                val query = RouteSearch.FromAndTo(from, to)
                // Runs asynchronously, and everything below it depends on the route result.
                MapUtils().calculateDriveRoute(
                    fragment.mActivity, query
                ) { it ->
                    val route = if (it?.paths != null && it.paths.isNotEmpty()) {
                        it.paths[0]
                    } else {
                        null
                    }
                    // Converts metres to kilometres, e.g. 12500 becomes 12.5.
                    val distance: Float = (route?.distance ?: 0f) / 1000
                    // Per-person estimate is km times unit price, e.g. 12.5 × 1.2 = 15.0.
                    fragment.params.customPrice =
                        distance * (priceInfo?.standardPrice ?: 0.0)
                    // Per-km bounds scaled to this trip's distance, passed to the fixed price
                    // dialog as its limits.
                    val maxFuturePrice = maxPrice * distance
                    val minFuturePrice = minPrice * distance

                    //每人预估价格
                    fragment.binding.tvDriveDistance.text =
                        "约" + fragment.params.customPrice.toDoublePrice() + "元/人"
                    //每公里单价
                    fragment.binding.tvSetPrice.text =
                        "%.2f".format(fragment.params.customUnitPrice) + "元/公里"

                    // Lowering is delegated to PriceAdjustAction with the per-km minimum and this
                    // route's distance.
                    fragment.binding.btnDownPrice.onClick { PriceAdjustAction(fragment, minPrice, distance)(this, it!!) }

                    fragment.binding.btnUpPrice.onClick {

                        // Refuses to raise the unit price once it has reached the per-km maximum.
                        if (fragment.params.customUnitPrice >= maxPrice) {
                            val toast = Toast.makeText(
                                fragment.requireActivity(),
                                "金额不能大于" + "%.2f".format(maxPrice) + "元",
                                Toast.LENGTH_SHORT
                            )
                            toast.show()
                        } else {
                            fragment.params.customUnitPrice = "%.2f".format(Locale.US, fragment.params.customUnitPrice + 0.1f).toDouble()
                            fragment.binding.tvSetPrice.text =
                                "%.2f".format(fragment.params.customUnitPrice) + "元/公里"
                            // Recomputes the estimate with the same distance, e.g. 12.5 × 1.3 =
                            // 16.25.
                            fragment.params.customPrice =
                                distance * fragment.params.customUnitPrice
                            fragment.binding.tvDriveDistance.text =
                                "约" + fragment.params.customPrice.toDoublePrice() + "元/人" + if (fragment.params.customPrice < fragment.params.customPrice)
                                    "(已优惠" + ((fragment.params.customPrice - fragment.params.customPrice).toDoublePrice()) + "元)" else ""
                        }
                        println("当前金额：${"%.2f".format(fragment.params.customUnitPrice)}")
                    }

                    // setOnClickListener replaces any listener attached by an earlier emission.
                    fragment.binding.btnSetPrice.setOnClickListener {
                        HitchFixedPriceDialog.newInstance(
                            fragment.binding.tvEnd.text.toString(),
                            fragment.binding.tvDriveDistance.text.toString(), minFuturePrice.toFloat(), maxFuturePrice.toFloat()
                        )
                            .onPositive { price ->
                                TransitionManager.beginDelayedTransition(it.parent as ViewGroup)
                                // Switches to fixed price mode: the set button and the price
                                // layout are hidden, and the auto button is shown.
                                fragment.binding.btnSetPrice.visibility = View.GONE
                                fragment.binding.btnAutoPrice.visibility = View.VISIBLE
                                fragment.binding.layoutPrice.visibility = View.GONE
                                // Stores the chosen price truncated to Int; the text shows a
                                // discount when it is below the computed estimate, e.g. 12 against
                                // 15.0 gives 3.0.
                                fragment.params.price = price.toInt()
                                fragment.binding.tvDriveDistance.text =
                                    "约" + price.toFloat().toFloatPrice().toString()
                                        .formatMoney() + "元/人" + if (price < fragment.params.customPrice) "(已优惠" + ((fragment.params.customPrice - price).toDoublePrice()) + "元)" else ""
                            }
                            .show(fragment.childFragmentManager)

                    }

                    // Returns to automatic pricing by requesting future prices again and clearing
                    // params.price.
                    fragment.binding.btnAutoPrice.notFastClick {
                        // Animates the following visibility changes within the button's parent.
                        TransitionManager.beginDelayedTransition(it.parent as ViewGroup)
                        fragment.futurePrices()
                        fragment.binding.btnAutoPrice.visibility = View.GONE
                        fragment.binding.layoutPrice.visibility = View.VISIBLE
                        fragment.binding.btnSetPrice.visibility = View.VISIBLE
                        fragment.params.price = null

                    }
                }
            }
        }
    }
}
