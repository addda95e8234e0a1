/*
 * Gson model for socket text: an integer event code plus an optional msg body with order fields
 * and a position sample. SocketService parses each incoming message into it and routes by event.
 */
package com.lornetix.socket

import com.google.gson.annotations.SerializedName

data class Message (
        @SerializedName("event")
        val event: Int,
        @SerializedName("msg")
        val body: Msg?
) {

    /**
     * When the JSON omits them, Gson leaves the numeric position fields at 0.
     */
    data class Msg (
            @SerializedName("info")
            val info: String?,
            @SerializedName("status")
            val status: Int?,
            @SerializedName("orderId")
            val orderId: String?,
            //位置信息
            @SerializedName("lat")
            val latitude: Double,
            @SerializedName("lng")
            val longitude: Double,
            @SerializedName("accuracy")
            val accuracy: Float,
            @SerializedName("angle")
            val angle: Float,
            @SerializedName("speed")
            val speed: Float,
            @SerializedName("pushTime")
            val pushTime: String,
            @SerializedName("businessId")
            val businessId: String
    )
}
