/*
 * Thin wrappers over the default MMKV instance. mmkvEncode picks the encode overload by the
 * value's runtime type, and each decode function returns its default when the key holds nothing.
 */
package com.teltedor.common.ext

import com.tencent.mmkv.MMKV

/**
 * 功能描述：默认MMKV的存取，null值删除该key
 */
fun mmkvEncode(key: String, value: Any?) {
    val kv = MMKV.defaultMMKV()
    // Only null, String, Int, Long and Boolean are stored; Float, Double and every other type
    // throw IllegalArgumentException.
    when (value) {
        // The cast selects the String overload among encode's several reference-type overloads.
        null -> kv.encode(key, null as String?)
        is String -> kv.encode(key, value)
        is Int -> kv.encode(key, value)
        is Long -> kv.encode(key, value)
        is Boolean -> kv.encode(key, value)
        else -> throw IllegalArgumentException("mmkvEncode: ${value.javaClass} is not supported")
    }
}

fun mmkvDecodeString(key: String, defaultValue: String? = null): String? =
    MMKV.defaultMMKV().decodeString(key, defaultValue)

/**
 * Uses the receiver string as the key, with a null default.
 */
fun String.mmkvDecodeString(): String? = mmkvDecodeString(this)

fun mmkvDecodeInt(key: String, defaultValue: Int = 0): Int = MMKV.defaultMMKV().decodeInt(key, defaultValue)

fun mmkvDecodeLong(key: String, defaultValue: Long = 0L): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)

fun mmkvDecodeBoolean(key: String, defaultValue: Boolean = false): Boolean =
    MMKV.defaultMMKV().decodeBool(key, defaultValue)
