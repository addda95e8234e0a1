/*
 * Observer for user info that clears the fragment's driverInfoNum and then passes each of seven
 * status fields to statusText with its field name as the key.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.model.UserInfo

/**
 * 卡片状态观察处理器 - 更新所有卡片状态文字
 *
 * @param fragment 持有者 Fragment
 */
class ExpressDriverFragmentCardStatusAction(
    private val fragment: ExpressDriverFragment
) : (UserInfo?) -> Unit {

    /**
     * 处理用户信息变化，缺失的状态按 1 处理
     *
     * @param info 用户信息
     */
    override fun invoke(info: UserInfo?) {
        // Cleared on every update before the status calls. A null info makes all seven calls pass
        // 1.
        fragment.driverInfoNum = 0
        fragment.statusText(info?.cardStatus ?: 1, "cardStatus")
        fragment.statusText(info?.licenseStatus ?: 1, "licenseStatus")
        fragment.statusText(info?.drivingStatus ?: 1, "drivingStatus")
        fragment.statusText(info?.qinsurStatus ?: 1, "qinsurStatus")
        fragment.statusText(info?.sinsurStatus ?: 1, "sinsurStatus")
        fragment.statusText(info?.licenseOnlineStatus ?: 1, "licenseOnlineStatus")
        fragment.statusText(info?.onlineTransStatus ?: 1, "onlineTransStatus")
    }
}
