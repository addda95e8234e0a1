/*
 * Hands each upload state to parseState together with a refresh callback and an error-toast
 * callback.
 */
package com.lornetix.ui.fragment.chartered

import com.teltedor.common.ext.parseState
import com.teltedor.common.network.state.ResultState

class UploadStateHandler(private val fragment: CharteredOrderDetailsFragment) : (ResultState<Any>?) -> Unit {

    override fun invoke(state: ResultState<Any>?) {
        fragment.parseState(
            state!!,
            UploadStateRefresh(fragment),
            UploadStateError(fragment)
        )
    }
}
