/*
 * Shows a payment QR code for a chartered order, lets the user switch between two payment
 * channels, and confirms when the order is paid. On start the fragment registers as an order
 * listener, requests the Alipay QR URL and draws it. The toggle button swaps channels and requests
 * the WeChat URL only while none is cached. Payment status comes from charterOrderInfo, called by
 * the refresh button or by a socket message with event 200. Its observer swaps the code for a
 * success panel.
 */
package com.lornetix.ui.fragment.chartered

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharteredCodeBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.speak
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.viewmodel.CharteredViewModel
import com.uuzuche.lib_zxing.activity.CodeUtils

import org.jetbrains.anko.dip

class CharteredCodeFragment : AppFragment<FragmentCharteredCodeBinding, CharteredViewModel>(),
    OrderMessageListener {
    var aliImg: Bitmap? = null
    var aliPayUrl: String? = null
    private val price: String? by lazy {
        arguments?.getString("price")
    }
    internal val orderId: String? by lazy {
        arguments?.getString("orderId")
    }
    private val back: String? by lazy {
        arguments?.getString("back")
    }
    /**
     * 1 means the Alipay code is showing and the button offers WeChat; 2 means the reverse. Each
     * click flips it.
     */
    private var payType = 1
    private var weChatCodeBitmap: Bitmap? = null
    var weChatUrl: String? = null
    var wxImg: Bitmap? = null

    override fun initialize() {
        // Paired with removeOrderListener in onDestroy, so messages reach this fragment only
        // between those two calls.
        MessageManager.instance.addOrderListener(this)
        binding.layoutToolbar.toolbar.initToolbar(mActivity, titleStr = "收款") {
            // back is nullable; equals on a null String? returns false, so a missing argument
            // takes the navigateUp branch.
            if (back.equals("home")) {
                naviPopUpTo(R.id.charteredDriverFragment)
            } else {
                navigateUp()
            }
        }
        aliImg = BitmapFactory.decodeResource(resources, R.mipmap.ic_alipay)
        wxImg = BitmapFactory.decodeResource(resources, R.mipmap.ic_wechat_pay)
        binding.tvPrice.text = "¥ $price"
        binding.btnPayState.notFastClick {
            if (payType == 1) {
                binding.tvPayHint.text = "微信 - 扫码向我付款"
                binding.btnPayState.text = "支付宝收款"
                // A cached URL is redrawn at once; otherwise the request's observer draws it when
                // it arrives, while payType is already set to 2.
                if (weChatUrl != null) {
                    weChatCode(weChatUrl, wxImg)
                } else viewModel.charterWeChatQR(orderId)
                payType = 2
            } else {
                binding.tvPayHint.text = "支付宝 - 扫码向我付款"
                binding.btnPayState.text = "微信收款"
                weChatCode(aliPayUrl, aliImg)
                payType = 1
            }
        }
        binding.btnOrderRefresh.notFastClick {
            viewModel.charterOrderInfo(orderId)
        }
        // The first code requested is Alipay, which matches the initial payType of 1.
        viewModel.charterGetALiQR(orderId)
    }

    override fun observerData() {
        viewModel.charterGetALiQRState.observe(this, Observer {
            parseState(it, {
                aliPayUrl = it
                weChatCode(aliPayUrl, aliImg)
            })
        })
        viewModel.charterWeChatQRState.observe(this, Observer {
            parseState(it, {
                // If code_url is null, weChatUrl stays null and the next switch to WeChat requests
                // it again.
                weChatUrl = it?.code_url
                weChatCode(weChatUrl, wxImg)
            })
        })
        viewModel.charterOrderInfo.observe(this, Observer {
            parseState(it, {
                // Any tradeStatus other than 0 falls through and is shown as paid; a null result
                // is treated as unpaid.
                if (it == null || it.tradeStatus == 0) {
                    Toast.makeText(requireActivity(), "订单未支付", Toast.LENGTH_SHORT).show()
                    return@parseState
                }
                Toast.makeText(requireActivity(), "支付成功", Toast.LENGTH_SHORT).show()
                binding.ivCode.visibility = View.GONE
                binding.llPaySucces.visibility = View.VISIBLE
                binding.btnPayState.visibility = View.GONE
                binding.btnOrderRefresh.visibility = View.GONE
                // The confirm button gets its click handler only after payment is confirmed and
                // the success panel is visible.
                binding.btnConfirm.notFastClick {
                    navi(
                        R.id.charteredOrderDetailsFragment,
                        bundleOf("orderId" to orderId)
                    )
                }
            })
        })
    }

    //二维码
    internal fun weChatCode(url: String?, logo: Bitmap?) {
        // The code is a square of dip(200) pixels, e.g. 600 px at density 3.0, with the logo in
        // it. Any exception is printed and the previous image stays on screen.
        try {
            weChatCodeBitmap = CodeUtils.createImage(
                url,
                mActivity.dip(200),
                mActivity.dip(200),
                logo
            )
            binding.ivCode.setImageBitmap(weChatCodeBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMessageReceived(msg: Message?) {
        if (msg != null) {
            // Only event 200 is handled: the info text is spoken and the order is re-queried, so
            // the charterOrderInfo observer decides whether to show success.
            if (msg.event == 200) {
                speak(msg.body?.info.toString())
                viewModel.charterOrderInfo(msg.body?.orderId)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.instance.removeOrderListener(this)
    }
}
