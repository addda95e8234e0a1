/*
 * Runs one callback chosen by a business-type string, which defaults to the cached driver's type.
 * Every callback is optional, and one left null is simply skipped.
 */
@file:JvmName("BusinessKt")

package com.lornetix.app

import com.lornetix.util.Caches

//根据业务类型执行不同的方法
fun business(
    type: String? = Caches.driverInfo?.driverBusinessType,//业务类型
    intercity: (() -> Unit)? = null,
    express: (() -> Unit)? = null,
    hitch: (() -> Unit)? = null,
    taxi: (() -> Unit)? = null,
    chartered: (() -> Unit)? = null,
    other: (() -> Unit)? = null,
) {
    // For a comma list such as "4,1" or "5,4", any mix holding 4 with 1 or 5 runs express and
    // returns; contains matches substrings.
    type?.takeIf { it.contains(",") }?.run {
        when {
            this.contains("4") && this.contains("1") && this.contains("5") -> { express?.invoke(); return }
            this.contains("4") && this.contains("1") -> { express?.invoke(); return }
            this.contains("4") && this.contains("5") -> { express?.invoke(); return }
        }
    }
    // A list not matched above, such as "2,3", equals no single code and, like null, falls to
    // other.
    when (type) {
        Business.INTERCITY -> intercity?.invoke()
        Business.EXPRESS -> express?.invoke()
        Business.HITCH -> hitch?.invoke()
        Business.TAXI -> taxi?.invoke()
        Business.CHARTERED -> chartered?.invoke()
        else -> other?.invoke()
    }
}
