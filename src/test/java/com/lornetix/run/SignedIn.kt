/*
 * Puts the app into a signed-in state: grants consent, runs deferred init, logs in through
 * AUTH_SERVICE, stores the token, user id, phone and password in Caches, then launches the phone.
 */
package com.lornetix.run

import com.lornetix.app.DriverApp
import com.lornetix.model.params.LoginParams
import com.lornetix.network.AUTH_SERVICE
import com.lornetix.util.Caches
import kotlinx.coroutines.runBlocking

/** The driver agreed and signed in before (what consent and the password login cache); the phone opens the app on the home. */
fun signedIn(number: String = "13800000004", phone: Phone = Phone()): Phone {
    Caches.isAgreementGranted = true
    (DriverApp.instance as DriverApp).delayInit()
    // runBlocking waits for the suspend login, and !! fails the test at once if the response
    // carries no data.
    val info = runBlocking { AUTH_SERVICE.userLogin(LoginParams(phone = number, password = "pass1234")) }.data!!
    Caches.accessToken = info.accessToken
    Caches.userId = info.userId
    Caches.userPhone = number
    Caches.passWord = "pass1234"
    return phone.launch()
}
