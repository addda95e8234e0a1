/*
 * Exposes the reward and invitation data as one LiveData per server call, each carrying a
 * ResultState. Every public method takes no arguments and hands one APP_SERVICE call, along with
 * its matching field, to request. The fields do not depend on each other, and only two calls also
 * read the current location.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.manager.TrackManager
import com.lornetix.model.AppletShare
import com.lornetix.model.FaceToFace
import com.lornetix.model.RewardInfo
import com.lornetix.model.RewardUserListInfo
import com.lornetix.network.APP_SERVICE

class RewardViewModel : BaseViewModel() {
    /**
     * 分销页开关信息
     */
    val invitationSwitchInfo: MutableLiveData<ResultState<RewardInfo>> by lazy {
        // The default lazy mode is synchronized, so whichever comes first (an observer or the
        // request method) creates the one instance that both then share.
        resultData<RewardInfo>()
    }

    /**
     * 邀请分销奖励页面数据
     */
    val invitationPageDataInfo: MutableLiveData<ResultState<RewardInfo>> by lazy {
        resultData<RewardInfo>()
    }

    /**
     * 查询邀请记录
     */
    val invitationSelectRecordInfo: MutableLiveData<ResultState<MutableList<RewardUserListInfo>>> by lazy {
        resultData<MutableList<RewardUserListInfo>>()
    }

    /**
     * 查询我的好友
     */
    val invitationMyFriendInfo: MutableLiveData<ResultState<MutableList<RewardUserListInfo>>> by lazy {
        resultData<MutableList<RewardUserListInfo>>()
    }

    /**
     * 好友奖励转现金
     */
    val invitationCashInfo: MutableLiveData<ResultState<Any?>> by lazy {
        // Typed Any? because observers only need to know the state here, not a typed payload.
        resultData<Any?>()
    }

    /**
     * 获取二维码
     */
    val invitationQRCodeShareInfo: MutableLiveData<ResultState<String>> by lazy {
        resultData<String>()
    }

    /**
     * 获取小程序分享数据
     */
    val invitationWeChatShareInfo: MutableLiveData<ResultState<AppletShare>> by lazy {
        resultData<AppletShare>()
    }
    //面对面统计
    val faceToFaceInfo: MutableLiveData<ResultState<FaceToFace>> by lazy {
        resultData<FaceToFace>()
    }


    fun rewardInvitationSwitch(){
        request({ APP_SERVICE.invitationSwitch() }, invitationSwitchInfo)
    }

    fun invitationPageData(){
        // When getCurrLocation() returns null, the safe call sends null as the adCode instead of
        // throwing.
        request({ APP_SERVICE.invitationPageData(TrackManager.getCurrLocation()?.adCode) }, invitationPageDataInfo)
    }

    fun faceToFace(){
        request({ APP_SERVICE.faceToFace() }, faceToFaceInfo)
    }

    fun invitationSelectRecord(){
        request({ APP_SERVICE.invitationSelectRecord() }, invitationSelectRecordInfo)
    }

    fun invitationMyFriend(){
        // Fills invitationMyFriendInfo from the invitationMyPassenger endpoint.
        request({ APP_SERVICE.invitationMyPassenger() }, invitationMyFriendInfo)
    }

    fun invitationCash(){
        request({ APP_SERVICE.invitationCash() }, invitationCashInfo)
    }

    fun invitationQRCodeShare(){
        request({ APP_SERVICE.invitationQRCodeShare() }, invitationQRCodeShareInfo)
    }

    fun invitationWeChatShare(){
        // Uses the same location lookup as invitationPageData, so a missing location also sends
        // null here.
        request({ APP_SERVICE.invitationWeChatShare(TrackManager.getCurrLocation()?.adCode) }, invitationWeChatShareInfo)
    }
}
