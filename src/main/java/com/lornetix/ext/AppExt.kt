/*
 * Gathers app-wide helpers: a phone-number pattern, a service-number request answered through a
 * callback, GPS and microphone checks, a coroutine shortcut for ViewModels, a floating window that
 * brings an activity back, a Uri-to-cache copier, and distance formatting. Only the
 * floating-window code shares state. It uses the tag "backgroundWindow" both to replace an earlier
 * window and to close it when an event arrives. In toKm, 1234 meters becomes ("1.2", kilometers),
 * with the decimal separator taken from the default locale.
 */
package com.lornetix.ext

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.OpenableColumns
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hjq.window.EasyWindow
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.mmkvDecodeString
import com.lornetix.R
import com.lornetix.network.APP_SERVICE
import com.lornetix.network.ApiResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 可拨打的号码：数字与连字符，可带 + 前缀，如 "110"、"400-800-8888"、"13812345678"
 */
fun String.isDialedNumber(): Boolean = Regex("^\\+?\\d[\\d-]{1,18}\\d$").matches(this)

/**
 * 客服电话；回调 (成功, 号码或错误信息)
 */
fun serviceTelPhone(routeId: String = "", callback: (Boolean, String?) -> Unit) {
    // The request sends the stored lastAdCode, or an empty string when none is stored, and runs
    // asynchronously.
    APP_SERVICE.serviceTelPhone(mmkvDecodeString("lastAdCode") ?: "", routeId)
        .enqueue(object : Callback<ApiResponse<String>> {
            override fun onResponse(call: Call<ApiResponse<String>>, response: Response<ApiResponse<String>>) {
                val body = response.body()
                // Success requires a body whose code is 200, and its data may still be null. A
                // missing body gives false with null, and any other code passes the server's msg.
                if (body?.code == 200) callback(true, body.data) else callback(false, body?.msg)
            }

            override fun onFailure(call: Call<ApiResponse<String>>, t: Throwable) {
                // Network failures drop the Throwable, so callers cannot tell them apart from a
                // response with no body.
                callback(false, null)
            }
        })
}

/**
 * GPS 是否开启
 */
fun Fragment.isOpenedGps(): Boolean = isGpsEnabled(requireContext())

/**
 * Only the GPS provider is checked, so network-only location reports false.
 */
internal fun isGpsEnabled(context: Context): Boolean =
    (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)

/**
 * 麦克风权限是否已授予
 */
fun Fragment.isOpenedAudioPermissions(): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED

/**
 * The Job is cancelled with viewModelScope when the ViewModel is cleared.
 */
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

/**
 * 应用退到后台时的悬浮窗，点击回到应用；收到 background_window_event 2 时关闭
 */
fun showGlobalWindow(application: Application, activity: Activity) {
    // Cancelling by tag first means repeated calls leave at most one window.
    EasyWindow.cancelByTag("backgroundWindow")
    EasyWindow.with(application)
        .setTag("backgroundWindow")
        .setContentView(R.layout.background_window)
        .setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        .setOnClickListener { window, _ ->
            window.cancel()
            // REORDER_TO_FRONT brings an existing instance of that activity class to the front
            // instead of stacking a new one.
            activity.startActivity(
                Intent(application, activity.javaClass)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
        }
        .show()
    // Without a LifecycleOwner, no observer is registered, and only a new call or another cancel
    // removes the window.
    if (activity is LifecycleOwner) {
        LiveEventBus.get("background_window_event", Int::class.java).observe(activity) {
            // Only the value 2 closes the window. Every other value is ignored.
            if (it == 2) EasyWindow.cancelByTag("backgroundWindow")
        }
    }
}

/**
 * 把 content Uri 的内容复制到缓存目录中的文件
 */
fun Uri.toFile(context: Context): File {
    // File Uris are returned without copying. A null path throws here.
    if (scheme == "file") return File(path!!)
    // The query yields null, no row or a null name in some cases. The fallback then is file_
    // followed by the current milliseconds.
    val name = context.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
        ?: "file_${System.currentTimeMillis()}"
    // File(name).name keeps only the last path segment, and an existing file with that name is
    // overwritten.
    val file = File(context.cacheDir, File(name).name)
    // A null stream throws through the !!, and use closes both streams even when the copy fails.
    context.contentResolver.openInputStream(this)!!.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file
}

/**
 * 米 → (数值, 单位)：不足 1000 米为 ("800", "米")，否则为 ("1.2", "公里")
 */
fun Int.toKm(): Pair<String, String> =
    if (this < 1000) Pair(toString(), "米") else Pair(String.format("%.1f", this / 1000.0), "公里")
