/*
 * Forwards a HealthySign to APP_SERVICE.healthPunch and suspends until it returns.
 */
package com.lornetix.viewmodel

import com.lornetix.model.params.HealthySign
import com.lornetix.network.APP_SERVICE

internal suspend fun healthPunch(params: HealthySign) = APP_SERVICE.healthPunch(params)
