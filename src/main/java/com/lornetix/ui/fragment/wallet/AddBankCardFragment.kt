/*
 * Collects a bank card's holder name, card number, bank, reserved phone and opening branch, checks
 * them, and submits them through the wallet view model. Startup requests the bank name list; the
 * picker is only built once that list arrives in observerData. The add result comes back through
 * addBankCardState, which either leaves the screen or shows the error message.
 */
package com.lornetix.ui.fragment.wallet

import android.widget.Toast
import androidx.lifecycle.Observer
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAddBankCardBinding
import com.lornetix.ext.initToolbar
import com.lornetix.model.params.BankCardParams
import com.lornetix.ui.dialog.SelectBankPicker
import com.lornetix.viewmodel.WalletViewModel

class AddBankCardFragment : AppFragment<FragmentAddBankCardBinding, WalletViewModel>() {

    /**
     * Stays null until the bank list observer creates it, so tapping the bank button before the
     * list loads does nothing.
     */
    private var bankPicker: SelectBankPicker? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity,"添加银行卡")
        viewModel.bankNameList()
        binding.btnBank.notFastClick {
            // The chosen title becomes the button text, which the add handler later reads as the
            // bank name.
            bankPicker?.apply { setOnButtonClickListener { binding.btnBank.setText(title) } }?.show(childFragmentManager)
        }
        // Binds the button so the progress calls below and in the result observer can act on it.
        bindProgressButton(binding.btnAdd)
        binding.btnAdd.notFastClick {
            val name = binding.etName.text.toString()
            val cardNumber = binding.etCard.text.toString()
            val phone = binding.etPhone.text.toString()
            val bankName = binding.btnBank.text.toString()
            val openBank = binding.etOpenBank.text.toString()

            // Checks stop at the first empty field, so one tap shows at most one toast; text made
            // only of spaces still passes.
            if (name.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入持卡人姓名", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (cardNumber.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入银行卡号", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (bankName.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入银行名称", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (phone.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入银行预留手机号", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (openBank.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入开户行信息", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }


            // The progress stays on until addBankCardState emits.
            binding.btnAdd.textShowProgress()
            val bankCardParams = BankCardParams()
            bankCardParams.bankAccountNum = cardNumber
            bankCardParams.accountName = name
            bankCardParams.bankOutlets = openBank
            bankCardParams.bank = bankName
            viewModel.addBankCard(bankCardParams)


        }

    }

    override fun observerData() {
        viewModel.bankNameListInfo.observe(this, Observer { resultState ->
            parseState(resultState,{
                //获取银行列表
                bankPicker = SelectBankPicker.newInstance(it)

            })
        })

        viewModel.addBankCardState.observe(this, Observer { resultState ->
            parseState(resultState,{
                navigateUp()
            },{
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Runs after either branch, so the button is restored on success and on failure.
            binding.btnAdd.textHideProgress()
        })

    }

}
