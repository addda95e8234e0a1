/*
 * LiveData that keeps values set before an observer registered from reaching it. Every setValue
 * raises a counter, and each observer added through observeEvent is wrapped so that it passes
 * values on only once the counter has moved past the value seen at registration.
 */
package com.teltedor.common.callback

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 功能描述：事件LiveData，观察者只收到注册之后发出的值，不会收到注册前的旧值
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /**
     * Bound to the fragment's own lifecycle, not its view's, so it also works before the view
     * exists and survives a reused view.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observeEvent(fragment, observer)
    }

    fun observeInActivity(activity: ComponentActivity, observer: Observer<in T>) {
        observeEvent(activity, observer)
    }

    private fun observeEvent(owner: LifecycleOwner, observer: Observer<in T>) {
        // 记录注册时的版本，之前的值不再分发
        val startVersion = version
        super.observe(owner, Observer {
            // Example: registering at version 3 blocks the stored value that LiveData would
            // redeliver on activation, while the next setValue makes version 4 and is delivered.
            if (version > startVersion) observer.onChanged(it)
        })
    }
}
