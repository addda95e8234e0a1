/*
 * Ignores its argument and pops the navigation back stack to the express driver screen through
 * naviPopUpTo.
 */
package com.lornetix.ui.fragment.express

import com.lornetix.R
import com.lornetix.ext.naviPopUpTo

internal class ExpressOrderDetailsPopToDriverCallback internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<Any?, Unit> {

    public override fun invoke(obj: Any?) {
        fragment.naviPopUpTo(R.id.expressDriverFragment)
    }
}
