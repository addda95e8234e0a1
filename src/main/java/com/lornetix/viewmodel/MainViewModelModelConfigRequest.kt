/*
 * Suspends while sending the DriverSetModel body to APP_SERVICE.modelConfig; Kotlin picks this
 * overload over the parameterless one.
 */
package com.lornetix.viewmodel

import com.lornetix.model.params.DriverSetModel
import com.lornetix.network.APP_SERVICE

suspend fun MainViewModel.modelConfig(body: DriverSetModel) = APP_SERVICE.modelConfig(body)
