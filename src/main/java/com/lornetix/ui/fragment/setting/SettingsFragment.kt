/*
 * Builds the settings screen: it sets the toolbar, fills the cache-size and version labels, and
 * wires each row either to a navigation destination or to a confirmation dialog. A confirmed cache
 * clear re-reads the size through setCacheSize, but only if clearing succeeded. A confirmed logout
 * finishes every activity in ActivityStack, stops location tracking and both services, clears
 * Caches, and then opens LoginActivity. The unsubscribe state lives in Caches.logOut, where "1"
 * shows the under-review label and stops the dialog from opening again.
 */
package com.lornetix.ui.fragment.setting

import android.widget.Toast
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.ActivityStack
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentSettingsBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.manager.TrackManager
import com.lornetix.service.RecordService
import com.lornetix.service.SocketService
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.dialog.BottomAlertDialog
import com.lornetix.ui.dialog.UnSubscribeDialog
import com.lornetix.util.CacheUtil
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import com.tencent.bugly.beta.Beta
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.stopService

/**
 * 说明：设置页
 *
 */
class SettingsFragment : AppFragment<FragmentSettingsBinding, MainViewModel>() {


    /**
     * Runs once per setup, so the cache size and version text are read only here and after a cache
     * clear; notFastClick wraps every handler.
     */
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "设置")
        setCacheSize()
        loadUpgradeInfo()
        binding.rlAbout.notFastClick {
            navi(R.id.aboutFragment)
        }
        binding.rlPermission.notFastClick {
            navi(R.id.helpFragment)
        }

        binding.rlEditPhone.notFastClick { navi(R.id.editPhoneFragment) }
        //清空缓存
        binding.rlClearCache.notFastClick {
            BottomAlertDialog.Builder()
                .setTitle("清理缓存")
                .setMessage("是否清空缓存?")
                .setPositiveButton("确定").show(childFragmentManager)
                .onPositive {
                    // On a false result there is no toast and the size label keeps its old value.
                    if (CacheUtil.clearAllCache(requireContext())) {
                        Toast.makeText(requireActivity(), "清除缓存成功", Toast.LENGTH_SHORT).show()
                        setCacheSize()
                    }
                }
        }

        //登出按钮
        binding.btnLogout.notFastClick {
            BottomAlertDialog.Builder()
                .setTitle("退出登录")
                .setMessage("是否退出当前登录账号?")
                .setPositiveButton("确定").show(childFragmentManager)
                .onPositive {
                    // The order matters: activities and background work end first, and Caches is
                    // cleared before LoginActivity starts, so the new screen sees the cleared
                    // state.
                    ActivityStack.instance.finishAllActivity()
                    TrackManager.stopLocation()
                    stopService<RecordService>()
                    stopService<SocketService>()
                    Caches.clear()
                    startActivity<LoginActivity>()
                }

        }

        binding.rlVersionUpdate.notFastClick {
        }
        //安全
        binding.rlSafe.notFastClick {
        }
        // Only the exact value "1" shows the review text; any other or unset value leaves the
        // label blank.
        if (Caches.logOut == "1") {
            binding.tvLogout.text = "审核中"
        } else {
            binding.tvLogout.text = ""
        }
        binding.rlUnsubscribe.notFastClick {
            // Once the flag is "1", taps do nothing, so the request cannot be sent again from this
            // screen.
            if (Caches.logOut != "1") {
                UnSubscribeDialog.newInstance().onPositive {
                    // The flag and the label are set together, so this screen matches what
                    // initialize shows on a later visit.
                    Caches.logOut = "1"
                    binding.tvLogout.text = "审核中"
                }.show(childFragmentManager)
            }
        }
    }

    /**
     * 设置缓存大小
     */
    fun setCacheSize() {
        // Any exception from getTotalCacheSize becomes a failure message, so the label always gets
        // some text.
        binding.tvCacheSize.text = try {
            CacheUtil.getTotalCacheSize(requireContext())
        } catch (e: Exception) {
            "获取缓存信息失败"
        }
    }


    /**
     * 加载升级信息
     */
    private fun loadUpgradeInfo() {
        // When Beta returns null, the installed versionName is shown, so "1.2.0" gives "当前版本
        // V1.2.0 "; any non-null result shows the update prompt instead.
        val upgradeInfo = Beta.getUpgradeInfo()
        if (null == upgradeInfo) {
            val packageInfo =
                requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            binding.tvVersion.text = String.format("当前版本 V%s ", packageInfo.versionName)
        } else {
            binding.tvVersion.text = "有新版本可用,点击更新"
        }
    }
}
