/*
 * Creates a hitch order from the fragment's current params and ignores the callback's argument.
 */
package com.lornetix.ui.fragment.hitch

internal class HitchCreateOrderAction(private val fragment: HitchCreateTripFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.viewModel.hitchCreateOrder(fragment.params)
    }
}
