/*
 * When loading the order list fails, hides the order section and ignores the exception details.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.teltedor.common.network.AppException

class UnExpressOrderErrorObserver(private val fragment: ExpressDriverFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.binding.layoutExpressUnOrder.visibility = View.GONE
    }
}
