/*
 * Holds login tokens, user id and query version, all mutable and nullable.
 */
package com.lornetix.model

data class LoginInfo(
    var accessToken: String?,
    var refreshToken: String?,
    var userId: String?,
    var queryVersion: Int?
)
