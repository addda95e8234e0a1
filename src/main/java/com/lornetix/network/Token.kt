/*
 * Gson model holding an access token and a refresh token, both nullable.
 */
package com.lornetix.network

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("refreshToken") val refreshToken: String?,
)
