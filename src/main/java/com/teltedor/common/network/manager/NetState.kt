package com.teltedor.common.network.manager

/**
 * 功能描述：网络状态，isSuccess为true表示网络可用
 */
class NetState(val isSuccess: Boolean = true)
