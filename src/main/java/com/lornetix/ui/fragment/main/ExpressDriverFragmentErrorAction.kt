package com.lornetix.ui.fragment.main

import android.widget.Toast
import com.teltedor.common.network.AppException

/**
 * 全局错误处理器 - 处理网络错误等
 *
 * @param fragment 持有者 Fragment
 */
class ExpressDriverFragmentErrorAction(
    private val fragment: ExpressDriverFragment
) : (AppException) -> Unit {

    /**
     * 处理错误
     *
     * @param error 异常信息
     */
    override fun invoke(error: AppException) {
        // The toast needs the activity, so this throws if the fragment is no longer attached.
        Toast.makeText(fragment.requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
