/*
 * Replaces the shared payChannelInfo list in appViewModel with a loaded list, checking its first
 * entry.
 */
package com.lornetix.viewmodel

import com.lornetix.app.appViewModel
import com.lornetix.model.PayChannelInfo

fun onPayChannelLoaded(list: List<PayChannelInfo>?) {
    // A null list leaves the current channels untouched.
    list?.let {
        with(appViewModel.payChannelInfo) {
            clear()
            // The first channel is selected by default
            if (it.isNotEmpty()) {
                it[0].isChecked = true
            }
            addAll(it)
        }
    }
}
