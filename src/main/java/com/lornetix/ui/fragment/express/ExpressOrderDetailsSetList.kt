/*
 * Stores a received string list in fragment.list, which the reassignment click handler passes to
 * its dialog.
 */
package com.lornetix.ui.fragment.express

internal class ExpressOrderDetailsSetList internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<List<String>, Unit> {

    public override fun invoke(it: List<String>) {
        fragment.list = it
    }
}
