/*
 * Adapts a (Any?) -> Unit function to a LiveData Observer and forwards each change to that
 * function. Equality and hash come from the wrapped function, so two wrappers around one function
 * count as the same observer when LiveData looks it up to add or remove it.
 */
package com.lornetix.ui.fragment.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * ExpressDriverFragment 观察者包装器
 *
 * 作用：将 Lambda 表达式包装成 LiveData Observer
 */
internal class ExpressDriverFragmentObserverWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    /**
     * 接收数据变化并回调 Lambda 表达式
     */
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * 获取包装的函数，用于比较
     */
    override fun getFunctionDelegate() = function

    /**
     * 比较两个观察者是否相等
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Compares delegates rather than wrapper instances, so any FunctionAdapter observer
            // holding an equal function matches.
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        // Anything that is not both an Observer and a FunctionAdapter is never equal.
        return false
    }

    /**
     * 哈希值
     */
    override fun hashCode() = function.hashCode()
}
