/*
 * Holds nine required, non-null text fields; Gson reads the JSON key package into packageX, since
 * package is a Kotlin keyword.
 */
package com.lornetix.model

import com.google.gson.annotations.SerializedName

data class AliPayMini (var miniuser: String,
 var msgType: String,
@SerializedName("package") var packageX: String,
var minipath: String,
var appScheme: String,
var sign: String,
var prepayid: String,
var noncestr: String,
var timestamp: String)
