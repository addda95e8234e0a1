/*
 * Click handler that copies the order's flight number to the clipboard and shows a success toast.
 */
package com.lornetix.ui.fragment.express

import android.view.View
import android.widget.Toast
import com.lornetix.ext.copyToClipboard
import com.lornetix.model.OrderInfoWrap

class CopyFlightNoClick(private val fragment: ExpressTravelFragment, private val info: OrderInfoWrap?) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // A null info or flightNo copies an empty string, and the toast still shows.
        fragment.requireContext().copyToClipboard(info?.order?.flightNo.orEmpty())
        Toast.makeText(fragment.requireActivity(), "复制成功", Toast.LENGTH_SHORT).show()
    }

}
