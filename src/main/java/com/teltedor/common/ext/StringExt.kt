/*
 * Null-or-empty check whose contract lets the compiler smart-cast the argument to non-null
 * wherever it returns true, plus a Java-callable form.
 */
package com.teltedor.common.ext

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * 不为null且不为空
 */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullAndEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullAndEmpty != null) }
    return this != null && this.isNotEmpty()
}

@OptIn(ExperimentalContracts::class)
@JvmName("isNotNullAndEmptyOf")
fun isNotNullAndEmpty(s: CharSequence?): Boolean {
    contract { returns(true) implies (s != null) }
    return s.isNotNullAndEmpty()
}
