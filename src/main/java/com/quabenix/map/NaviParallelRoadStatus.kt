/*
 * Two groups of three states, one for roads and one for elevated roads, each starting with a NONE
 * value.
 */
package com.quabenix.map

/**
 * 主辅路、高架上下的状态
 */
enum class NaviParallelRoadStatus {
    NONE_ROAD,
    ON_MAIN_ROAD,
    ON_SUB_ROAD,
    NONE_ELEVATE,
    ON_MAIN_ELEVATE,
    ON_SUB_ELEVATE
}
