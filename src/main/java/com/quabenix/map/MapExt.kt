/*
 * Converts between AMap's LatLng and LatLonPoint and "lat,lng" strings, and opens AMap's route
 * planner through a deep link. It also turns AMap error codes into Chinese messages, formats
 * metres and copies asset files to disk. The string parsers return null instead of throwing on bad
 * input, and the LatLonPoint conversions pass through LatLng.
 */
package com.quabenix.map

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.widget.Toast
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import java.io.File

/**
 * "lat,lng" 字符串转为 LatLng，不是两个数字时为 null
 */
fun String?.toLatLng(): LatLng? {
    // split keeps empty parts, so "30," has two parts and then fails the number check, while
    // "30,120,5" fails the size check.
    val parts = this?.split(",") ?: return null
    if (parts.size != 2) return null
    // Each part is trimmed first, so " 39.9 , 116.4 " parses.
    val lat = parts[0].trim().toDoubleOrNull() ?: return null
    val lng = parts[1].trim().toDoubleOrNull() ?: return null
    return LatLng(lat, lng)
}

fun LatLonPoint.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * "lat,lng" 字符串转为 LatLonPoint，不是两个数字时为 null
 */
fun String?.toPoint(): LatLonPoint? = toLatLng()?.toPoint()

fun LatLng.toPoint(): LatLonPoint = LatLonPoint(latitude, longitude)

/**
 * 打开高德地图规划驾车路线；没有起点时高德从当前位置出发，没有终点时不打开
 */
fun Context.startNavigationMap(startName: String?, start: LatLng?, endName: String?, end: LatLng?) {
    end ?: return
    // sourceApplication carries this app's label as the caller name.
    val uri = Uri.parse("amapuri://route/plan/").buildUpon()
        .appendQueryParameter("sourceApplication", applicationInfo.loadLabel(packageManager).toString())
    if (start != null) {
        uri.appendQueryParameter("slat", start.latitude.toString())
            .appendQueryParameter("slon", start.longitude.toString())
            .appendQueryParameter("sname", startName.orEmpty())
    }
    // Start keys are added only when a start exists; the destination keys are always added.
    uri.appendQueryParameter("dlat", end.latitude.toString())
        .appendQueryParameter("dlon", end.longitude.toString())
        .appendQueryParameter("dname", endName.orEmpty())
        // dev 0: the points are in AMap's coordinates; t 0: by car
        .appendQueryParameter("dev", "0")
        .appendQueryParameter("t", "0")
    // setPackage restricts the intent to the AMap app; if it is not installed, startActivity
    // throws ActivityNotFoundException, which is caught below.
    val intent = Intent(Intent.ACTION_VIEW, uri.build())
        .setPackage("com.autonavi.minimap")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "请先安装高德地图", Toast.LENGTH_SHORT).show()
    }
}

/**
 * 高德搜索、路线规划的错误码转为提示文字
 */
fun Int.aMapErrorCode(): String = when (this) {
    // 1000 is the success code. Any code not listed here falls to else, which shows the number,
    // e.g. 2000 gives 未知错误(2000).
    1000 -> "请求正常"
    1001 -> "开发者签名未通过"
    1002 -> "用户Key不正确或过期"
    1003 -> "没有权限使用相应的服务或者请求接口的路径拼写错误"
    1008 -> "MD5安全码未通过验证"
    1009 -> "请求Key与绑定平台不符"
    1012 -> "权限不足，服务请求被拒绝"
    1013 -> "该Key被删除"
    1100 -> "引擎服务响应错误"
    1101 -> "引擎返回数据异常"
    1102 -> "服务端请求链接超时"
    1103 -> "读取服务结果返回超时"
    1200 -> "请求参数非法"
    1201 -> "请求条件中，缺少必填参数"
    1202 -> "服务请求协议非法"
    1203 -> "服务端未知错误"
    1800 -> "服务端新增错误"
    1801 -> "协议解析错误"
    1802 -> "连接超时"
    1803 -> "URL异常"
    1804 -> "未知主机，请检查网络"
    1806 -> "网络连接失败，请检查网络"
    1900 -> "未知错误"
    1901 -> "参数无效"
    1902 -> "IO操作异常"
    1903 -> "空指针异常"
    3000 -> "规划点不在中国陆地范围内"
    3001 -> "规划点附近搜不到路"
    3002 -> "路线计算失败"
    3003 -> "起点终点距离过长"
    else -> "未知错误($this)"
}

/**
 * 米转为 "x.x公里"
 */
fun Float.convertToKilometre(): String = "%.1f公里".format(this / 1000)

/**
 * 把 assets 里的文件复制到目录下，同名覆盖
 */
fun AssetManager.copyToSDCard(fileName: String, directory: File) {
    // mkdirs creates any missing parents and does nothing if the directory already exists.
    directory.mkdirs()
    // fileName is both the asset path and the target name. The output stream truncates an existing
    // file, and use closes both streams even if the copy throws.
    open(fileName).use { input ->
        File(directory, fileName).outputStream().use { input.copyTo(it) }
    }
}
