/*
 * Dialog callback that dismisses the dialog given at construction; the invoke argument is unused.
 */
package com.lornetix.ui.fragment.chartered

import com.lornetix.ui.dialog.AlertBuilderDialog

class AlertDismissAction(
    private val dialog: AlertBuilderDialog
) : Function1<AlertBuilderDialog, Unit> {
    override fun invoke(it: AlertBuilderDialog) {
        dialog.dismiss()
    }

}
