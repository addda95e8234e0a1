/*
 * Asks the fragment to refresh its data after an upload, ignoring the result.
 */
package com.lornetix.ui.fragment.chartered

class UploadStateRefresh(private val fragment: CharteredOrderDetailsFragment) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        fragment.needRefreshData()
    }
}
