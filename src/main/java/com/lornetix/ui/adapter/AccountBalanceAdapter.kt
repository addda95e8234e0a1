/*
 * Binds one account balance entry per row: the amount gets a sign from its type, and the row shows
 * the description and the formatted creation time. Taps on ll_item go to the adapter's child click
 * listener.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToDate
import com.lornetix.model.AccountBalanceInfo

class AccountBalanceAdapter(var list:MutableList<AccountBalanceInfo>):BaseQuickAdapter<AccountBalanceInfo,BaseViewHolder>(R.layout.item_account_balance,list) {
    init {
        addChildClickViewIds(R.id.ll_item)
    }
    override fun convert(holder: BaseViewHolder, item: AccountBalanceInfo) {
        // Only type 1 counts as income. For example, type 1 with money 5 gives "+5元", and any
        // other type with the same money gives "-5元".
        when(item.type){
            1->holder.setText(R.id.tv_content, "+" + item.money + "元")
            else-> holder.setText(R.id.tv_content, "-" + item.money + "元")
        }
        holder.setText(R.id.tv_title,item.describe.toString())
        val createTime = item.createTime
        val time = (if (createTime != null) createTime.stampToDate() else null)
        holder.setText(R.id.tv_time, time.toString())
    }

}
