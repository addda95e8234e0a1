/*
 * Shows a bottom sheet that lists payment channels and, on confirm, pays an order with the checked
 * channel. It first asks the server for the order's payment status and starts a payment only when
 * that status is "0". The direct channels (wechatPay, aliPay, unionPayYSF) fetch their own pay
 * data on a doAsync background thread. The aggregate channels go through aggregatePay, which
 * passes its appPayRequest field to cloudQuickPay, the string wechatPay overload or onAliMiniPay.
 * The order comes from the "params" argument set by newInstance, and loadingDialog is shown before
 * a channel runs and is dismissed by the channel methods.
 */
package com.lornetix.ui.dialog

import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.teltedor.common.ext.isNotNullAndEmpty
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.app.appViewModel
import com.lornetix.ext.sendEvent
import com.lornetix.model.AliPayMini
import com.lornetix.model.OrderInfo
import com.lornetix.network.ApiResponse
import com.lornetix.network.APP_SERVICE
import com.lornetix.ui.adapter.PayChannelAdapter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.unionpay.UPPayAssistEx
import org.jetbrains.anko.doAsync
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 支付弹窗
 */
class PaymentDialog : BaseBottomDialog() {

    override fun getTitle(): CharSequence = "支付方式"
    override fun isShowConfirmButton() = true
    private val adapter = PayChannelAdapter()
    /**
     * Read lazily from the arguments written by newInstance. It is null when newInstance got null,
     * and every "${orderInfo?.id}" below then sends the text "null" as the order id.
     */
    private val orderInfo: OrderInfo? by lazy { requireArguments().getParcelable("params") }
    /**
     * Created on first use and reused for every confirm.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance("调起支付中...") }

    override fun initContentView(view: View) {
        // Gives the confirm button a fixed tint for its enabled state.
        val btnColorList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(0xCCFF6633.toInt()))
        btnConfirm.backgroundTintList = btnColorList
        btnConfirm.textSize = 14f
        // Shows the order's total on the button. A null orderInfo or totalFee is printed as
        // "null".
        val text = SpannableString("确认支付${orderInfo?.totalFee}元")
        btnConfirm.text = text
        val rvPayChannel = view.findViewById<RecyclerView>(R.id.rv_pay_channel)
        rvPayChannel.layoutManager = LinearLayoutManager(requireContext())
        // Channels come from the shared appViewModel, and the adapter's checked flags decide what
        // onConfirmButtonClick pays with.
        adapter.setList(appViewModel.payChannelInfo)
        rvPayChannel.adapter = adapter
    }

    override fun onConfirmButtonClick() {
        // 先查询订单支付状态
        val requireActivity = requireActivity()
        // The status call uses the blocking execute(), so it runs inside doAsync. The activity is
        // captured beforehand so the Toasts can post back to its UI thread.
        doAsync {
            val response = APP_SERVICE.orderPayStatus("${orderInfo?.id}").execute()
            // A non-200 code or a missing body goes to the final else and shows the server's msg.
            if (response.body()?.code == 200) {
                // Status "0" starts payment, "1" reports the order as already paid, and any other
                // value is shown as still paying.
                if (response.body()?.data == "0") {
                    DriverApp.setForeground(false)
                    loadingDialog.show(childFragmentManager)
                    // Every checked entry is dispatched, and keys not listed in the when are
                    // ignored. For example, a checked "wxUnionPay" calls aggregatePay(4, 1).
                    for (payChannelData in adapter.data) {
                        if (payChannelData.isChecked) {
                            when (payChannelData.payChannelKey) {
                                "wechatPay" -> wechatPay()
                                "unionPay" -> aggregatePay(3)
                                "wxUnionPay" -> aggregatePay(4, 1)
                                "aliPay" -> aliPay()
                                "aliUnionPay" -> aggregatePay(5, 1)
                                "unionPayYSF" -> unionPayYSF()
                            }
                        }
                    }
                } else if (response.body()?.data == "1") {
                    requireActivity.runOnUiThread {
                        Toast.makeText(requireActivity, "已支付", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    requireActivity.runOnUiThread {
                        Toast.makeText(requireActivity, "支付中", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                requireActivity.runOnUiThread {
                    Toast.makeText(requireActivity, "${response.body()?.msg}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun unionPayYSF() {
        val requireActivity = requireActivity()
        doAsync {
            // Fetches the tn on a background thread and hands it to UPPayAssistEx on the UI
            // thread. A null or empty data shows msg instead.
            val response = APP_SERVICE.payUnionPay("${orderInfo?.id}").execute().body()
            if (response?.data.isNotNullAndEmpty()) {
                val tn = response?.data
                requireActivity.runOnUiThread {
                    UPPayAssistEx.startPay(requireActivity, null, null, tn, "00")
                }
            } else {
                requireActivity.runOnUiThread {
                    Toast.makeText(requireActivity, "${response?.msg}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // These run as soon as the background task is queued, not after it finishes.
        loadingDialog.dismiss()
        dismiss()
    }

    /**
     * 微信支付
     */
    private fun wechatPay() {
        // The WeChat pay fields from the server are copied into a PayReq and sent through the
        // shared DriverApp.wxApi.
        doAsync {
            val response = APP_SERVICE.paymentWechat("${orderInfo?.id}").execute().body()
            val wxResult = response?.data
            val payReq =  PayReq()
            payReq.appId = wxResult!!.appid
            payReq.partnerId = wxResult.partnerid
            payReq.prepayId = wxResult.prepayid
            payReq.nonceStr = wxResult.noncestr
            payReq.timeStamp = wxResult.timestamp
            payReq.packageValue = wxResult.packageX
            payReq.sign = wxResult.sign
            DriverApp.wxApi.sendReq(payReq)
        }
        loadingDialog.dismiss()
        dismiss()
    }

    /**
     * 支付宝支付
     */
    private fun aliPay() {
        val requireActivity = requireActivity()
        doAsync {
            val orderInfo = "${orderInfo?.id}"
            val response = APP_SERVICE.paymentAlipay(orderInfo).execute().body()
            val payInfo = response?.data
            if (payInfo != null) {
                // PayTask.payV2 blocks until the Alipay flow returns, so it stays inside doAsync.
                // A null data skips payment without any message.
                val payResult = PayTask(requireActivity).payV2(payInfo, true)
                val result = payResult["resultStatus"]
                // A resultStatus of "9000" is treated as success and sends a pay_result event of
                // 200. Any other status sends 400.
                if (result == "9000") {
                    // 订单支付成功
                    requireActivity.runOnUiThread {
                        sendEvent("pay_result", 200)
                    }
                } else {
                    // 订单支付失败
                    requireActivity.runOnUiThread {
                        sendEvent("pay_result", 400)
                    }
                }
            }
        }
        loadingDialog.dismiss()
        dismiss()
    }

    /**
     * 聚合支付
     * @param isXcx 是否调用小程序支付 1-是
     */
    private fun aggregatePay(patType: Int, isXcx: Int? = null) {
        val requireActivity = requireActivity()
        // Unlike the other channels, this call uses enqueue, so no doAsync is needed. Retrofit on
        // Android delivers the callbacks on the main thread, so Toasts are shown directly. patType
        // picks the branch below: onConfirmButtonClick passes 3 with isXcx null, and 4 or 5 with
        // isXcx 1.
        APP_SERVICE.aggregatePay(patType, isXcx, "${orderInfo?.id}").enqueue(object :
            Callback<ApiResponse<Any>> {
            override fun onResponse(
                call: Call<ApiResponse<Any>>,
                response: Response<ApiResponse<Any>>
            ) {
                if (response.body()?.code == 200) {
                    // data is untyped, so it is turned back into JSON text and parsed to read
                    // appPayRequest by name.
                    val obj = JSONObject(Gson().toJson(response.body()?.data))
                    // A missing or null appPayRequest shows a Toast and returns before dismiss()
                    // is reached.
                    if (obj.isNull("appPayRequest")) {
                        Toast.makeText(requireActivity, "缺少“appPayRequest”字段", Toast.LENGTH_SHORT).show()
                        return
                    }
                    when (patType) {
                        3 -> cloudQuickPay(obj.get("appPayRequest").toString())
                        4 -> wechatPay(obj.get("appPayRequest").toString())
                        5 -> onAliMiniPay(obj.get("appPayRequest").toString())
                    }
                } else {
                    Toast.makeText(requireActivity, "${response.body()?.msg ?: "未知错误"}", Toast.LENGTH_SHORT).show()
                }
                // Closes the sheet after a handled response, including the non-200 case.
                dismiss()
            }

            // Network failures close both the loading dialog and the sheet.
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                Toast.makeText(requireActivity, "${t.message ?: "未知异常"}", Toast.LENGTH_SHORT).show()
                loadingDialog.dismiss()
                dismiss()
            }
        })
    }

    /**
     * 微信支付
     */
    private fun wechatPay(appPayRequest: String) {
        // Passes the appPayRequest text unchanged to UnifyPayPlugin with channel "01".
        val payRequest =  UnifyPayRequest()
        payRequest.payChannel = "01"
        payRequest.payData = appPayRequest
        UnifyPayPlugin.getInstance(requireActivity()).sendPayRequest(payRequest)
        loadingDialog.dismiss()
    }

    /**
     * 支付宝小程序支付
     */
    fun onAliMiniPay(appPayRequest: String) {
        // appPayRequest is parsed into AliPayMini so that appScheme can be set before the payload
        // is sent on.
        val obj = Gson().fromJson(appPayRequest, AliPayMini::class.java)
        obj.appScheme = "fxcxDriver"
        val payload = GsonBuilder().disableHtmlEscaping().create().toJson(obj)
        val payRequest  =  UnifyPayRequest()
        payRequest.payChannel= "04"
        payRequest.payData = payload
        UnifyPayPlugin.getInstance(requireActivity()).sendPayRequest(payRequest)
        loadingDialog.dismiss()
    }

    private fun cloudQuickPay(appPayRequest: String) {
        // appPayRequest must hold a "tn" string. getString throws JSONException when it is absent.
        val obj = JSONObject(appPayRequest)
        UPPayAssistEx.startPay(requireActivity(), null, null, obj.getString("tn"), "00")
        loadingDialog.dismiss()
    }

    override fun bindContentView(): Int {
        return R.layout.dialog_payment
    }

    companion object {
        /**
         * Stores info under "params", the key that orderInfo reads back.
         */
        fun newInstance(info: OrderInfo?): PaymentDialog {
            val dialog = PaymentDialog()
            dialog.arguments = bundleOf(
                "params" to info
            )
            return dialog
        }
    }
}
