/*
 * Suspending call to APP_SERVICE.getInfoByAgreementType that takes no arguments and returns the
 * service's result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun fetchInfoByAgreementType() = APP_SERVICE.getInfoByAgreementType()
