/*
 * Retrofit endpoints for phone-based auth. A GET checks a phone number and returns an Int, and
 * POSTs of LoginParams register or log in, each returning LoginInfo.
 */
package com.lornetix.network

import com.lornetix.model.LoginInfo
import com.lornetix.model.params.LoginParams

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {
    /**
     * The phone number fills the URL path, and tenantId and userType go as query parameters.
     */
    @GET("app/perLoginByPhone/{phone}")
    suspend fun authUser(
        @Path("phone") phone: String,
        @Query("tenantId") type: String = "50",
        @Query("userType") userType: Int = 1
    ): ApiResponse<Int>

    @POST("app/register")
    suspend fun userRegister(
        @Body body: LoginParams
    ): ApiResponse<LoginInfo>

    @POST("app/login")
    suspend fun userLogin(
        @Body body: LoginParams
    ): ApiResponse<LoginInfo>

}
