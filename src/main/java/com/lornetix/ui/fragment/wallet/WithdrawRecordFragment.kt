/*
 * Declares the withdrawal-record screen on the shared base fragment, typed by its layout binding
 * and the wallet view model.
 */
package com.lornetix.ui.fragment.wallet

import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWithdrawRecordBinding
import com.lornetix.viewmodel.WalletViewModel

/**
 * 功能描述：提现记录
 */

class WithdrawRecordFragment : AppFragment<FragmentWithdrawRecordBinding, WalletViewModel>() {

    override fun initialize() {

    }
}
