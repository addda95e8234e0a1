package com.lornetix.run

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import standin.StandIns

/**
 * Robolectric with the stand-ins running: they start before the app is created, so its settings
 * (lornetix.*) point at them, and their classes stay outside the sandbox, so the tests and the run
 * share one instance (StandIns.shared). Retrofit is instrumented so that ShadowRetrofitPlatform applies.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        StandIns.shared
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("standin.")
            .addInstrumentedPackage("retrofit2.").build()
}
