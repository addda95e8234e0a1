/*
 * Toolbar menu action for in-progress orders; invoking it does nothing.
 */
package com.lornetix.ui.fragment.chartered

internal object InProgressMenuClick : () -> Unit {
    override fun invoke() {
    }

}
