/*
 * Withdrawal screen: the user picks Alipay or a bank card, enters an amount and submits a
 * WithdrawParams request through WalletViewModel. The initial balance comes from the "allAmount"
 * argument, while the limits, reminder text and bound Alipay account arrive from observed
 * view-model state after needRefreshData runs. Bank details come through the "bankInfo"
 * LiveEventBus event. The shared param object is filled piece by piece from the radio group, the
 * Alipay observer and the bank event, and it is only sent when the submit checks pass.
 */
package com.lornetix.ui.fragment.wallet

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWithdrawBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.replaceAction
import com.lornetix.model.BankCardInfo
import com.lornetix.model.params.WithdrawParams
import com.lornetix.util.Caches
import com.lornetix.util.StringReplaceUtil
import com.lornetix.viewmodel.WalletViewModel
import org.jetbrains.anko.setTextColorResource

class WithdrawFragment : AppFragment<FragmentWithdrawBinding, WalletViewModel>() {
    /**
     * Compared as a Double in the submit checks, so the argument must be a numeric string. It
     * falls back to "0.00" when the argument is absent.
     */
    private val allAmount: String by lazy {  arguments?.getString("allAmount") ?: "0.00"}

    /**
     * Kept in step with param.withdrawType and read on submit to choose which account check runs.
     * It starts at 1 to match the Alipay button shown first.
     */
    private var withdrawType = 1  //   1 ： 支付宝 2： 银行卡
    /**
     * Both limits stay 0.0 until the public settings arrive, so a submit before then rejects any
     * positive amount, e.g. 5 > 0.0, with the maximum toast.
     */
    var minAmount = 0.0

    var maxAmount = 0.0
    val param = WithdrawParams()

    /**
     * Filled from the Alipay info response and forwarded to alipayFragment. aliPayName must be
     * non-empty for an Alipay withdrawal to pass.
     */
    var aliPayiDentity: String? = null

    var aliPayName: String? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "提现")

        binding.btnBank.visibility = View.GONE
        binding.btnAlipay.visibility = View.VISIBLE

        binding.btnBank.notFastClick {
            navi(R.id.bankCardFragment)
        }

        binding.btnAlipay.notFastClick {
            navi(R.id.alipayFragment, bundleOf("aliPayiDentity" to aliPayiDentity, "aliPayName" to aliPayName))
        }

        binding.tvAll.text = "本次可提现金额$allAmount" + "元，"

        binding.btnAll.notFastClick {
            binding.etAmount.setText(allAmount)
        }

        // Switching type only toggles which account button shows. The bank or Alipay account
        // already held in param is kept.
        binding.rgSelector.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.btn_type_bank -> {
                    param.withdrawType = 2
                    withdrawType = 2
                    binding.btnBank.visibility = View.VISIBLE
                    binding.btnAlipay.visibility = View.GONE
                }
                R.id.btn_type_alipay -> {
                    param.withdrawType = 1
                    withdrawType = 1
                    binding.btnBank.visibility = View.GONE
                    binding.btnAlipay.visibility = View.VISIBLE
                }
            }
        }

        /**
         * 过滤掉0和.的限制使输入框只能输入正常的小数
         */
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, start: Int) {
                if (text.toString().contains(".")) {
                    if (text.toString().length - 1 - (text.toString().indexOf(".")) > 2) {
                        text.toString()
                            .subSequence(0, text.toString().indexOf(".") + 3)
                            .apply {
                                binding.etAmount.setText(this)
                                binding.etAmount.setSelection(length)
                            }
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after it.
                if (text.toString().trim().substring(0) == ".") {
                    binding.etAmount.setText("0$text")
                    binding.etAmount.setSelection(2)
                }

                // 第一个字符如果是0
                if (text.toString().startsWith("0") && text.toString().trim().length > 1) {
                    if (text.toString().substring(1, 2) != ".") {
                        binding.etAmount.setText(text?.subSequence(0, 1))
                        binding.etAmount.setSelection(1)
                    }
                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        bindProgressButton(binding.btnWithdrawal)

        // The checks run in order: account bound, amount present, amount within balance, then at
        // least minAmount and at most maxAmount. The first failure shows a toast and stops the
        // submit.
        binding.btnWithdrawal.notFastClick {
            val amount = binding.etAmount.text.toString()
            if (withdrawType == 1) {
                // tvAlipay only gets text from the Alipay observer, so this check depends on that
                // response having arrived.
                if (binding.tvAlipay.text.isEmpty())  {
                    Toast.makeText(requireActivity(), "请绑定支付宝帐号", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }else {
                    if (aliPayName.isNullOrEmpty()) {
                        Toast.makeText(requireActivity(), "支付宝账号信息填写不全", Toast.LENGTH_SHORT).show()
                        return@notFastClick
                    }
                }
            }else {
                if (binding.tvCard.text.isEmpty())  {
                    Toast.makeText(requireActivity(), "请选择银行卡", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
            }

            if (amount.isEmpty()) {
                Toast.makeText(requireActivity(), "提现金额不可为空", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }

            if (amount.toDouble() > allAmount.toDouble()) {
                Toast.makeText(requireActivity(), "账户余额不足", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }

            if (amount.toDouble() < minAmount) {
                Toast.makeText(requireActivity(), "最小提现金额" + minAmount, Toast.LENGTH_SHORT).show()
                return@notFastClick
            }

            if (amount.toDouble() > maxAmount) {
                Toast.makeText(requireActivity(), "最大提现金额" + maxAmount, Toast.LENGTH_SHORT).show()
                return@notFastClick
            }

            // The progress state is cleared in the withdrawState observer, on success and on error
            // alike.
            binding.btnWithdrawal.textShowProgress()

            param.withdrawAmount = amount
            viewModel.driverWithdraw(param)
        }

        // The masked card number is written after a 100 ms delay, but the account fields in param
        // are set right away.
        LiveEventBus.get("bankInfo", BankCardInfo::class.java).observe(this, {
            delay(100) {
                binding.tvCard.text = StringReplaceUtil.bankCardReplaceWithStar(it.bankAccountNum)
            }
            param.account = it.bankAccountNum
            param.accountName = it.accountName
        })
    }

    /**
     * Loads the bound Alipay account and the withdrawal settings. The results come back through
     * the observers in observerData.
     */
    override fun needRefreshData() {
        viewModel.driverAlipay()
        viewModel.getpublicSetting()
    }

    override fun observerData() {
        viewModel.getpublicSettingInfo.observe(this) {
            parseState(this, it, { info ->
                minAmount = info?.minAmount ?: 0.0
                maxAmount = info?.maxAmount ?: 0.0
                // Drivers whose business type is "3" never see the reminder. For all others it
                // shows only when withdrawalTimeType is 2.
                if (Caches.getDriverInfo()?.driverBusinessType == "3") {
                    binding.tvRemind.visibility  = View.GONE
                }else {
                    binding.tvRemind.visibility  = if (info?.withdrawalTimeType == 2) View.VISIBLE else View.GONE
                }
                binding.tvRemind.text = "每周${info?.weekTime} ${info?.startTime}~${info?.endTime}为提现时间，请司机师傅在此时间段进行提现操作，每日提现不能超过${info?.withdrawalNumber}次，单次提现不能高于${info?.maxAmount ?: 0.0}元\n注意：法定节假日无法提现，将顺延到下次提现窗口期。"
            }, { error ->
                Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.withdrawState.observe(this) {
            // On success the returned id is passed to the details screen.
            parseState(this, it, { id ->
                navi(R.id.walletDetailsFragment, bundleOf("id" to id))
            }, { error ->
                Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
            })
            binding.btnWithdrawal.textHideProgress()
        }


        viewModel.driverAlipayInfo.observe(this) {
            parseState(this, it, { info ->
                if (isNotNullAndEmpty(info?.aliPayiDentity)) {
                    aliPayiDentity = info?.aliPayiDentity
                    aliPayName = info?.realName

                    var alipay: String? = info?.aliPayiDentity
                    // For an address with "@", the range from index 2 up to the "@" goes to
                    // replaceAction, e.g. indexOf 6 gives (2, 6). When "@" sits before index 2,
                    // the text is left as is.
                    if (alipay != null && alipay.contains("@")) {
                        val indexOf = alipay.indexOf("@")
                        if (indexOf >= 2) {
                            alipay = alipay.replaceAction(2, indexOf, "∗")
                        }
                    } else if (alipay != null) {
                        // Without "@", the range runs from index 2 to the end of the string.
                        if (alipay.length >= 2) {
                            alipay = alipay.replaceAction(2, alipay.length, "∗")
                        }
                    }
                    binding.tvAlipay.text = alipay
                    binding.tvAlipay.setTextColorResource(R.color.textBlackLight)
                    // The unmasked account is sent, while the label shows only the masked form.
                    param.aliPayiDentity = info?.aliPayiDentity
                }
            })
        }
    }
}
