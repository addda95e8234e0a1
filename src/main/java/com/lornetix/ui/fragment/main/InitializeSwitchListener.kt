/*
 * Starts the fragment's face check when the switch reports true; false does nothing.
 */
package com.lornetix.ui.fragment.main

/**
 * 状态为 true 时触发活体验证逻辑
 */
class InitializeSwitchListener(private val fragment: TaxiDriverFragment) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        if (status) {
            fragment.needDetectFace()
        }
    }
}
