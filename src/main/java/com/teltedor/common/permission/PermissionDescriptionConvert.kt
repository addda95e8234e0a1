/*
 * Builds the purpose text for requested permissions. PermissionNameConvert first turns the
 * permission list into display names. Each name then becomes one line made of the name, a colon
 * string and a purpose, which is found by matching the name against localized name strings.
 */
package com.teltedor.common.permission

import android.content.Context
import com.teltedor.common.R

/**
 * 功能描述： 用途描述转换器
 */
object PermissionDescriptionConvert {
    /**
     * 通过危险权限组权限拼接成 危险权限组权限用途描述
     */
    fun getPermissionDescription(context: Context, permissions: List<String>): String {
        // Each name adds a line that ends in a newline. The final trim removes the last newline,
        // and an empty list gives an empty string.
        val builder = StringBuilder()
        //将标准权限转化为自定义的权限名字符串
        val namePermissions = PermissionNameConvert.permissionsToNames(context, permissions)
        //遍历自定义权限名
        namePermissions.forEach { name ->
            //拼接自定义权限名和冒号以及所属权限组用途描述
            builder.append(name).append(context.getString(R.string.common_permission_colon))
                .append(permissionsToDescription(context, name)).append("\n")
        }
        //截掉字符串的前后空白符
        return builder.toString().trim { it <= ' ' }
    }

    /**
     * 根据权限名返回用途描述
     */
    fun permissionsToDescription(context: Context, permissionName: String): String {
        // Matching uses the localized name text, so it depends on PermissionNameConvert returning
        // these same strings. A name with no branch gets an empty purpose, which leaves only the
        // name and colon on its line.
        return when (permissionName) {
            context.getString(R.string.common_permission_location) -> {
                "用于提供接单、派单和导航等服务"
            }
            context.getString(R.string.common_permission_microphone) -> {
                "用于提供行程安全服务"
            }
            context.getString(R.string.common_permission_camera) -> {
                "用于拍照上传证件信息、人脸验证、司机报备等"
            }
            // The storage name and the image-and-video name share one purpose text.
            context.getString(R.string.common_permission_storage),
            context.getString(R.string.common_permission_image_and_video) -> {
                "用于打开或上传与软件功能相关的文件"
            }
            else -> {
                ""
            }
        }

    }
}
