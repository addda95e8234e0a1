/*
 * Groups bank card and account fields; all are nullable strings defaulting to null.
 */
package com.lornetix.model.params

data class BankCardParams(
    var bankAccountNum: String? = null,
    var accountName: String? = null,
    var accountNum: String? = null,
    var bank: String? = null,
    var bankOutlets: String? = null,
    var cashOutType: String? = null
)
