/*
 * Builds the remark dialog on each emission and stores it on the fragment to be shown later;
 * confirming writes the chosen text to the remarks button and to params.orderRemark.
 */
package com.lornetix.ui.fragment.hitch

import com.lornetix.model.domain.Remarks
import com.lornetix.ui.dialog.HitchRemarkDialog

/**
 * 拼车-备注
 */
internal class HitchRemarksObserver(private val fragment: HitchCreateTripFragment) :
    (List<Remarks>?) -> Unit {
    override fun invoke(data: List<Remarks>?) {
        fragment.remarkDialog = HitchRemarkDialog.newInstance(data)
            .onPositive { s ->
                fragment.binding.btnRemarks.text = s
                fragment.params.orderRemark = s
            }
    }
}
