/*
 * Toolbar menu action for finished orders; invoking it does nothing.
 */
package com.lornetix.ui.fragment.chartered

internal object FinishedMenuClick : () -> Unit {
    override fun invoke() {
    }

}
