/*
 * Robolectric shadow for Retrofit's Platform class that replaces the default callback executor
 * with one that posts onto the main Looper.
 */
package com.lornetix.run

import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

/**
 * Retrofit finds its platform by the VM's name: on this JVM it takes itself for plain Java and calls the
 * callbacks of `enqueue` on OkHttp's thread, where the app's callbacks can't touch its views. On Android
 * it posts them to the main thread; this gives it that executor (suspend calls skip it as on Android).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class ShadowRetrofitPlatform {
    /**
     * Each call builds a new Handler on the main Looper, so a posted callback runs only when that
     * Looper is processed.
     */
    @Implementation
    protected fun defaultCallbackExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
