/*
 * Shows the payment channels as a single-choice list. Tapping a row clears isChecked on every
 * item, sets it on the tapped one and redraws the whole list. convert then shows iv_check only on
 * the checked item and picks the label and icon from payChannelKey. Each of the three labels is
 * reached by two keys, and iv_unionpay is shown only for the two 云闪付 keys.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.PayChannelInfo

/**
 * 支付方式
 */
class PayChannelAdapter : BaseQuickAdapter<PayChannelInfo, BaseViewHolder>(R.layout.item_pay_channel, null) {

    init {
        // Clearing every flag before setting the tapped one keeps at most one channel checked at a
        // time.
        setOnItemClickListener { adapter, view, position ->
            data.forEach { it.isChecked = false }
            data[position].isChecked = true
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: PayChannelInfo) {
        holder.setGone(R.id.iv_check, !item.isChecked)
        // A key not listed here sets nothing, so tv_channel, iv_channel and iv_unionpay keep
        // whatever the holder last showed.
        when (item.payChannelKey) {
            "unionPayYSF" -> {
                holder.setText(R.id.tv_channel, "云闪付")
                holder.setImageResource(R.id.iv_channel, R.mipmap.ic_cloud_pay)
                holder.setGone(R.id.iv_unionpay, false)
            }
            "unionPay" -> {
                holder.setText(R.id.tv_channel, "云闪付")
                holder.setImageResource(R.id.iv_channel, R.mipmap.ic_cloud_pay)
                holder.setGone(R.id.iv_unionpay, false)
            }
            "aliPay" -> {
                holder.setText(R.id.tv_channel, "支付宝")
                holder.setImageResource(R.id.iv_channel, R.mipmap.ic_alipay)
                holder.setGone(R.id.iv_unionpay, true)
            }
            "aliUnionPay" -> {
                holder.setText(R.id.tv_channel, "支付宝")
                holder.setImageResource(R.id.iv_channel, R.mipmap.ic_alipay)
                holder.setGone(R.id.iv_unionpay, true)
            }
            "wxUnionPay" -> {
                holder.setText(R.id.tv_channel, "微信")
                holder.setImageResource(R.id.iv_channel, R.mipmap.ic_wechat_pay)
                holder.setGone(R.id.iv_unionpay, true)
            }
            "wechatPay" -> {
                holder.setText(R.id.tv_channel, "微信")
                holder.setImageResource(R.id.iv_channel, R.mipmap.ic_wechat_pay)
                holder.setGone(R.id.iv_unionpay, true)
            }
        }
    }
}
