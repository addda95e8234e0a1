/*
 * Lets the driver fill in one charter order for a passenger (product, hours, departure time, start
 * and end, phone and price) in a single CharterOneselfParams and submits it through
 * CharteredViewModel. The start defaults to the first located position. Picking an address opens
 * SearchAddressActivity with request code 101 or 102, and onActivityResult writes the result into
 * the matching fields. On success it moves to charteredCodeFragment with the order id and the
 * entered price; on failure it shows the error, and in both cases the confirm button stops its
 * progress.
 */
package com.lornetix.ui.fragment.chartered

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharteredCreateOrderBinding
import com.lornetix.ext.dateAfterTimeWithInterval
import com.lornetix.ext.initToolbar
import com.lornetix.ext.inputDouble2
import com.lornetix.ext.navi
import com.lornetix.ext.stampToMonthDays
import com.lornetix.ext.toSwapLatLonPoint
import com.lornetix.manager.TrackManager
import com.lornetix.model.ProductInfo
import com.lornetix.model.domain.PoiInfo
import com.lornetix.model.params.CharterOneselfParams
import com.lornetix.ui.activity.SearchAddressActivity
import com.lornetix.ui.dialog.CharterHourDialog
import com.lornetix.ui.dialog.ProductOneselfDialog
import com.lornetix.ui.dialog.TimePickerDialog
import com.lornetix.viewmodel.CharteredViewModel
import java.util.Calendar
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 自由下单：司机为乘客下一单包车，下单后到收款码
 */
class CharteredOneSelfFragment : AppFragment<FragmentCharteredCreateOrderBinding, CharteredViewModel>() {
    /**
     * Each picker writes into this one object, and it is sent as is; fields nobody sets stay as
     * constructed.
     */
    private val params = CharterOneselfParams()
    /**
     * Empty until the product list arrives, so the product dialog opened earlier gets an empty
     * list.
     */
    private var productList: List<ProductInfo> = listOf()

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "自由下单")
        viewModel.productListForSelfOrder()
        // 起点默认为当前位置，地址搜索也在当前城市
        requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { _, all ->
            if (all) TrackManager.startLocation()
        }
        // The observer removes itself after the first value, so only the first fix fills the
        // start; a later address pick overrides it.
        TrackManager.locationData.observe(this) {
            binding.tvStart.text = it.poiName
            params.startCityCode = it.adCode
            params.startLocation = it.poiName
            // Longitude comes first: 116.4, 39.9 gives "116.4,39.9".
            params.startPoint = "${it.longitude},${it.latitude}"
            TrackManager.locationData.removeObservers(this)
        }

        binding.btnCombo.notFastClick {
            ProductOneselfDialog.newInstance(productList).apply {
                setOnPositive {
                    binding.tvCombo.text = productTitle
                    params.productId = productId
                    params.productType = productType
                }
            }.show(childFragmentManager)
        }

        binding.btnHour.notFastClick {
            CharterHourDialog.newInstance {
                binding.tvHour.text = it.getText()
                // The chosen item's title is parsed as the hour count, e.g. "4" gives 4; a
                // non-numeric title throws here.
                params.productCount = it.title.toInt()
            }.show(childFragmentManager)
        }

        binding.btnTime.notFastClick {
            TimePickerDialog.Builder()
                .setTitle("出发时间")
                .setStartDate(Calendar.getInstance().dateAfterTimeWithInterval(10, 10))
                .setEndDate(Calendar.getInstance().apply { add(Calendar.DATE, 5) })
                .setMinutesInterval(10)
                .setPositiveButton("确定") {
                    binding.tvTime.text = it.timeInMillis.stampToMonthDays()
                    // The stored time is the already clamped pick from the dialog.
                    params.startPretime = it.timeInMillis
                }.show(childFragmentManager)
        }

        // 101 起点，102 终点
        binding.btnStart.notFastClick { searchAddress(101) }
        binding.btnEnd.notFastClick { searchAddress(102) }

        binding.etPrice.inputDouble2()

        bindProgressButton(binding.btnConfirm)
        binding.btnConfirm.notFastClick {
            binding.btnConfirm.textShowProgress()
            params.crossCityStatus = if (binding.switchRealtime.isOpened) 1 else 2//是否跨程 1:开启,2:关闭
            params.userPhone = binding.etPhone.text.toString()
            // Text that is empty or not a number gives a null fee: "12.5" gives 12.5 and "" gives
            // null.
            params.totalFee = binding.etPrice.text.toString().toDoubleOrNull()
            viewModel.charterSelfOrder(params)
        }
    }

    override fun observerData() {
        viewModel.productListForSelfOrderInfo.observe(this) {
            // A null list is stored as an empty one.
            parseState(it, { list -> productList = list ?: listOf() })
        }
        viewModel.charterSelfOrderInfo.observe(this) {
            parseState(it, { info ->
                // 下单成功后直接收款，返回时回到包车首页
                navi(
                    R.id.charteredCodeFragment, bundleOf(
                        "orderId" to info?.orderId,
                        "price" to binding.etPrice.text.toString(),
                        "back" to "home"
                    )
                )
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Runs after every emission, success or error, so the button never stays in progress.
            binding.btnConfirm.textHideProgress()
        }
    }

    private fun searchAddress(requestCode: Int) {
        // The search starts in the current location's city; both values are null when there is no
        // location yet.
        startActivityForResult(AnkoInternals.createIntent(
            requireActivity(),
            SearchAddressActivity::class.java,
            arrayOf("cityCode" to TrackManager.currLocation?.cityCode, "cityName" to TrackManager.currLocation?.city)
        ), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search, or a result without poiInfo, leaves the fields unchanged.
        if (resultCode != Activity.RESULT_OK) return
        val poiInfo = data?.getParcelableExtra<PoiInfo>("poiInfo") ?: return
        when (requestCode) {
            101 -> {
                binding.tvStart.text = poiInfo.title
                params.startCityCode = poiInfo.adCode
                params.startLocation = poiInfo.title
                // Null when the POI has no coordinates.
                params.startPoint = poiInfo.latLonPoint?.toSwapLatLonPoint()
            }
            102 -> {
                binding.tvEnd.text = poiInfo.title
                params.endCityCode = poiInfo.adCode
                params.endLocation = poiInfo.title
                params.endPoint = poiInfo.latLonPoint?.toSwapLatLonPoint()
            }
        }
    }
}
