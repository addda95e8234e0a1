/*
 * Suspends on APP_SERVICE.detection with no arguments and returns that call's result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun detection()=APP_SERVICE.detection()
