/*
 * Application base that is its own activity lifecycle callback and ViewModelStoreOwner. Because
 * registration happens in onCreate, every activity created after that is added to ActivityStack
 * and removed when destroyed. Subclasses that override onCreate must call super. Its single
 * ViewModelStore lasts as long as the process, which makes ViewModels from getAppViewModelProvider
 * app-wide.
 */
package com.teltedor.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.teltedor.common.utils.ActivityStack

/**
 * 功能描述：Application基类，持有应用级ViewModelStore，并用ActivityStack记录打开的Activity
 */
open class BaseApp : Application(), Application.ActivityLifecycleCallbacks, ViewModelStoreOwner {

    /**
     * Nothing here ever clears it, so its ViewModels live until the process ends.
     */
    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
    }

    /**
     * 应用级的ViewModel，整个进程共用一个实例
     */
    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Added on create, not on start, so stopped activities in the back stack stay listed.
        ActivityStack.instance.addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removal on destroy pairs with the add in onActivityCreated.
        ActivityStack.instance.removeActivity(activity)
    }
}
