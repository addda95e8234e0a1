package com.lornetix.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 备注字典项
 */
@Parcelize
data class Remarks(
    var name: String? = null
) : Parcelable
