package com.lornetix.model

/**
 * Description: 订单实体类
 */
data class OrderList(var orderType: String?,
                     var finishTime: String?,//完成时间
                     var startLocation: String?,//起始点
                     var createTime: String?,//创建时间
                     var pretype: String?,//预约单标识
                     var businessId: String?,//业务id
                     var orderStatus: String?,//订单状态
                     var id: String?,
                     var endLocation: String?)//目的地址
