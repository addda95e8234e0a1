/*
 * Handles the outcome of a face check: on a pass it stores the device info and the id from the
 * earlier request on the fragment, then starts work; otherwise it shows the failure reason as a
 * short toast.
 */
package com.lornetix.ui.fragment.main

import android.widget.Toast

import cn.lehuicloud.authentication.FaceResult

import com.lornetix.network.ApiResponse

/**
 * 活体验证 结果
 * @param metaInfo 设备信息
 * @param detectResult 活体验证请求结果，data 为认证 id
 */
class NeedDetectFaceResultListener(
    private val fragment: TaxiDriverFragment,
    private val metaInfo: String,
    private val detectResult: ApiResponse<String>
) : (FaceResult) -> Unit {
    override fun invoke(status: FaceResult) {
        if (status.isPass) {
            fragment.deviceInfo = metaInfo
            fragment.certifyId = detectResult.data
            fragment.work()
        } else {
            val message = status.reason
            Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
