package com.lornetix.network

object HttpConfig {
    private const val DEV = false
    const val BASE_H5_URL: String = "https://web.driver-platform.example/#/pages/"
    private const val API_OFFICIAL_AUTH: String = "https://api.driver-platform.example/auth/"
    private const val API_OFFICIAL_APP: String = "https://api.driver-platform.example/app/"
    private const val API_TEST: String = "http://192.168.0.175:8088/"
    /**
     * DEV picks the test server for all three URLs at once; the settings lornetix.api.app and
     * lornetix.api.auth (system properties) point them elsewhere.
     */
    val BASE_URL: String = System.getProperty("lornetix.api.app", if (DEV) API_TEST else API_OFFICIAL_APP)
    val BASE_URL_AUTH: String = System.getProperty("lornetix.api.auth", if (DEV) API_TEST else API_OFFICIAL_AUTH)
    val BASE_URL_APP: String = System.getProperty("lornetix.api.app", if (DEV) API_TEST else API_OFFICIAL_APP)
    /**
     * ApiResponse.isSuccess compares the response code against this value.
     */
    const val SUCCESS = 200
    const val FAILURE = 400
    const val TOKEN_EXPIRED = 401
    const val REFRESH_TOKEN_FAILURE = 403
}
