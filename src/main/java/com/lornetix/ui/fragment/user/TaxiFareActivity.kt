/*
 * Shows a taxi driver's welfare-fund screen: balances, the invited passenger count and a reward
 * record list, with actions to withdraw, share, scan and call support. initialize sets up the
 * toolbar and buttons, then asks RewardViewModel for page data and records. onResume asks for both
 * again. observerData handles each view-model result through parseState. Page data decides which
 * buttons show and whether btnShare withdraws or shares. A successful withdrawal reloads both
 * lists, and WeChat share data gives btnShare its share action.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import android.widget.Toast
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.app.DriverApp
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityTaxiFareBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.initMenuToolbar
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.serviceTelPhone
import com.lornetix.model.RewardInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.adapter.TaxiFareAdapter
import com.lornetix.ui.dialog.TaxiFareQRCodeDialog
import com.lornetix.util.Caches
import com.lornetix.util.ShareUtils
import com.lornetix.viewmodel.RewardViewModel
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 出租车 的福利金
 */
class TaxiFareActivity : AppActivity<ActivityTaxiFareBinding, RewardViewModel>() {
    var taxiFareAdapter: TaxiFareAdapter? = null
    private var taxiFareQRCodeDialog: TaxiFareQRCodeDialog? = null

    override fun initialize() {
        // The menu action opens the rules page in BrowserActivity, with the cached user id and
        // access token added to the query string.
        binding.layoutToolbar.toolbar.initMenuToolbar(this, "福利金", "规则说明",
            onMenu = {
                val url =
                    "https://web.taxi-fare.example/#/pages/expensedetails/goldenrule?type=2&tenantId=50&userId=${Caches.userId}&accessToken=${Caches.accessToken}"
                BrowserActivity.open(this, url, "规则说明")
            },
            onBack = {
                onBackPressed()
            }
        )
        viewModel.invitationPageData()
        viewModel.invitationSelectRecord()

        binding.btnPhone.notFastClick {
            // The callback flag marks success. On success s is the number, and on failure it is a
            // message. A null s falls back to the default failure text.
            serviceTelPhone("") { b: Boolean, s: String? ->
                if (b) {
                    // A successful lookup still shows a toast instead of dialing when s is null or
                    // fails isDialedNumber, so only a dialable value reaches callPhone.
                    if (s == null || !s.isDialedNumber()) {
                        Toast.makeText(this, s ?: "获取客服电话失败", Toast.LENGTH_SHORT).show()
                        return@serviceTelPhone
                    }
                    this.callPhone(s)
                } else {
                    Toast.makeText(this, s ?: "获取客服电话失败", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Both navigation buttons start their activity with no extras and use the shared
        // slide-left animation.
        binding.llPassenger.notFastClick {
            AnkoInternals.internalStartActivity(this, MyFansActivity::class.java, emptyArray())
            overridePendingTransition(com.teltedor.common.R.anim.slide_in_left, com.teltedor.common.R.anim.slide_out_left)
        }
        binding.btnScan.notFastClick {
            AnkoInternals.internalStartActivity(this, WelfareFaceCodeActivity::class.java, emptyArray())
            overridePendingTransition(com.teltedor.common.R.anim.slide_in_left, com.teltedor.common.R.anim.slide_out_left)
        }
    }

    /**
     * Reloads balances and records each time the screen comes back to the foreground, for example
     * after returning from MyFansActivity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.invitationPageData()
        viewModel.invitationSelectRecord()
    }

    override fun observerData() {
        // Missing fields fall back to "0", so a null RewardInfo shows zeros and takes the inactive
        // branch.
        viewModel.invitationPageDataInfo.observe(this) { state ->
            parseState(state, { b: RewardInfo? ->
                binding.tvCashFee.text = b?.cashFee ?: "0"
                binding.tvFreezeFee.text = b?.freezeFee ?: "0"
                binding.tvFriendNum.text = b?.passengerNum ?: "0"
                // Only an activeStatus of exactly true enables the active state. Null or false
                // hides the withdraw and scan buttons and turns btnShare into a withdraw button.
                if (b?.activeStatus == true) {
                    //可以使用
                    binding.btnDrawMoney.visibility = View.VISIBLE
                    binding.btnScan.visibility = View.VISIBLE
                    binding.tvMiddle.text = "分享到微信"
                    // The share data this requests arrives in the observer below, which gives
                    // btnShare its click action.
                    viewModel.invitationWeChatShare()
                    binding.btnDrawMoney.notFastClick {
                        // cashFee arrives as text. "12.50" parses to 12.5 and calls
                        // invitationCash, while "0", null or unparsable text become 0.0 and only
                        // show a toast.
                        if ((b?.cashFee?.toDoubleOrNull() ?: 0.0) > 0) {
                            viewModel.invitationCash()
                        } else {
                            Toast.makeText(this, "暂无提现金额", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    //不可使用，提现去除分享
                    binding.btnDrawMoney.visibility = View.INVISIBLE
                    binding.btnScan.visibility = View.INVISIBLE
                    binding.tvMiddle.text = "提现到钱包"
                    binding.btnShare.notFastClick {
                        if ((b?.cashFee?.toDoubleOrNull() ?: 0.0) > 0) {
                            viewModel.invitationCash()
                        } else {
                            Toast.makeText(this, "暂无提现金额", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        }


        viewModel.invitationSelectRecordInfo.observe(this) { state ->
            parseState(state, {
                // Each record result builds and attaches a new adapter instead of updating the
                // existing one.
                taxiFareAdapter = TaxiFareAdapter(it).apply {
                    binding.rvRewardList.adapter = this
                    setOnItemClickListener { adapter, view, position ->

                    }
                }
            })
        }


        viewModel.invitationCashInfo.observe(this) { state ->
            parseState(state, {
                //提现成功
                viewModel.invitationPageData()
                viewModel.invitationSelectRecord()
            }, {
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.invitationQRCodeShareInfo.observe(this) { state ->
            parseState(state, { qrcodeUrl ->
                taxiFareQRCodeDialog =
                    TaxiFareQRCodeDialog.newInstance(TaxiFareQRCodeDialog.WalletExplainParams(qrcodeUrl))
            })
        }

        viewModel.invitationWeChatShareInfo.observe(this) { state ->
            parseState(state, { share ->
                binding.btnShare.notFastClick {
                    ShareUtils.getInstance(DriverApp.getInstance())
                        .appletShare(share?.url.toString(), share?.title, share?.img)
                }
            }, {
                // If share data fails, btnShare still gets a handler. That handler only shows the
                // error message and replaces any earlier action.
                binding.btnShare.notFastClick { view ->
                    Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }


}
