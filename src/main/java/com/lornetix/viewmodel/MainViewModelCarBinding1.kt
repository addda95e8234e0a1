/*
 * Passes carId straight to APP_SERVICE.carBinding and returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun carBinding(carId:String)=APP_SERVICE.carBinding(carId)
