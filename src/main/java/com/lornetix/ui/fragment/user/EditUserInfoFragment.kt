/*
 * Shows a driver's personal record and the review state of each of their documents, and opens a
 * web page for each document when its row is tapped. initialize picks which rows are visible for
 * the cached driver's business type. needRefreshData asks the view model to load the record, and
 * observerData receives it through the personalUserInfo live data. On each loaded record,
 * observerData fills the text fields, sets every status label through statusText, and binds the
 * row click handlers to that record.
 */
package com.lornetix.ui.fragment.user

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentEditUserInfoBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.util.Caches
import com.lornetix.util.StringReplaceUtil
import com.lornetix.viewmodel.MainViewModel

/**
 * The binding and view model types given here supply the layout fields and the personalUserInfo
 * loader used below.
 */
class EditUserInfoFragment : AppFragment<FragmentEditUserInfoBinding, MainViewModel>() {

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "个人信息")

        // A business type of "3" hides the online licence, online transport, compulsory insurance
        // and commercial insurance rows and keeps the taxi card row. Any other value, or no cached
        // driver info, hides only the taxi card row.
        if(Caches.getDriverInfo()?.driverBusinessType == "3") {
            binding.layoutOnline.visibility = View.GONE
            binding.layoutOnlineTrans.visibility = View.GONE
            binding.layoutInsur.visibility = View.GONE
            binding.layoutSinsur.visibility = View.GONE
        }else {
            binding.layoutTaxiCard.visibility = View.GONE
        }
    }

    override fun needRefreshData() {
        // The result is not returned here. It arrives asynchronously through the personalUserInfo
        // live data that observerData watches.
        viewModel.personalUserInfo()
    }

    override fun observerData() {
        viewModel.personalUserInfo.observe(this) {
            // Only a success handler is passed, so the fields are filled only for records that
            // parseState hands to it.
            parseState(it, { info ->
                binding.tvCity.text = info?.cityName
                // Kotlin string templates print a null part as the text "null", so a missing
                // surname or given name shows up literally.
                binding.tvName.text = "${info?.lastName}${info?.realName}"
                binding.tvCardNum.text = StringReplaceUtil.idCardReplaceWithStar(info?.cardNum)
                // A missing status falls back to 1, which statusText renders as an empty label.
                statusText(info?.cardStatus?:1, binding.btnCard)
                statusText(info?.licenseStatus?:1, binding.btnLicense)
                statusText(info?.drivingStatus?:1, binding.btnDriver)
                statusText(info?.qinsurStatus?:1, binding.btnInsur)
                statusText(info?.sinsurStatus?:1, binding.btnSinsur)
                statusText(info?.licenseOnlineStatus?:1, binding.btnOnline)
                statusText(info?.onlineTransStatus?:1, binding.btnOnlineTrans)
                statusText(info?.taxiStatus?:1, binding.btnTaxiCard)

                // 身份证
                binding.layoutCard.notFastClick {
                    // The click handlers below capture this emission's info. The driver id,
                    // document status and current access token are built into the page URL when
                    // the row is tapped.
                    BrowserActivity.open(mActivity, "https://h5.fleet-portal.example/#/pages/view/shenfenzheng?userId=${info?.driverId}&phoneType=2&tenantId=50&status=${info?.cardStatus}&accessToken=${Caches.getAccessToken()}", "身份证")
                }
                // 驾驶证
                binding.layoutLicense.notFastClick {
                    BrowserActivity.open(mActivity, "https://h5.fleet-portal.example/#/pages/view/jiashizheng?userId=${info?.driverId}&phoneType=2&tenantId=50&status=${info?.licenseStatus}&accessToken=${Caches.getAccessToken()}", "驾驶证")
                }
                // 行驶证
                binding.layoutDriver.notFastClick {
                    "EditUserInfoFragment.observerData:https://h5.fleet-portal.example/#/pages/view/xingshizheng?userId=${info?.driverId}&phoneType=2&tenantId=50&status=${info?.drivingStatus}".apply {
                        println(this)  }
                    BrowserActivity.open(mActivity, "https://h5.fleet-portal.example/#/pages/view/xingshizheng?userId=${info?.driverId}&phoneType=2&tenantId=50&status=${info?.drivingStatus}&accessToken=${Caches.getAccessToken()}", "行驶证")
                }
                // 交强险
                binding.layoutInsur.notFastClick {
                    // Statuses 2, 4 and 5 mean the vehicle licence is not yet approved, and the
                    // insurance page is gated on it. For example, drivingStatus 4 shows the toast,
                    // while 1, 3 or null opens the page.
                    if(info?.drivingStatus == 2 || info?.drivingStatus == 4 || info?.drivingStatus == 5) {
                        Toast.makeText(requireActivity(), "行驶证审核未通过，请先通过行驶证审核", Toast.LENGTH_SHORT).show()
                    }else
                        BrowserActivity.open(mActivity, "https://h5.fleet-portal.example/#/pages/view/jiaoqiangxian?userId=${info?.driverId}&phoneType=2&tenantId=50&status=${info?.qinsurStatus}&accessToken=${Caches.getAccessToken()}", "交强险")
                }
                // 商业险
                binding.layoutSinsur.notFastClick {
                    // Uses the same vehicle licence gate as the compulsory insurance row.
                    if(info?.drivingStatus == 2 || info?.drivingStatus == 4 || info?.drivingStatus == 5) {
                        Toast.makeText(requireActivity(), "行驶证审核未通过，请先通过行驶证审核", Toast.LENGTH_SHORT).show()
                    }else
                        BrowserActivity.open(mActivity, "https://h5.fleet-portal.example/#/pages/view/shangyexian?userId=${info?.driverId}&phoneType=2&tenantId=50&status=${info?.sinsurStatus}&accessToken=${Caches.getAccessToken()}", "商业险")
                }
                // 网约车驾驶证
                binding.layoutOnline.notFastClick {
                    // The online ride licence is gated on the driving licence status
                    // (licenseStatus) rather than the vehicle licence status.
                    if(info?.licenseStatus == 2 || info?.licenseStatus == 4 ||info?.licenseStatus == 5) {
                        Toast.makeText(requireActivity(), "驾驶证未审核通过，请先通过驾驶证审核", Toast.LENGTH_SHORT).show()
                    }else
                        BrowserActivity.open(mActivity, "https://h5.fleet-portal.example/#/pages/view/wyjiashizheng?userId=${info?.driverId}&phoneType=2&tenantId=50&status=${info?.licenseOnlineStatus}&accessToken=${Caches.getAccessToken()}", "网约车驾驶证")
                }
                // 网约车运输证
                binding.layoutOnlineTrans.notFastClick {
                    // The online transport certificate is gated on the vehicle licence status,
                    // like the insurance rows.
                    if(info?.drivingStatus == 2 || info?.drivingStatus == 4 ||info?.drivingStatus == 5) {
                        Toast.makeText(requireActivity(), "行驶证审核未通过，请先通过行驶证审核", Toast.LENGTH_SHORT).show()
                    }else
                        BrowserActivity.open(mActivity, "https://h5.fleet-portal.example/#/pages/view/wyyunshuzheng?userId=${info?.driverId}&phoneType=2&tenantId=50&status=${info?.onlineTransStatus}&accessToken=${Caches.getAccessToken()}", "网约车运输证")
                }
                // 监督卡
                binding.layoutTaxiCard.notFastClick {
                    BrowserActivity.open(mActivity, "https://h5.fleet-portal.example/#/pages/view/taxi?userId=${info?.driverId}&phoneType=2&tenantId=50&status=${info?.taxiStatus}&accessToken=${Caches.getAccessToken()}", "监督卡")
                }
            })
        }
    }

    /**
     * Maps a document status code to the label text and colour. Codes 2, 3 and 5 show red labels,
     * 4 shows a grey one, and 1 or any unknown code clears the text without touching the colour.
     */
    private fun statusText(status: Int, view: TextView) {
        when(status) {
            1 -> {
                view.text = ""
            }
            2 -> {
                view.text = "补充"
                view.setTextColor(Color.parseColor("#FF5555"))
            }
            3 -> {
                view.text = "证件到期"
                view.setTextColor(Color.parseColor("#FF5555"))
            }
            4 -> {
                view.text = "审核中"
                view.setTextColor(Color.parseColor("#999999"))
            }
            5 -> {
                view.text = "审核失败"
                view.setTextColor(Color.parseColor("#FF5555"))
            }
            else -> {
                // Covers unexpected codes, so a new server value shows a blank label instead of
                // failing.
                view.text = ""
            }
        }
    }

}
