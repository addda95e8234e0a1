/*
 * Holds six mutable text fields, all nullable, so any may be absent.
 */
package com.lornetix.model

data class ActiveDriveList(
    var phone: String?,
    var lastName: String?,
    var realName: String?,
    var stateName: String?,
    var sumPrice: String?,
var grantState: String?)
