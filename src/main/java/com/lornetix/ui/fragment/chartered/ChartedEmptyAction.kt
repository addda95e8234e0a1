/*
 * No-op parameterless callback; invoking it does nothing and returns Unit.
 */
package com.lornetix.ui.fragment.chartered

object ChartedEmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
