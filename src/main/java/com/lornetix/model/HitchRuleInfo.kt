/*
 * Holds an agreement's id, tenant, user type, type, title and text as nullable strings.
 */
package com.lornetix.model

data class HitchRuleInfo(
    var id: String?,
    var tenantId: String?,
    var userType: String?,
    var agreementType: String?,
    var agreementTitle: String?,
    var agreementText: String?
)
