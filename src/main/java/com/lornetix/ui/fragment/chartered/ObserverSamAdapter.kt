/*
 * Wraps a plain function as a lifecycle Observer, handing each value it is notified of straight to
 * that function.
 */
package com.lornetix.ui.fragment.chartered

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverSamAdapter(
    private val function: (
        value: Any?
    ) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap the same function
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    /**
     * Hashing follows the wrapped function, so adapters that are equal also hash alike.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
