/*
 * Cancel handler for the early-start dialog; resets btnNext, and the cast fails for another
 * binding type.
 */
package com.lornetix.ui.fragment.express

import com.lornetix.databinding.FragmentExpressTravelBinding

class ResetNextOnCancelStartTravel(private val fragment: ExpressTravelFragment):()->Unit{
    override fun invoke() {
        (fragment.binding as FragmentExpressTravelBinding).btnNext.resetView()
    }

}
