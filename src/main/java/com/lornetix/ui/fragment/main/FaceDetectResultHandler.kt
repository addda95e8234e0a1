/*
 * Handles a face verification result. A pass stores the meta string and the server's certify id on
 * the fragment, then calls work(). A failure clears the work button's progress text and shows the
 * reason in a short toast.
 */
package com.lornetix.ui.fragment.main

import android.widget.Toast
import cn.lehuicloud.authentication.FaceResult
import com.teltedor.common.ext.textHideProgress
import com.lornetix.network.ApiResponse

class FaceDetectResultHandler(
    private val fragment: ExpressDriverFragment,
    private val metaInfo: String,
    private val detectResult: ApiResponse<String>
) : (FaceResult) -> Unit {
    override fun invoke(faceResult: FaceResult) {
        if (faceResult.isPass) {
            // Both values are set before work() runs, so they are already in place when it starts.
            fragment.deviceInfo = metaInfo
            fragment.certifyId = detectResult.data
            fragment.work()
        } else {
            fragment.binding.btnWorkStatus.textHideProgress()
            Toast.makeText(fragment.requireActivity(), faceResult.reason, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
