package com.lornetix.model.domain

import androidx.annotation.DrawableRes

/**
 * 个人中心功能入口
 */
data class ModuleInfo(
    @DrawableRes val pic: Int,
    val title: String
)
