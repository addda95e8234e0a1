/*
 * Screen for entering an Alipay account and real name and sending them to
 * WalletViewModel.driverAlipayUpdate. initialize prefills the fields from the arguments and checks
 * the input on click. A valid click turns the button into its progress state. observerData reacts
 * to driverAlipayUpdateInfo by showing the outcome, leaving the screen on success, and ending the
 * progress state in both cases.
 */
package com.lornetix.ui.fragment.wallet

import android.widget.Toast
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.utils.SoftKeyBoardUtils
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentAlipayBinding
import com.lornetix.ext.initToolbar
import com.lornetix.viewmodel.WalletViewModel

class AlipayFragment : AppFragment<FragmentAlipayBinding, WalletViewModel>() {

    /**
     * Read from the fragment arguments on first access; null when the argument is absent.
     */
    private val aliPayiDentitys: String? by lazy { arguments?.getString("aliPayiDentity") }
    private val aliPayName: String? by lazy { arguments?.getString("aliPayName") }

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "绑定支付宝")
        // A non-empty saved account puts the screen into rebind mode, with both fields prefilled
        // and the button text changed.
        if (aliPayiDentitys.isNotNullAndEmpty()) {
            binding.etAlipay.setText(aliPayiDentitys)
            binding.etAlipayname.setText(aliPayName)
            binding.btnAdd.text = "重新绑定"
        }
        bindProgressButton(binding.btnAdd)
        binding.btnAdd.notFastClick {
            val etAlipay = binding.etAlipay.text.toString()
            val etAlipayname = binding.etAlipayname.text.toString()
            if (etAlipay.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入支付宝账号", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            // Accounts of one or two characters, such as "ab", are rejected; three or more
            // characters pass.
            if (etAlipay.length <= 2) {
                Toast.makeText(requireActivity(), "请输入正确支付宝账号", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (etAlipayname.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入支付宝真实姓名", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            binding.btnAdd.textShowProgress()
            // Every space inside the account is removed, so "138 0000 0000" becomes "13800000000".
            // The name only loses its leading and trailing whitespace.
            viewModel.driverAlipayUpdate(etAlipay.trim().replace(" ", ""), etAlipayname.trim())
        }
    }

    override fun observerData() {
        viewModel.driverAlipayUpdateInfo.observe(this) {
            // The !! throws if a null state is posted to the LiveData.
            parseState(it!!, {
                Toast.makeText(requireActivity(), "绑定成功", Toast.LENGTH_SHORT).show()
                navigateUp()
                // The keyboard is hidden only if it is still showing.
                if (SoftKeyBoardUtils.isSoftShowing(requireActivity())) {
                    SoftKeyBoardUtils.hideSoftKeyboard(requireActivity())
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Runs after either branch, so the button leaves its progress state whether binding
            // succeeded or failed.
            binding.btnAdd.textHideProgress()
        }
    }

}
