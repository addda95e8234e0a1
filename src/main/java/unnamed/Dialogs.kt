package unnamed

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.utils.ActivityStack
import com.lornetix.app.DriverApp
import com.lornetix.ext.isGpsEnabled
import com.lornetix.ext.openGPSSettings
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.OrderInfo
import com.lornetix.model.params.AlarmRecordParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.dialog.AlertBuilderDialog
import com.lornetix.ui.dialog.PaymentDialog
import kotlinx.coroutines.launch

fun alertDialog(init: AlertBuilderDialog.() -> Unit): AlertBuilderDialog =
    AlertBuilderDialog.newInstance().apply(init)

/**
 * 报警记录：号码与当前位置，不等待结果
 */
fun Fragment.insertAlarmRecord(phone: String) {
    val params = AlarmRecordParams(
        alarmCityCode = mmkvDecodeString("lastAdCode"),
        alarmPoint = mmkvDecodeString("lastLocation").toSwapLatLng(),
        alarmLocation = mmkvDecodeString("lastAddress"),
        alarmPhoneNum = phone
    )
    lifecycleScope.launch {
        runCatching { APP_SERVICE.insertAlarmRecord(params) }
    }
}

/**
 * 登录过期：提示后关闭所有页面并回到登录
 */
fun showTokenFailure() {
    val activity = ActivityStack.instance.findTopActivity()
    if (activity !is FragmentActivity || activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
        toLogin()
        return
    }
    alertDialog {
        title = "提示"
        message = "登录已过期，请重新登录"
        confirmText = "重新登录"
        isCancelable = false
        onConfirm {
            it.dismiss()
            toLogin()
        }
    }.show(activity.supportFragmentManager)
}

private fun toLogin() {
    ActivityStack.instance.finishAllActivity()
    DriverApp.instance.startActivity(
        Intent(DriverApp.instance, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

/**
 * GPS 未开启时，页面可见后提示去设置中开启
 */
fun showOpenGpsDialog(activity: FragmentActivity, owner: LifecycleOwner) {
    owner.lifecycleScope.launchWhenResumed {
        if (isGpsEnabled(activity)) return@launchWhenResumed
        alertDialog {
            title = "提示"
            message = "为了准确获取您的位置并为您派单，请打开GPS定位"
            confirmText = "去开启"
            cancelText = "取消"
            onConfirm {
                it.dismiss()
                activity.openGPSSettings()
            }
            onCancel { it.dismiss() }
        }.show(activity.supportFragmentManager)
    }
}

/**
 * 乘客付款：打开支付方式弹窗
 */
fun Fragment.showPaymentDialog(orderInfo: OrderInfo?) {
    PaymentDialog().apply { arguments = bundleOf("params" to orderInfo) }.show(childFragmentManager)
}
