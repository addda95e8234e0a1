/*
 * Lists the user's bank cards, returns a tapped card to the previous screen, and deletes a card
 * after confirmation in a dialog. needRefreshData asks the view model for the list. observerData
 * fills the adapter when the list arrives. After a delete result it shows a toast, reloads the
 * list on success, and closes the dialog.
 */
package com.lornetix.ui.fragment.wallet

import android.widget.Toast
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentBankCardBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.sendEvent
import com.lornetix.ui.adapter.BankCardAdapter
import com.lornetix.ui.dialog.BankDeleteDialog
import com.lornetix.viewmodel.WalletViewModel

class BankCardFragment : AppFragment<FragmentBankCardBinding, WalletViewModel>() {

    /**
     * One dialog instance serves every row; each child click sets its granted callback before
     * showing it.
     */
    private var dialog: BankDeleteDialog = BankDeleteDialog()

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "银行卡")
        binding.btnAdd.notFastClick { navi(R.id.addBankCardFragment) }
    }

    private val adapter: BankCardAdapter by lazy {
        BankCardAdapter(mutableListOf()).apply {
            // A child-view click on a row deletes that row's card by id, but only once the dialog
            // grants it.
            setOnItemChildClickListener { _, _, position ->
                //删除银行卡
                dialog.onGranted {
                    viewModel.bankCardDelete(data[position].id)
                }
                dialog.show(childFragmentManager)
            }
            setOnItemClickListener { _, _, position ->
                sendEvent("bankInfo", data[position])
                navigateUp()
            }
        }
    }

    override fun needRefreshData() {
        viewModel.bankCardList()
    }

    override fun observerData() {
        viewModel.bankCardListInfo.observe(this) {
            parseState(it, {
                adapter.setList(it)
                // The adapter is attached only after a successful load.
                binding.rvBank.adapter = adapter
            })
        }

        // Registers the delete observer only once, even if observerData runs again.
        if (viewModel.deleteBankCardState.hasObservers()) return
        viewModel.deleteBankCardState.observe(this) {
            parseState(it, {
                Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_SHORT).show()
                viewModel.bankCardList()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Closes the dialog on both success and failure.
            dialog.dismiss()
        }
    }

}
