/*
 * detectionInfo is built by resultData() on first read and holds a single DetectionInfo rather
 * than a list.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.DetectionInfo

private val detectionInfo: MutableLiveData<ResultState<DetectionInfo>> by lazy { resultData() }
