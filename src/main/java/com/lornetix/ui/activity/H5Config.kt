/*
 * Holds the web page URLs the app opens in BrowserActivity. Entries with %s placeholders are
 * filled by String.format where they are used. The agreement entries append Caches.accessToken
 * directly.
 */
package com.lornetix.ui.activity

import com.lornetix.util.Caches

object H5Config {
    var DRIVER_AUTH =
        "https://h5.example/#/pages/index/list?userId=%s&tenantId=50&phoneType=2&accessToken=%s"
    var DRIVER_IN_AUTH =
        "https://h5.example/#/pages/join/succus?userId=%s&tenantId=50&phoneType=2&accessToken=%s"
    var HITCH_STRATEGY =
        "https://h5.example/#/pages/guide/index?accessToken=%s&tenantId=50"
    var HELP_EXPLAIN_H5 =
        "https://h5.example/#/pages/question/index?id=%s&userType=1&tenantId=50&accessToken=%s"
    /**
     * The token is joined to the URL once, when the object is first initialized. A later change to
     * Caches.accessToken does not show up here unless these vars are reassigned.
     */
    var AGREEMENT_H5 =
        "https://h5.example/#/pages/agreement/index?userType=1&agreementType=2&tenantId=50&accessToken=" + Caches.accessToken
    var USER_H5 =
        "https://h5.example/#/pages/agreement/index?userType=2&agreementType=1&tenantId=50&accessToken=" + Caches.accessToken
    var AGREEMENT2_H5 =
        "https://h5.example/#/pages/agreement/index?userType=1&agreementType=1&tenantId=50&accessToken=" + Caches.accessToken
    var AGREEMENT_LIST_H5 =
        "https://h5.example/#/pages/agreement/agreelist?userType=1&tenantId=50&accessToken=" + Caches.accessToken
    /**
     * This template takes orderId, then businessId, then accessToken.
     */
    var PRICE_DETAIL_H5 =
        "https://h5.example/#/pages/rule/index?orderId=%s&userType=1&businessId=%s&accessToken=%s"
}
