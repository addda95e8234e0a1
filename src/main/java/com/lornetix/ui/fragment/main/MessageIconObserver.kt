/*
 * Switches the message button icon. Only true gives the red variant; false and null both give the
 * plain icon.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.R

class MessageIconObserver(private val fragment: ExpressDriverFragment) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            fragment.binding.btnMessage.setImageResource(R.mipmap.ic_message_red)
        } else {
            fragment.binding.btnMessage.setImageResource(R.mipmap.ic_message)
        }
    }

}
