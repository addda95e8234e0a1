/*
 * Exposes the wallet features behind these screens (balance, withdrawals, bank cards, Alipay
 * binding and settings) as LiveData. Each public method wraps one APP_SERVICE call in a lambda and
 * hands it to request along with the LiveData field paired with it. A screen observes that field,
 * then calls the method to get that call's outcome.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.AccountBalanceInfo
import com.lornetix.model.BankCardInfo
import com.lornetix.model.BankNameInfo
import com.lornetix.model.DriverAlipayInfo
import com.lornetix.model.WalletDetails
import com.lornetix.model.WithdrawalDetailInfo
import com.lornetix.model.params.BankCardParams
import com.lornetix.model.params.WalletInfo
import com.lornetix.model.params.WithdrawParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

class WalletViewModel : BaseViewModel() {


    /**
     * Each holder is built by resultData only when it is first read, so a call that is never used
     * never creates its LiveData.
     */
    val addBankCardState: MutableLiveData<ResultState<Any?>> by lazy { resultData() }
    val deleteBankCardState: MutableLiveData<ResultState<Any?>> by lazy { resultData() }
    /**
     * The withdrawal outcome is typed as Int, while the add and delete card states carry Any?.
     */
    val withdrawState: MutableLiveData<ResultState<Int>> by lazy { resultData() }
    val bankCardListInfo: MutableLiveData<ResultState<List<BankCardInfo>>> by lazy { resultData() }
    /**
     * Filled by driverBalance. getpublicSettingInfo has the same WalletInfo type but is filled
     * only by getpublicSetting, so observers must pick the field that matches the call they made.
     */
    val walletInfo: MutableLiveData<ResultState<WalletInfo>> by lazy { resultData() }
    val accountBalanceListInfo: MutableLiveData<ResultState<List<AccountBalanceInfo>>> by lazy { resultData() }
    val withdrawalDetailListInfo: MutableLiveData<ResultState<List<WithdrawalDetailInfo>>> by lazy { resultData() }
    val withdrawExplainInfo: MutableLiveData<ResultState<String>> by lazy { resultData() }
    val bankNameListInfo: MutableLiveData<ResultState<BankNameInfo>> by lazy { resultData() }
    val driverAlipayInfo: MutableLiveData<ResultState<DriverAlipayInfo>> by lazy { resultData() }
    val driverAlipayUpdateInfo: MutableLiveData<ResultState<Any>> by lazy { resultData() }
    val getpublicSettingInfo: MutableLiveData<ResultState<WalletInfo>> by lazy { resultData() }
    val withdrawStatusInfo: MutableLiveData<ResultState<String>> by lazy { resultData() }
    val withdrawAmountInfo: MutableLiveData<ResultState<WalletDetails>> by lazy { resultData() }

    //提现状态
    fun withdrawStatus() {
        request({ APP_SERVICE.withdrawStatus() }, withdrawStatusInfo)
    }

    //提现明细列表
    fun withdrawAmountList(){
        // Results go to withdrawalDetailListInfo, not withdrawAmountInfo, even though the method
        // is named after withdraw amounts.
        request({ APP_SERVICE.withdrawAmountList() }, withdrawalDetailListInfo)
    }

    //绑定银行卡
    fun addBankCard(body: BankCardParams) {
        request({ APP_SERVICE.addBankCard(body) }, addBankCardState)
    }

    //银行卡列表
    fun bankCardList() {
        // Caches.userId is read inside the lambda, so the value sent is whatever it holds when
        // request invokes the lambda, not when this method is called.
        request({ APP_SERVICE.bankCardList(Caches.userId) }, bankCardListInfo)
    }

    //删除银行卡
    fun bankCardDelete(id: Int?) {
        // id is nullable and is forwarded unchanged, with no null check here.
        request({ APP_SERVICE.bankCardDelete(id) }, deleteBankCardState)
    }

    //账户余额接口
    fun driverBalance() {
        request({ APP_SERVICE.driverBalance() }, walletInfo)
    }

    //账户余额列表接口
    fun driverBalanceList(type: Int? = null) {
        // A null type, which is the default, is passed to the service unchanged.
        request({ APP_SERVICE.driverBalanceList(type) }, accountBalanceListInfo)
    }

    //提现接口
    fun driverWithdraw(body: WithdrawParams) {
        request({ APP_SERVICE.driverWithdraw(body) }, withdrawState)
    }

    //公共配置
    fun getpublicSetting() {
        request({ APP_SERVICE.getpublicSetting() }, getpublicSettingInfo)
    }


    //获取提现说明
    fun withdrawExplain() {
        request({ APP_SERVICE.withdrawExplain() }, withdrawExplainInfo)
    }


    //获取银行卡名称列表
    fun bankNameList() {
        request({ APP_SERVICE.bankNameList() }, bankNameListInfo)
    }

    //获取支付宝信息
    fun driverAlipay() {
        request({ APP_SERVICE.driverAlipay() }, driverAlipayInfo)
    }

    //更新支付宝
    fun driverAlipayUpdate(aliPayiDentity: String, aliPayName: String) {
        // Both Alipay values are passed through in this order with no trimming or validation.
        request({ APP_SERVICE.driverAlipayUpdate(aliPayiDentity, aliPayName) }, driverAlipayUpdateInfo)
    }
}
