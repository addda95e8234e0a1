/*
 * Mutable alarm-record fields, each defaulted so an empty constructor call works.
 */
package com.lornetix.model.params

data class AlarmRecordParams(
    var sourceType: Int = 1,
    var userType: Int = 1,
    var alarmCityCode: String? = null,
    var alarmPoint: String? = null,
    var alarmLocation: String? = null,
    var alarmPhoneNum: String? = null
)
