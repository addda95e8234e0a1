/*
 * Builds a permission settings screen where most rows open a system page and a switch mirrors the
 * current grant state. On startup each switch is set once from XXPermissions.isGranted, and after
 * the user leaves a permission page the onGranted or onDenied callback sets it again. The
 * auto-start and high-power rows open settings pages without a switch, and the tutorial link
 * navigates to the whitelist guide destination.
 */
package com.lornetix.ui.fragment.setting

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.text.Html
import android.widget.Toast
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHelpBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.util.WhitelistUtil

class HelpFragment : AppFragment<FragmentHelpBinding, BaseViewModel>() {
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "权限设置")


        // Delegates to WhitelistUtil; no grant state is read for this row.
        binding.btnBackgroundService.notFastClick {
            WhitelistUtil.startToAutoStartSetting(requireContext())
        }

        binding.btnPowerMode.notFastClick {
            // Opens the system list of apps allowed to run in high power mode
            try {
                // Targets the Settings activity by its explicit component name. If a device's
                // settings app lacks it, startActivity throws, and the catch shows an
                // incompatible-system toast instead.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val cn = ComponentName.unflattenFromString("com.android.settings/.Settings\$HighPowerApplicationsActivity")
                intent.component = cn
                requireContext().startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(requireActivity(), "不兼容的系统", Toast.LENGTH_SHORT).show()
            }

        }

        binding.btnBatteryOptimizations.notFastClick {
            // The ignore-battery-optimizations request exists only from API 23, so older devices
            // get no action; checkBatteryOptimizations shows them as on and disabled.
            if (Build.VERSION.SDK_INT < 23) {
                return@notFastClick
            }
            // The callbacks set the switch to the new state but leave it enabled, unlike the
            // startup check, which disables it once granted.
            XXPermissions.startPermissionActivity(this, Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, object : OnPermissionPageCallback {
                override fun onGranted() {
                    binding.switchBatteryOptimizations.isChecked = true
                }

                override fun onDenied() {
                    binding.switchBatteryOptimizations.isChecked = false
                }
            })

        }
        // Each check runs right after its click handler is set, so the switches show the grant
        // state when the screen opens.
        checkBatteryOptimizations()


        binding.btnNotifyService.notFastClick {
            XXPermissions.startPermissionActivity(this, Permission.NOTIFICATION_SERVICE, object : OnPermissionPageCallback {
                override fun onGranted() {
                    binding.switchNotifyService.isChecked = true
                }

                override fun onDenied() {
                    binding.switchNotifyService.isChecked = false
                }
            })
        }
        checkNotifyPermission()


        binding.btnLocationService.notFastClick {
            XXPermissions.startPermissionActivity(this, Permission.ACCESS_FINE_LOCATION, object : OnPermissionPageCallback {
                override fun onGranted() {
                    binding.switchLocationService.isChecked = true
                }

                override fun onDenied() {
                    binding.switchLocationService.isChecked = false
                }
            })
        }
        checkLocationPermission()


        binding.btnFloatService.notFastClick {
            XXPermissions.startPermissionActivity(this, Permission.SYSTEM_ALERT_WINDOW, object : OnPermissionPageCallback {
                override fun onGranted() {
                    binding.switchFloatService.isChecked = true
                }

                override fun onDenied() {
                    binding.switchFloatService.isChecked = false
                }
            })
        }
        checkOverlayPermission()

        // The font tag colors only the second phrase, but the click listener covers the whole text
        // view.
        binding.tvTutorials.text = Html.fromHtml("不会设置? <font color='#FF8D31'>点我查看教程</font>")

        binding.tvTutorials.notFastClick {
            navi(R.id.whitelistGuideFragment)
        }
    }

    private fun checkNotifyPermission() {
        binding.switchNotifyService.isChecked = XXPermissions.isGranted(requireContext(), Permission.NOTIFICATION_SERVICE)
    }

    private fun checkLocationPermission() {
        binding.switchLocationService.isChecked = XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION)
    }

    private fun checkOverlayPermission() {
        binding.switchFloatService.isChecked = XXPermissions.isGranted(requireContext(), Permission.SYSTEM_ALERT_WINDOW)
    }

    /**
     * Below API 23 the switch is forced on and disabled. Otherwise it is enabled only while the
     * exemption is missing: granted gives checked and disabled, and not granted gives unchecked
     * and enabled.
     */
    private fun checkBatteryOptimizations() {
        if (Build.VERSION.SDK_INT < 23) {
            binding.switchBatteryOptimizations.isChecked = true
            binding.switchBatteryOptimizations.isEnabled = false
        } else {
            val batteryPermission = XXPermissions.isGranted(requireContext(), Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            binding.switchBatteryOptimizations.isChecked = batteryPermission
            binding.switchBatteryOptimizations.isEnabled = !batteryPermission
        }
    }
}
