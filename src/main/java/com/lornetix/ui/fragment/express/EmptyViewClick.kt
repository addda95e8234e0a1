/*
 * Click handler that does nothing; one shared object serves every use.
 */
package com.lornetix.ui.fragment.express

import android.view.View

object EmptyViewClick : (View) -> Unit {
    override fun invoke(p1: View) {

    }

}
