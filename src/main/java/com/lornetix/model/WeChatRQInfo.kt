/*
 * Holds a single nullable code_url string and has no behavior.
 */
package com.lornetix.model

data class WeChatRQInfo(
    val code_url: String?
)
