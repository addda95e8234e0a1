/*
 * Picks the first screen at launch. Rooted devices get a dialog whose button exits the process.
 * Otherwise a fade-in runs, and when it ends the cached agreement and token choose the guide, the
 * login screen or a chain of view-model requests. In that chain each observer starts the next
 * step: auth status, then driver info, then business data, then the main screen. A network error
 * shows a reload button that repeats the failed step.
 */
package com.lornetix.ui.activity

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.lifecycle.Observer
import com.teltedor.common.R
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.parseState
import com.lornetix.app.appViewModel
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityLauncherBinding
import com.lornetix.util.Caches
import com.lornetix.util.RootUtil
import com.lornetix.viewmodel.MainViewModel
import org.jetbrains.anko.alert
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import kotlin.system.exitProcess

class LauncherActivity : AppActivity<ActivityLauncherBinding, MainViewModel>() {
    override fun initialize() {
        // Returning here skips the animation, so none of the launch routing ever runs; the
        // dialog's button ends the process with status 0.
        if (RootUtil.getInstance().isDeviceRooted) {
            alert {
                title = "提示"
                message = "当前软件不支持Root设备"
                positiveButton(android.R.string.yes) {
                    exitProcess(0)
                }
            }.show()
            return
        }
        // Fades the root view from 20% to full opacity over 1500 ms; all routing waits for
        // onAnimationEnd.
        val alpha = AlphaAnimation(0.2f, 1f)
        alpha.duration = 1500
        binding.root.startAnimation(alpha)
        alpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // Agreement is checked before the token, so a device without agreement sees the
                // guide even if a token is cached.
                if (Caches.isAgreementGranted) {
                    if (Caches.accessToken.isNotNullAndEmpty()) {
                        viewModel.driverAuth(Caches.userId)
                    } else {
                        startActivity<LoginActivity>()
                        finish()
                        overridePendingTransition(0, 0)
                    }
                } else {
                    startActivity<GuideActivity>()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    finish()
                }
            }

        })

    }

    override fun observerData() {
        viewModel.driverAuthInfo.observe(this, Observer {
            parseState(it, {
                // A null result falls to the else branch. Status 4 goes on to fetch driver info,
                // while 1 and every other value open different browser pages with the user id and
                // token formatted into the URL, then close this screen.
                when (it?.authStatus) {
                    4 -> {
                        viewModel.driverUserInfo()
                    }
                    1 -> {
                        val url = String.format(H5Config.DRIVER_AUTH, Caches.userId, Caches.accessToken)
                        BrowserActivity.open(this, url, null, false)
                        finish()
                        overridePendingTransition(0, 0)
                    }
                    else -> {
                        val url = String.format(H5Config.DRIVER_IN_AUTH, Caches.userId, Caches.accessToken)
                        BrowserActivity.open(this, url, null, false)
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }
            }, {
                // Each failure rebinds the click, so the button repeats the auth request with the
                // cached user id.
                binding.btnReload.visibility = View.VISIBLE
                binding.btnReload.onClick {
                    viewModel.driverAuth(Caches.userId)
                }
                Toast.makeText(this@LauncherActivity, "网络异常，请稍候重试", Toast.LENGTH_SHORT).show()
            })
        })

        viewModel.driverInfo.observe(this, Observer {
            parseState(it, {
                // Driver info and its query version are cached before business data is requested.
                Caches.driverInfo = it
                Caches.queryVersion = it?.queryVersion
                viewModel.getBusiness()
            }, {
                binding.btnReload.visibility = View.VISIBLE
                binding.btnReload.onClick {
                    viewModel.driverUserInfo()
                }
                Toast.makeText(this@LauncherActivity, "网络异常，请稍候重试", Toast.LENGTH_SHORT).show()
            })
        })

        viewModel.businessInfo.observe(this, Observer {
            parseState(it, {
                it?.let {
                    appViewModel.businessInfo.addAll(it)
                }
            })
            // These calls run after parseState on every emission, so the main screen opens whether
            // or not the business list was added.
            startActivity<MainActivity>()
            finish()
            overridePendingTransition(0, 0)
        })
    }
}
