/*
 * Any incoming value is ignored; the fragment is simply asked to refresh.
 */
package com.lornetix.ui.fragment.chartered

class ObserverData3Refresh(private val fragment: CharteredOrderDetailsFragment) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        fragment.needRefreshData()
    }
}
