package com.lornetix.model

/**
 * 检测
 * @param onOffice 是否在总部 0 不在 1 在
 */
data class DetectionInfo(val onOffice: Int, val dispatchStatus: Int)
