/*
 * Suspends while passing metaInfo, which may be null, to APP_SERVICE.needDetectFace as it stands.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun MainViewModel.needDetectFace(metaInfo: String?) = APP_SERVICE.needDetectFace(metaInfo)
