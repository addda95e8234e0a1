package com.lornetix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 司机服务标签
@Parcelize
data class CharteredDriverLabel(val name: String?, val id: String?, var isCheck: Boolean = false) : Parcelable
