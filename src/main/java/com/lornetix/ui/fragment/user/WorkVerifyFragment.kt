/*
 * Runs a five-step readiness check for taking orders (network, GPS, account status, on-duty status
 * and the battery optimization exemption), showing one result every two seconds while a progress
 * bar fills. Network, GPS and battery state are read once when the check button is tapped. Account
 * and duty status come from the view model's detection result: lazyLoadData requests it and
 * observerData stores it in fields. Nested delay callbacks put the steps in order. Settings links
 * and buttons next to failed items send the user to fix them.
 */
package com.lornetix.ui.fragment.user

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.View
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.network.util.NetworkUtil
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWorkVerifyBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.naviPopUpTo
import com.lornetix.viewmodel.MainViewModel
import org.jetbrains.anko.setTextColorResource

class WorkVerifyFragment:AppFragment<FragmentWorkVerifyBinding, MainViewModel>()  {
    //网络状态
    private var isNetWork:Boolean=false
    //定位状态
    private var isOpened:Boolean=false
    //账号状态
    private var isDispatch:Int=1
    //上班状态
    private var isOnOffice:Int=0
    //后台运行权限
    private var isBackgroundService:Boolean=false
    //进度
    private var pro=0


    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "听单检测")

        // All three device checks are read here, before any delay, so the results shown reflect
        // the moment of the tap and not the moment each row appears.
        binding.btnVerify.notFastClick {
            isNetWork=NetworkUtil.isNetworkAvailable(requireContext())

            // 获取LocationManager实例
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider counts; if just network location is enabled, the row still
            // shows location as off.
            isOpened=locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            isBackgroundService=checkFloatPermission()
            // Resetting progress, hiding the result icons and hiding the button lets "重新检测" rerun
            // from 0%. It also keeps a second run from starting mid-sequence.
            pro=0
            binding.tvWorkPro.text="开始检测"
            binding.tvWorkPro.setTextColorResource(R.color.colorOrange)
            binding.btnVerify.visibility=View.GONE
            binding.tvTip.visibility=View.GONE
            binding.workProgress.progress=pro
            binding.ivNetType.visibility=View.GONE
            binding.ivLocationType.visibility=View.GONE
            binding.ivAccountType.visibility=View.GONE
            binding.ivWorkType.visibility=View.GONE
            binding.ivServiceType.visibility=View.GONE
            binding.proNet.visibility=View.VISIBLE
            binding.tvNetTip.text="检测中···"

            // Each step schedules the next inside its own callback, so rows appear two seconds
            // apart and the full run takes about ten seconds.
            delay(2000) {
                binding.proNet.visibility=View.GONE
                binding.ivNetType.visibility=View.VISIBLE
                binding.ivNetType.isEnabled=isNetWork
                binding.tvNetSetting.visibility=if(isNetWork) View.GONE else View.VISIBLE
                binding.tvNetTip.text=if(isNetWork) "网络连接正常！" else "网络连接异常！请检查数据流量是否开启"

                pro+=20
                binding.workProgress.progress=pro
                binding.tvWorkPro.text="检测中\n$pro%"

                binding.proLocation.visibility=View.VISIBLE
                binding.tvLocationTip.text="检测中···"

                delay(2000) {
                    binding.proLocation.visibility=View.GONE
                    binding.ivLocationType.visibility=View.VISIBLE
                    binding.ivLocationType.isEnabled=isOpened
                    binding.tvLocationSetting.visibility=if(isOpened) View.GONE else View.VISIBLE
                    binding.tvLocationTip.text=if(isOpened) "定位状态正常！" else "定位状态异常！请开启定位服务"

                    pro+=20
                    binding.workProgress.progress=pro
                    binding.tvWorkPro.text="检测中\n$pro%"

                    binding.proAccount.visibility=View.VISIBLE
                    binding.tvAccountTip.text="检测中···"

                    delay(2000) {
                        binding.proAccount.visibility=View.GONE
                        binding.ivAccountType.visibility=View.VISIBLE
                        // Whatever isDispatch holds when this callback runs is shown. If detection
                        // has not returned yet, the default of 1 is used.
                        binding.ivAccountType.isEnabled=isDispatch==1
                        binding.tvAccountTip.text=if(isDispatch==1) "账号状态正常！" else "账号状态异常！当前处于封禁状态"

                        pro+=20
                        binding.workProgress.progress=pro
                        binding.tvWorkPro.text="检测中\n$pro%"

                        binding.proWork.visibility=View.VISIBLE
                        binding.tvWorkTip.text="检测中···"

                        delay(2000) {
                            binding.proWork.visibility=View.GONE
                            binding.ivWorkType.visibility=View.VISIBLE
                            // The shortcut to start taking orders appears only when the duty
                            // status is not 1.
                            binding.btnWork.visibility=if(isOnOffice==1)View.GONE else View.VISIBLE
                            binding.ivWorkType.isEnabled=isOnOffice==1
                            binding.tvWorkTip.text=if(isOnOffice==1) "听单功能正常！" else "您已停止听单，请前往听单操作"

                            pro+=20
                            binding.workProgress.progress=pro
                            binding.tvWorkPro.text="检测中\n$pro%"

                            binding.proService.visibility=View.VISIBLE
                            binding.tvServiceTip.text="检测中···"

                            delay(2000) {
                                binding.proService.visibility=View.GONE
                                binding.ivServiceType.visibility=View.VISIBLE

                                binding.btnService.visibility=if(isBackgroundService) View.GONE else View.VISIBLE
                                binding.ivServiceType.isEnabled=isBackgroundService
                                binding.tvServiceTip.text=if(isBackgroundService) "您已允许司机端在后台始终运行！" else "您未允许司机端在后台始终运行，请开启"

                                // After the fifth step pro reaches 100. The label switches to a
                                // done message instead of a percentage, and the button comes back
                                // for another run.
                                pro+=20
                                binding.workProgress.progress=pro
                                binding.tvWorkPro.text="检测完成"
                                binding.btnVerify.visibility=View.VISIBLE
                                binding.btnVerify.text="重新检测"
                            }
                        }
                    }
                }
            }
        }

        binding.tvNetSetting.notFastClick {
            openNetworkSettings()
        }

        binding.tvLocationSetting.notFastClick {
            openGpsSettings()
        }

        binding.btnService.notFastClick {
            checkBatteryOptimizations()
        }

        binding.btnWork.notFastClick {
            // Goes to the intercity or the express driver screen, depending on which lambda
            // business invokes.
            business(intercity = {
                naviPopUpTo(R.id.intercityDriverFragment)
            }, express = {
                naviPopUpTo(R.id.expressDriverFragment)
            })
        }
    }


    /**
     * 判断App是否已忽略电池优化（允许后台运行）
     */
    private fun checkFloatPermission(): Boolean {
        // Below API 23, Android has no battery optimization exemption, so the check counts as
        // passed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.isGranted(requireContext(), Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        } else true
    }
    private fun openGpsSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Only this settings screen is opened with FLAG_ACTIVITY_NEW_TASK; the network settings
        // screen is started without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun openNetworkSettings() {
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }
    /**
     * 请求后台运行权限
     */
    private fun checkBatteryOptimizations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The result of this screen is not read back. The new state only shows after the user
            // runs the check again, because checkFloatPermission is read on each tap.
            XXPermissions.startPermissionActivity(
                this,
                Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            )
        }
    }

    override fun lazyLoadData() {
        viewModel.detection()
    }

    override fun observerData() {
        viewModel.detectionInfo.observe(this) {
            parseState(it, {result->
                isOnOffice=result?.onOffice?:0
                isDispatch=result?.dispatchStatus?:1
            })
        }
    }


}
