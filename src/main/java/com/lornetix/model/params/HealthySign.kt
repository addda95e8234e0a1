/*
 * Mutable holder of health check fields, all nullable strings that start as null.
 */
package com.lornetix.model.params

data class HealthySign(
    var punchStatus: String? = null,
    var health: String? = null,
    var temperature: String? = null,
    var disinfectStatus: String? = null,
    var disinfectionTime: String? = null,
    var remark: String? = null
)
