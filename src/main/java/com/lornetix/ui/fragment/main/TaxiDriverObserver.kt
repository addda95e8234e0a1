/*
 * Adapts a plain Kotlin function into a LiveData Observer, passing each changed value to it
 * unchanged.
 */
package com.lornetix.ui.fragment.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class TaxiDriverObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter can match, not only this class; every
        // other object returns false.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.functionDelegate
    }

    /**
     * Hashes the delegate so the result agrees with equals in hash-based observer collections.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
