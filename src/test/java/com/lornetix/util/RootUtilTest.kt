/*
 * Checks RootUtil's isDeviceRooted against the build tags set through Robolectric's ShadowBuild: a
 * test-keys build must count as rooted, and a release-keys build with nothing else set must not.
 */
package com.lornetix.util

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootUtilTest {

    @Test
    fun testKeysBuildCountsAsRooted() {
        ShadowBuild.setTags("test-keys")
        assertTrue(RootUtil.getInstance().isDeviceRooted)
    }

    @Test
    fun releaseBuildWithoutSuIsNotRooted() {
        ShadowBuild.setTags("release-keys")
        assertFalse(RootUtil.getInstance().isDeviceRooted)
    }
}
