/*
 * Returns resultData typed as Any; the overload taking a DriverSetModel is a separate suspend
 * request.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

fun MainViewModel.modelConfig() = resultData<Any>()
