/*
 * Maps raw Android permission strings to readable group names from string resources, so messages
 * such as the permanent-denial toast list groups rather than permission constants.
 */
package com.teltedor.common.permission

import android.Manifest
import android.content.Context
import com.teltedor.common.R

/**
 * 功能描述：权限名转换器，把系统权限转为权限组名称
 */
object PermissionNameConvert {

    /**
     * 转为不重复的权限组名称，不认识的权限略过
     */
    fun permissionsToNames(context: Context, permissions: List<String>): List<String> {
        // LinkedHashSet keeps first-seen order and drops repeats, so ACCESS_FINE_LOCATION plus
        // ACCESS_COARSE_LOCATION yields the location name once.
        val names = LinkedHashSet<String>()
        permissions.forEach { permission ->
            val nameRes = when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                "android.permission.ACCESS_BACKGROUND_LOCATION" -> R.string.common_permission_location
                Manifest.permission.RECORD_AUDIO -> R.string.common_permission_microphone
                Manifest.permission.CAMERA -> R.string.common_permission_camera
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.common_permission_storage
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO" -> R.string.common_permission_image_and_video
                else -> null
            }
            // Unmatched permissions yield null and are skipped, so the list may be shorter than
            // the input or empty.
            nameRes?.let { names.add(context.getString(it)) }
        }
        return names.toList()
    }
}
