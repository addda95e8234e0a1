package com.lornetix.model

/**
 * Every field is nullable, so any of them may be absent. Times are split: endTime and beginTime
 * are Long, while stopDateTime and activeStartTime are kept as String.
 */
data class NewRewardList(
    /*活动id*/
    var activeId : String?,
    /*活动名称*/
    var activeName : String?,
    /*活动类型*/
    var activeType : String?,
    /*参与状态*/
    var activeStatus : String?,
    /*活动描述*/
    var activeDescribe : String?,
    /*活动进度*/
    var activeProgress : String?,
    /*活动进度描述*/
    var progressDesc : String?,
    /*活动结束时间*/
    var endTime : Long?,
    var beginTime : Long?,
    /*活动截止时间*/
    var stopDateTime : String?,
    /*活动开始时间*/
    var activeStartTime : String?,
    /*需求司机接单单量*/
    var activation : String?,
    /*需求完成天数*/
    var dayEnd : String?,
)
