/*
 * Switches the message button to its red icon only when the observed flag is true; false or null
 * shows the plain icon.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.R

/**
 * 是否有消息
 */
class ObserveMessageStatusListener(private val fragment: TaxiDriverFragment) : (Boolean?) -> Unit {
    override fun invoke(hasMessage: Boolean?) {
        if (hasMessage == true) {
            fragment.binding.btnMessage.setImageResource(R.mipmap.ic_message_red)
        } else {
            fragment.binding.btnMessage.setImageResource(R.mipmap.ic_message)
        }
    }

}
