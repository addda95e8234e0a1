/*
 * Top-level helpers for the driver app: animated navigation and activity launches, dialing,
 * clipboard, money, time and coordinate formatting, price rounding, phone and password checks,
 * event-bus posting and observing, and string masking. Speech and resources come from the
 * DriverApp singleton, and every dial helper clears its foreground flag before the dialer opens.
 * Each `@JvmName` wrapper passes a plain argument on to the extension of the same name. Without
 * its own name, the wrapper would have the same JVM signature as that extension and the two would
 * clash.
 */
package com.lornetix.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.R
import com.teltedor.common.network.state.ResultState
import com.lornetix.app.DriverApp
import com.lornetix.util.SpeechSynthesizer
import com.quabenix.map.toLatLng

import java.text.DecimalFormat
import java.util.regex.Pattern

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 手机号正则
 */
const val REGEX_MOBILE =
    "^(11[0-9]|12[0-9]|13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\\d{8}$"
/**
 * The leading negative lookahead rejects input made only of digits, only of letters, or only of
 * the listed symbols. The rest requires 8 to 20 word characters or symbols, so "12345678" fails
 * and "abc12345" passes.
 */
const val REGEX_PASSWORD = "(?!^(\\d+|[a-zA-Z]+|[~!@#\$%^&*?._]+)\$)^[\\w~!@#\$%^&*?._]{8,20}\$"
/**
 * Speech 播放
 * @param text
 */
fun speak(text: String) {
    SpeechSynthesizer.getInstance(DriverApp.getInstance()).speak(text)
}

/**
 * 请求的数据
 */
fun <T> resultData() = MutableLiveData<ResultState<T>>()

fun resources(): Resources = DriverApp.getInstance().resources

fun Fragment.navi(
    @IdRes id: Int,
    bundle: Bundle? = null
) {
    // The pop animations slide the other way, so going back reverses the forward slide;
    // naviPopUpTo repeats the same four animations.
    val builder = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_left)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_right)
        .setPopExitAnim(R.anim.slide_out_right)
    findNavController().navigate(id, bundle, builder.build())
}

@JvmName("naviOf") fun navi(fragment: Fragment, @IdRes id: Int, bundle: Bundle? = null) = fragment.navi(id, bundle)

fun Fragment.naviPopUpTo(
    @IdRes popId: Int,
    inclusive: Boolean = false,
    bundle: Bundle? = null
) {
    val builder = NavOptions.Builder()
        .setPopUpTo(popId, inclusive)
        .setEnterAnim(R.anim.slide_in_left)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_right)
        .setPopExitAnim(R.anim.slide_out_right)
    // Destination id 0 with popUpTo set makes NavController only pop the back stack to popId,
    // removing popId too when inclusive is true.
    findNavController().navigate(0, bundle, builder.build())
}

@JvmName("naviPopUpToOf") fun naviPopUpTo(fragment: Fragment, @IdRes popId: Int, inclusive: Boolean = false, bundle: Bundle? = null) =
    fragment.naviPopUpTo(popId, inclusive, bundle)

/**
 * 打电话
 * @param phone
 */
fun Activity.callPhone(phone: String) {
    // Marks the app as no longer in the foreground before the dialer takes over. ACTION_DIAL only
    // pre-fills the number, and the user still places the call.
    DriverApp.setForeground(false)
    val uri = Uri.parse("tel:$phone")
    startActivity(Intent(Intent.ACTION_DIAL, uri))
}

fun Fragment.callPhone(phone: String) {
    DriverApp.setForeground(false)
    val uri = Uri.parse("tel:$phone")
    startActivity(Intent(Intent.ACTION_DIAL, uri))
}

/**
 * A null phone becomes an empty string, so the dialer opens with no number.
 */
@JvmName("callPhoneOf") fun callPhone(fragment: Fragment, phone: String?) = fragment.callPhone(phone.orEmpty())

fun Context.callPhone(phone: String) {
    DriverApp.setForeground(false)
    val uri = Uri.parse("tel:$phone")
    startActivity(Intent(Intent.ACTION_DIAL, uri))
}

/**
 * The app name fills the format string's placeholder, e.g. a resource "Welcome to %s" gets the
 * app_name text.
 */
fun Activity.appNameFormat(id: Int) =
    String.format(getString(id), getString(com.lornetix.R.string.app_name))

fun Fragment.appNameFormat(id: Int) =
    String.format(getString(id), getString(com.lornetix.R.string.app_name))

/**
 * 把分为单位的金额转位元
 * @receiver Int
 * @return String
 */
fun Int.formatMoneyString() = String.format("%.2f", this / 100.0f)


/**
 * 验证手机格式
 */
fun isMobile(mobile: String): Boolean {
    // The string must match whole: 11 digits, starting with 1 followed by 1–9, so "13800000000"
    // passes and "10000000000" fails.
    return Pattern.matches(REGEX_MOBILE, mobile)
}

/**
 * 验证密码
 */
fun isPassWord(password: String): Boolean {
    return Pattern.matches(REGEX_PASSWORD, password)
}

/**
 * 把LatLonPoint 转为 逗号分隔的经纬度 字符串
 * @receiver LatLonPoint
 * @return String
 */
fun LatLonPoint.toSwapLatLonPoint(): String {
    // Longitude comes first, the reverse of LatLonPoint's own order.
    return longitude.toString() + "," + latitude.toString()
}

/**
 * 把 "lat,lng" -> "lng,lat"
 * @receiver String
 * @return String
 */
fun String?.toSwapLatLng(): String {
    val lng = toLatLng()
    // If toLatLng returns null, the template prints "null,null".
    return "${lng?.longitude},${lng?.latitude}"
}

/**
 * 把 “lng,lat" 字符串 转为 LatLng 对象
 * @receiver String
 * @return LatLng
 */
fun String.swapToLatLng(): LatLng {
    val list = split(",")
    // Part 1 is latitude and part 0 longitude, e.g. "116.4,39.9" gives LatLng(39.9, 116.4). Fewer
    // than two parts throws IndexOutOfBoundsException, and a non-number throws
    // NumberFormatException.
    return LatLng(list[1].toDouble(), list[0].toDouble())
}

@JvmName("swapToLatLngOf") fun swapToLatLng(lngLat: String) = lngLat.swapToLatLng()

/**
 * 把 “lng,lat" 字符串 转为 LatLonPoint 对象
 * @receiver String
 * @return LatLonPoint
 */
fun String.swapToPoint(): LatLonPoint {
    val list = split(",")
    return LatLonPoint(list[1].toDouble(), list[0].toDouble())
}

@JvmName("swapToPointOf") fun swapToPoint(lngLat: String) = lngLat.swapToPoint()

/**
 * 带金额格式的 手续费/差价类金额数据，保留两位小数
 * @receiver String?
 * @return String
 */
@SuppressLint("SimpleDateFormat")
fun String?.formatMoney(): String {
    val df = DecimalFormat("######0.00")
    // Null becomes "0.00". At least one integer digit and exactly two decimals are kept, e.g.
    // "3.5" gives "3.50". A non-numeric string throws NumberFormatException.
    return df.format(this?.toDouble() ?: 0.0)
}

@SuppressLint("SimpleDateFormat")
fun Double?.formatMoney(): String {
    val df = DecimalFormat("######0.00")
    return df.format(this ?: 0.0)
}

@JvmName("formatMoneyOf") fun formatMoney(money: String?) = money.formatMoney()

@JvmName("formatMoneyOf") fun formatMoney(money: Double?) = money.formatMoney()

/**
 * float类型， 向上保留2位小数
 * @receiver Float
 * @return Float
 */
fun Float.toFloatPrice(): Float {
    // Digits past the thousandths are cut by toInt first, then any nonzero thousandths digit
    // rounds up a cent. For example, 1.125 gives 1125, remainder 5, then 1130, so 1.13, while
    // 1.1209 gives 1120 and stays 1.12. Negative input has a remainder of zero or below, so it is
    // only truncated.
    val value = (this * 1000).toInt()
    val price = value % 10
    return if (price > 0) {
        (value - price + 10) * 1f / 1000f
    } else {
        value * 1f / 1000f
    }
}

/**
 * double类型， 向上保留2位小数
 * @receiver Double
 * @return Double
 */
fun Double.toDoublePrice(): Double {
    // Same rounding as toFloatPrice in double precision, e.g. 2.125 gives 2125, then 2130, so
    // 2.13.
    val value = (this * 1000).toInt()
    val price = value % 10
    return if (price > 0) {
        (value - price + 10) * 1.0 / 1000.0
    } else {
        value * 1.0 / 1000.0
    }
}

/**
 * 带时间格式的 数据，保留小数点1位
 * @receiver String?
 * @return String
 */
@SuppressLint("SimpleDateFormat")
fun String?.formatTime(): String {
    // Keeps one decimal, e.g. "12.36" gives "12.4", and null gives "0.0".
    val df = DecimalFormat("######0.0")
    return df.format(this?.toDouble() ?: 0.0)
}

@JvmName("formatTimeOf") fun formatTime(time: String?) = time.formatTime()

/**
 * Copy text to clipboard
 * @param text String
 */
fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Replaces whatever the clipboard held with this plain text.
    clipboard.text = text
}

@JvmName("copyToClipboardOf") fun copyToClipboard(context: Context, text: String?) = context.copyToClipboard(text.orEmpty())

/**
 * 去第一位和最后一位
 * @receiver String
 * @return String
 */
fun String.toSubFirstLast(): String {
    // Drops the first and last characters, e.g. "[a,b]" gives "a,b". Strings shorter than two
    // characters throw.
    return substring(1, this.length - 1)
}

/**
 * 去最后一位
 * @receiver String
 * @return String
 */
fun String.toSubLast(): String {
    // An empty string throws.
    return substring(0, this.length - 1)
}

/**
 * 手机尾号
 * @receiver String
 * @return String
 */
fun String.toSubLast4(): String {
    // Only strings longer than five characters yield a tail, e.g. "13800001234" gives "1234". Five
    // or fewer give "".
    return if (length > 5) {
        substring(this.length - 4, this.length)
    } else {
        ""
    }
}

public inline fun <reified T : Activity> Fragment.startAnimActivityForResult(
    requestCode: Int,
    vararg params: Pair<String, Any?>
) {
    // Anko turns the pairs into intent extras. The transition is overridden right after the start
    // call so it applies to this launch.
    startActivityForResult(AnkoInternals.createIntent(requireActivity(), T::class.java, params), requestCode)
    requireActivity()
        .overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
}

public inline fun <reified T : Activity> Fragment.startAnimActivity(
    vararg params: Pair<String, Any?>
) {
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)
    requireActivity()
        .overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
}

public inline fun <reified T : Activity> Activity.startAnimActivity(
    vararg params: Pair<String, Any?>
) {
    AnkoInternals.internalStartActivity(this, T::class.java, params)
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
}

public inline fun <reified T : Activity> Activity.startAnimActivityForResult(
    requestCode: Int,
    vararg params: Pair<String, Any?>
) {
    AnkoInternals.internalStartActivityForResult(this, T::class.java, requestCode, params)
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
}

/**
 * Send event
 * @param eventName
 * @param data
 */
inline fun <reified T> sendEvent(eventName: String, data: T) {
    // The event name is the channel key, and any receiveEvent observer on the same name and type
    // gets the data.
    LiveEventBus.get<T>(eventName).post(data)
}

inline fun <reified T> LifecycleOwner.receiveEvent(eventName: String, crossinline action: (T) -> Unit) {
    // Observation is bound to this owner's lifecycle, so the action stops being called once the
    // owner is destroyed.
    LiveEventBus.get(eventName, T::class.java).observe(this, Observer {
        action(it)
    })
}

/**
 * 检查服务是否开启
 * @receiver Context
 * @param className String?
 * @return Boolean
 */
fun Context.isServiceRunning(className: String?): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Looks at no more than 30 running services. Since Android O this call returns only the
    // caller's own services.
    val services = am.getRunningServices(30)
    var serviceMain = ""
    if (services.size <= 0) {
        return false
    }
    for (i in services.indices) {
        Log.e("serviceName：", services[i].service.className)
        // Matches by substring, so "LocationService" also matches "MyLocationService". A null
        // className throws here through `!!`.
        if (services[i].service.className.contains(className!!)) {
            serviceMain = services[i].service.className
            break
        }
    }
    return serviceMain.isNotEmpty()
}

fun <F : Fragment> AppCompatActivity.getFragment(fragmentClass: Class<F>): F? {
    // Assumes the activity's first fragment is the NavHostFragment. An empty list throws
    // NoSuchElementException and any other type throws ClassCastException. Only the host's child
    // fragments are searched, and the first instance of fragmentClass or a subclass is returned.
    val fr = (supportFragmentManager.fragments.first() as NavHostFragment)
        .childFragmentManager.fragments
    fr.forEach {
        if (fragmentClass.isAssignableFrom(it.javaClass)) {
            return it as F
        }
    }
    return null
}

/**
 * 开启GPS进入设置页面开启
 */
fun Activity.openGPSSettings() {
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

/**
 * 跳转设置
 * @receiver Activity
 */
fun Activity.openSettings() {
    startActivity(
        Intent(Settings.ACTION_SETTINGS)
    )
}

/**
 * Keeps text before start and from end on, and puts one replaceChar per removed character, e.g.
 * "13812345678".replaceAction(3, 7, "*") gives "138****5678". Needs 0 ≤ start ≤ end ≤ length, or
 * substring throws.
 */
fun String.replaceAction(start: Int, end: Int, replaceChar: String): String {
    val s1 = this.substring(0, start)
    val s = this.substring(start, end)
    var s2 = this.substring(end, this.length)
    var replace = ""
    (1..s.length).forEach {
        replace += replaceChar
    }
    return s1 + replace + s2
}
