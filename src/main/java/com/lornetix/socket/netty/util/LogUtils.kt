/*
 * Wraps Android Log for debug and error lines, logs JSON text with indentation and formats the
 * current clock time.
 */
package com.lornetix.socket.netty.util

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogUtils {

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    /**
     * Logs the text indented when it is a JSON object or array, as it is otherwise.
     */
    fun printJson(tag: String, json: String?) {
        // The choice rests on the first non-blank character: "{" is parsed as an object and "[" as
        // an array, each indented four spaces. Text that fails to parse, or starts otherwise, is
        // logged as given, and null is logged as "null".
        val text = try {
            when {
                json == null -> "null"
                json.trim().startsWith("{") -> JSONObject(json).toString(4)
                json.trim().startsWith("[") -> JSONArray(json).toString(4)
                else -> json
            }
        } catch (e: JSONException) {
            json
        }
        Log.d(tag, text ?: "null")
    }

    /**
     * 当前时间 HH:mm:ss
     */
    fun getDateTime(): String = SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(Date())
}
