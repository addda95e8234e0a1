/*
 * Binds bank cards, showing the bank name and the account number masked by StringReplaceUtil. Taps
 * on btn_remove are reported as child clicks.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.BankCardInfo
import com.lornetix.util.StringReplaceUtil

class BankCardAdapter(list: MutableList<BankCardInfo>) :
    BaseQuickAdapter<BankCardInfo, BaseViewHolder>(R.layout.item_bank, list) {
    init {
        addChildClickViewIds(R.id.btn_remove)
    }

    override fun convert(holder: BaseViewHolder, item: BankCardInfo) {
        var bankcard = StringReplaceUtil.bankCardReplaceWithStar(item.bankAccountNum)
        holder.setText(R.id.tv_bank, item.bank)
        holder.setText(R.id.tv_card_num, bankcard)
    }
}
