/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, so each change the observer
 * receives is passed straight to that function.
 */
package com.lornetix.ui.fragment.express

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ExpressTravelObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?> , FunctionAdapter{
override fun equals(other: Any?): Boolean {
		// Two adapters are equal when their wrapped functions are equal, and hashCode uses the
		// same function so equal adapters also hash alike.
		return if (other is Observer<*> && other is FunctionAdapter)
			getFunctionDelegate() == other.getFunctionDelegate()
		else false
	}

	override fun getFunctionDelegate(): Function<*> = function

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}

	override fun onChanged(it: Any?) {
		function(it)
	}
}
