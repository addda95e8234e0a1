/*
 * Adapts a plain Kotlin function to an androidx Observer, so the fragment's handler classes can be
 * passed to observe.
 */
package com.lornetix.ui.fragment.express

import androidx.lifecycle.Observer

internal class ExpressOrderDetailsObserver internal constructor(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?> {

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Observers wrapping the same function are treated as equal
    public override fun equals(other: Any?): Boolean =
        other is ExpressOrderDetailsObserver && function == other.function

    /**
     * The hash agrees with equals, so two wrappers of one function also collide in hash sets and
     * maps.
     */
    public override fun hashCode(): Int = function.hashCode()
}
