/*
 * Sets up the unpaid-order prompt: confirm runs AlertNavAction, and cancel only dismisses the
 * dialog.
 */
package com.lornetix.ui.fragment.chartered

import com.lornetix.model.CharterOrderInfo
import com.lornetix.ui.dialog.AlertBuilderDialog

class UnpaidOrderAlert(
    private val fragment: CharteredOrderDetailsFragment,
    private val info: CharterOrderInfo?
) : (AlertBuilderDialog) -> Unit {

    override fun invoke(dialog: AlertBuilderDialog) {
        dialog.setTitle("提示")
        dialog.setMessage("当前订单未支付无法开启行程，是否前往扫码支付？")

        dialog.setConfirmText("扫码支付")
        dialog.setCancelText("取消")

        // The !! cannot fail when called from ArriveStartClick, which builds this alert only after
        // reading trade status 0 from a non-null info.
        dialog.onConfirm(AlertNavAction(dialog, fragment, info!!))
        dialog.onCancel(AlertDismissAction(dialog))
    }
}
