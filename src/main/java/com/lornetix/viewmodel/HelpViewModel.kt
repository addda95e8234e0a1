/*
 * Each public method starts one backend call through APP_SERVICE via the shared request helper and
 * hands the outcome to its paired MutableLiveData holding a ResultState. Every field is created
 * lazily by resultData(), so it is built on first access, whether by an observer or by the method
 * that fills it. Screens observe a field and call its method; calling the method again reports
 * into that same field.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.AppletShare
import com.lornetix.model.FeedbackInfo
import com.lornetix.model.HelpExplainInfo
import com.lornetix.model.NewAwardModel
import com.lornetix.model.OrderInfo
import com.lornetix.model.ProblemType
import com.lornetix.model.RewardDetailsModel
import com.lornetix.model.RewardModel
import com.lornetix.model.params.FeedbackParams
import com.lornetix.network.APP_SERVICE

/**
 * 功能描述：帮助viewModel
 */

class HelpViewModel : BaseViewModel() {

    //问题帮助数据
    val helpExplainInfo: MutableLiveData<ResultState<ArrayList<HelpExplainInfo>>> by lazy { resultData() }
    //反馈数据
    val feedbackInfo: MutableLiveData<ResultState<Any?>> by lazy { resultData() }
    //服务进度
    val serviceScheduleListInfo: MutableLiveData<ResultState<List<FeedbackInfo>>> by lazy { resultData() }
    /**
     * Holds the detail of one feedback item and is filled by feedbackInfo(id), while the list
     * above is filled by feedbackProgress().
     */
    val serviceScheduleInfo: MutableLiveData<ResultState<FeedbackInfo>> by lazy { resultData() }

    //获取活动详情
    val getDriverActiveDetailsInfo: MutableLiveData<ResultState<NewAwardModel>> by lazy { resultData() }

    //获取司机奖励金
    val getDriverActiveHistoryInfo: MutableLiveData<ResultState<RewardModel>> by lazy { resultData() }

    //获取司机奖励列表(缴费记录)
    val getRewardListInfo: MutableLiveData<ResultState<List<RewardDetailsModel>>> by lazy { resultData() }
    /**
     * Has the same element type as getRewardListInfo but is filled only by getRecordList(), which
     * passes no city or status filter.
     */
    val getRecordListInfo: MutableLiveData<ResultState<List<RewardDetailsModel>>> by lazy { resultData() }

    //活动奖励订单
    val getActivityRewardInfo: MutableLiveData<ResultState<List<OrderInfo>>> by lazy { resultData() }

    //司机分享信息
    val getDriverSharingInfo: MutableLiveData<ResultState<AppletShare>> by lazy { resultData() }

    //获取问题描述
    val workOrderTypeListInfo: MutableLiveData<ResultState<List<ProblemType>>> by lazy { resultData() }

    fun workOrderTypeList(type: String?) {
        // A null type is passed through unchanged, so any handling of it happens in the service
        // call.
        request({ APP_SERVICE.workOrderTypeList(type) }, workOrderTypeListInfo)
    }

    fun getActivityReward(id: String) {
        request({ APP_SERVICE.getActivityReward(id) }, getActivityRewardInfo)
    }

    //获取活动与奖励
    fun getRewardList(cityCode: String, activeStatus: String) {
        request({ APP_SERVICE.getRewardList(cityCode, activeStatus) }, getRewardListInfo)
    }

    fun getRecordList() {
        request({ APP_SERVICE.getRecordList() }, getRecordListInfo)
    }

    //获取司机活动奖励金
    fun getDriverActiveHistory(cityCode: String) {
        request({ APP_SERVICE.getDriverActiveHistory(cityCode) }, getDriverActiveHistoryInfo)
    }

    //获取司机活动详情
    fun getDriverActiveDetails(activeId: String, activeType: String) {
        // The service method is named driverActiveDetails, and the arguments keep the order
        // activeId, then activeType.
        request({ APP_SERVICE.driverActiveDetails(activeId, activeType) }, getDriverActiveDetailsInfo)
    }

    fun helpCenterQuestion() {//常见问题
        request({ APP_SERVICE.helpCenterQuestion() }, helpExplainInfo)
    }

    fun feedback(body: FeedbackParams) {//常见问题-反馈
        // feedbackInfo is typed ResultState<Any?>, so observers get success or failure without a
        // typed payload.
        request({ APP_SERVICE.feedback(body) }, feedbackInfo)
    }

    fun feedbackProgress() {//常见问题-反馈进度
        request({ APP_SERVICE.feedbackProgress() }, serviceScheduleListInfo)
    }

    /**
     * Despite sharing its name with the feedbackInfo field, this method writes to
     * serviceScheduleInfo.
     */
    fun feedbackInfo(id: Int?) {//常见问题-反馈进度详情
        request({ APP_SERVICE.feedbackInfo(id) }, serviceScheduleInfo)
    }

    //获取司机分享信息
    fun getDriverSharing() {
        // The AppletShare result is posted to getDriverSharingInfo.
        request({ APP_SERVICE.getDriverSharing() }, getDriverSharingInfo)
    }

}
