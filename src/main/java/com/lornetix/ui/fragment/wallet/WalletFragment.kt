/*
 * Drives the wallet screen: a toolbar, three tabs that filter the balance list, a withdrawal
 * button and an explanation dialog. needRefreshData asks the view model for the list, the balance
 * totals and the explanation text, and observerData applies each result to the views as it
 * arrives. Withdrawal takes two steps: the button only asks for the account status, and the status
 * observer then decides using allAmount, which the balance observer filled in earlier. If the
 * balance has not arrived yet, allAmount is still empty and the user gets the no-amount toast.
 */
package com.lornetix.ui.fragment.wallet

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWalletBinding
import com.lornetix.ext.createNavigator
import com.lornetix.ext.formatMoney
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ui.adapter.AccountBalanceAdapter
import com.lornetix.ui.dialog.WalletExplainDialog
import com.lornetix.viewmodel.WalletViewModel

/**
 * 功能描述：车主钱包
 */
class WalletFragment : AppFragment<FragmentWalletBinding, WalletViewModel>() {
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity!!, "钱包")
        // Each tab is the screen width divided by the title count, e.g. 1080px / 3 = 360px.
        val indicatorTitles1 = arrayListOf( "全部","收入", "支出")
        binding.tabLayout.createNavigator(
            indicatorTitles1,
            requireActivity().resources.displayMetrics.widthPixels / indicatorTitles1.size
        ) { index ->
            when (index) {
                // Index 0 requests the list with no type; indexes 1 and 2 pass type 1 and type 2.
                0 -> viewModel.driverBalanceList()
                1 -> viewModel.driverBalanceList(type = 1)
                2 -> viewModel.driverBalanceList(type = 2)
            }
        }
        binding.btnWithdrawal.notFastClick {
            // Only requests the status; navigation or a toast follows in the withdrawStatusInfo
            // observer.
            viewModel.withdrawStatus()
        }

        binding.tvTip3.notFastClick {
            // The dialog exists only after withdrawExplainInfo has delivered, so a tap before then
            // does nothing.
            if(walletExplainDialog != null){
                walletExplainDialog!!.show(childFragmentManager)
            }
        }
    }

    var walletExplainDialog:WalletExplainDialog?=null
    /**
     * One adapter instance is reused for every list update.
     */
    private val adapter = AccountBalanceAdapter(arrayListOf())

    override fun needRefreshData() {
        viewModel.driverBalanceList()
        viewModel.driverBalance()
        viewModel.withdrawExplain()
    }

    /**
     * 监听数据
     */
    var allAmount:String = ""
    override fun observerData() {
        viewModel.withdrawStatusInfo.observe(this, Observer {
            parseState(it, { result ->
                if (result ==  "true") {
                    // This is a string comparison, so only the exact text "0.00" or an empty value
                    // blocks withdrawal.
                    if(allAmount == "0.00" || allAmount.isEmpty()){
                        Toast.makeText(requireActivity(), "没有可提现金额", Toast.LENGTH_SHORT).show()
                    }else{
                        navi(
                            R.id.withdrawFragment, bundleOf("allAmount" to allAmount)
                        )
                    }
                }else{
                    // Any result other than the string "true" is reported as a frozen account.
                    Toast.makeText(requireActivity(), "账户已冻结，无法提现", Toast.LENGTH_SHORT).show()
                }
            }, { error ->
                Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
        viewModel.walletInfo.observe(this, Observer {
            parseState(it, { result ->
                binding.tvPrice.text = formatMoney(result?.totalAmount)
                binding.tvWaitPrice.text = formatMoney(result?.waitAmount)
                binding.tvWithdrawPrice.text = formatMoney(result?.withdrawAmount)
                // Caches the formatted withdrawable amount for the status check and passes it on
                // as the "allAmount" argument.
                allAmount =   formatMoney(result?.withdrawAmount)
            })
        })
        viewModel.accountBalanceListInfo.observe(this, Observer { resultState ->
            parseState(resultState, { result ->
                adapter.setList(result)
                adapter.setEmptyView(R.layout.item_empty_wallet)
                // The listener is registered again on each update and reads that update's result
                // list.
                adapter.setOnItemChildClickListener { _, _, position ->
                    if(result?.get(position)?.payTypeId ==null){
                        return@setOnItemChildClickListener
                    }
                    // Only items with payTypeId 11 open details, passing orderId as "id"; other
                    // items ignore the click.
                    if (result?.get(position)?.payTypeId == 11){
                        navi(R.id.walletDetailsFragment, bundleOf("id" to result?.get(position)?.orderId))
                    }
                }
                binding.rvWallet.adapter = adapter
            })
        })
        // Each explanation result builds a new dialog that replaces the previous one.
        viewModel.withdrawExplainInfo.observe(this, Observer {
            parseState(it, { result ->
                walletExplainDialog = WalletExplainDialog.newInstance(WalletExplainDialog.WalletExplainParams(result))
            })
        })

    }
}
