/*
 * A suspending call that hands productId to APP_SERVICE.updateProductSwitch unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

internal suspend fun updateProductSwitchRequest(productId: String) =
    APP_SERVICE.updateProductSwitch(productId)
