/*
 * Builds a self-reported hitch order from user input and submits it, then opens another screen
 * with the returned order id. All inputs write into one shared `params` object: a one-time
 * location observer seeds the start point, and address searches, the passenger and time dialogs,
 * and the phone and price fields fill in the rest. The confirm button checks the on-screen labels,
 * shows progress and calls `viewModel.driverSelfOrder(params)`. `observerData` reacts to the
 * result and always clears the progress state; address search results come back through
 * `onActivityResult`, keyed by request code.
 */
package com.lornetix.ui.fragment.hitch

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchCreateOrderBinding
import com.lornetix.ext.dateAfterTimeWithInterval
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToMonthDays
import com.lornetix.ext.inputDouble2
import com.lornetix.ext.initMenuToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.toSwapLatLonPoint
import com.lornetix.manager.TrackManager
import com.lornetix.model.HitchSelfOrderParams
import com.lornetix.model.domain.PoiInfo
import com.lornetix.ui.activity.SearchAddressActivity
import com.lornetix.ui.dialog.HitchPeopleNumDialog
import com.lornetix.ui.dialog.ProductOneselfDialog
import com.lornetix.ui.dialog.TimePickerDialog
import com.lornetix.viewmodel.HitchViewModel
import java.util.Calendar
import org.jetbrains.anko.internals.AnkoInternals

class HitchSelfFragment : AppFragment<FragmentHitchCreateOrderBinding, HitchViewModel>() {
    private var oneselfDialog: ProductOneselfDialog? = null
    /**
     * Single mutable request object shared by every handler below and sent unchanged on confirm,
     * so any field no handler has set keeps its default value.
     */
    val params = HitchSelfOrderParams()
    override fun initialize() {
        binding.layoutToolbar.run {
            toolbar.initMenuToolbar(mActivity, "自报单", "历史订单", onMenu = {
                navi(R.id.hitchHistoryOrderFragment)
            })
        }
        // Only the first location emission prefills the start: the observer removes itself
        // afterwards, so later location updates cannot overwrite a start picked through search;
        // the point is stored as "longitude,latitude".
        TrackManager.locationData.observe(this, {
            binding.tvStart.text = "${it.aoiName}"
            params.startPoint = "${it.longitude},${it.latitude}"
            params.startLocation = "${it.poiName}"
            params.startCityCode = it.adCode
            TrackManager.locationData.removeObservers(this)
        })
        //默认为1人
        params.passengerNum = 1
        // Changing the order type also resets the passenger count (type 1 gives 1, type 2 gives 4)
        // so the label and `params.passengerNum` stay consistent with the type.
        binding.rgGroup.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.rb_one -> {
                    params.orderType = 1
                    binding.tvPeople.text = "1人"
                    params.passengerNum = 1
                }

                R.id.rb_two -> {
                    params.orderType = 2
                    binding.tvPeople.text = "4人"
                    params.passengerNum = 4
                }
            }
        }

        binding.btnPeople.notFastClick {
            // The dialog is given the current order type; the chosen item's code becomes both the
            // count and the label, e.g. code 3 gives "3人".
            HitchPeopleNumDialog.newInstance(params.orderType) {
                binding.tvPeople.text = "${it.code}人"
                params.passengerNum = it.code
            }.show(childFragmentManager)
        }

        binding.btnCombo.notFastClick {
            oneselfDialog?.show(childFragmentManager)
        }

        binding.btnTime.notFastClick {
            showTimePicker()
        }

        // Request code 101 marks the result as the start address in `onActivityResult`; the city
        // code and name may be null if no location is known yet.
        binding.btnStart.notFastClick {
            val pairs = arrayOf(
                "cityCode" to appViewModel.myLocation?.cityCode,
                "cityName" to appViewModel.myLocation?.city
            )
            startActivityForResult(AnkoInternals.createIntent(
                requireActivity(),
                SearchAddressActivity::class.java,
                pairs
            ), 101)
            requireActivity().overridePendingTransition(
                com.teltedor.common.R.anim.slide_in_left,
                com.teltedor.common.R.anim.slide_out_left
            )
        }

        // Same flow as the start button, but request code 102 routes the result to the end
        // address.
        binding.btnEnd.notFastClick {
            val pairs = arrayOf(
                "cityCode" to appViewModel.myLocation?.cityCode,
                "cityName" to appViewModel.myLocation?.city
            )
            startActivityForResult(AnkoInternals.createIntent(
                requireActivity(),
                SearchAddressActivity::class.java,
                pairs
            ), 102)
            requireActivity().overridePendingTransition(
                com.teltedor.common.R.anim.slide_in_left,
                com.teltedor.common.R.anim.slide_out_left
            )
        }

        binding.etPrice.inputDouble2()

        bindProgressButton(binding.btnConfirm)
        // Validation reads the visible labels rather than `params`, in a fixed order; the first
        // empty field shows a toast and aborts. A price such as "0.00" parses to 0.0 and is
        // rejected.
        binding.btnConfirm.notFastClick {
            val phone = binding.etPhone.text.toString()
            val numPeople = binding.tvPeople.text.toString()
            val time = binding.tvTime.text.toString()
            val startPos = binding.tvStart.text.toString()
            val endPos = binding.tvEnd.text.toString()
            val price = binding.etPrice.text.toString()

            //验证信息完整度
            if (phone.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入手机号", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (numPeople.isEmpty()) {
                Toast.makeText(requireActivity(), "请选择人数", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (time.isEmpty()) {
                Toast.makeText(requireActivity(), "请选择时间", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (startPos.isEmpty()) {
                Toast.makeText(requireActivity(), "请选择上车地点", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (endPos.isEmpty()) {
                Toast.makeText(requireActivity(), "请选择下车地点", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (price.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入价格", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (price.toDouble() == 0.0) {
                Toast.makeText(requireActivity(), "价格不能为0", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            // Progress starts before the request and is turned off in `observerData` on success or
            // error.
            binding.btnConfirm.textShowProgress()
            params.userPhone = phone
            params.totalFee = price.toDouble()
            viewModel.driverSelfOrder(params)
        }
    }

    override fun observerData() {
        viewModel.driverSelfOrderInfo.observe(this, Observer {
            // On success the emitted value is passed on as the `orderId` argument of the next
            // screen.
            parseState(it, onSuccess = {
                navi(R.id.hitchSelfNewOrderFragment, bundleOf("orderId" to it))
                Toast.makeText(requireActivity(), "提交成功", Toast.LENGTH_SHORT).show()
            }, onError = {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Runs after either branch of `parseState`, so the button never stays in its loading
            // state.
            binding.btnConfirm.textHideProgress()
        })

    }

    private fun showTimePicker() {
        val startTime = Calendar.getInstance().dateAfterTimeWithInterval(10, 10)
        // The latest allowed earliest-departure is 23:50 on the day five days from now.
        val endTime = Calendar.getInstance().apply {
            add(Calendar.DATE, 5)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 50)
        }

        val builder = TimePickerDialog.Builder()
            .setTitle("最早出发时间")
            .setStartDate(startTime)
            .setEndDate(endTime)
            .setMinutesInterval(10)
            .setPositiveButton("确定") { start ->
                val startDate = start.timeInMillis.stampToMonthDays()
                // `startDate` is formatted before `start` is mutated by the second picker's
                // `apply`, so the label keeps the chosen earliest time's date.
                params.startPretime = start.timeInMillis
                // Chained second dialog for the latest departure, opened only after the earliest
                // time is confirmed.
                TimePickerDialog.Builder()
                    .setTitle("最晚出发时间")
                    .setHint("")
                    .setMinutesInterval(10)
                    .setStartDate(start.apply {
                        // The latest time starts 30 minutes after the earliest but never past
                        // 23:50 that day: 23:30 gives 50-30=20<30, so it is set to 23:50; 23:20
                        // gives 30, so adding 30 minutes yields 23:50; 22:40 becomes 23:10.
                        if (get(Calendar.HOUR_OF_DAY) == 23) {

                            if (50 - get(Calendar.MINUTE) < 30) {
                                set(Calendar.MINUTE, 50)
                            } else {
                                add(Calendar.MINUTE, 10 * 3)
                            }
                        } else add(Calendar.MINUTE, 10 * 3)
                    })
                    .setEndDate((start.clone() as Calendar).apply {
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 50)
                    })
                    .setPositiveButton(getString(android.R.string.ok)) {
                        // The label joins the earliest departure's date with the latest
                        // departure's hour.
                        binding.tvTime.text = "$startDate-${it.timeInMillis.stampToHour()}"
                        params.endPretime = it.timeInMillis
                    }.show(childFragmentManager)
            }
        builder.show(childFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled search leaves the previous address and
        // `params` untouched, as does a result without `poiInfo`.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val poiInfo = data?.getParcelableExtra<PoiInfo>("poiInfo")
                when (requestCode) {
                    101 -> {
                        poiInfo?.let {
                            binding.tvStart.text = "${poiInfo.title}"
                            params.startCityCode = poiInfo.adCode
                            params.startLocation = "${poiInfo.title}"
                            // The point comes from `toSwapLatLonPoint` and becomes null when the
                            // POI has no `latLonPoint`, even though the label is still updated.
                            params.startPoint = it.latLonPoint?.toSwapLatLonPoint()
                        }
                    }
                    102 -> {
                        poiInfo?.let {
                            binding.tvEnd.text = "${poiInfo.title}"
                            params.endCityCode = poiInfo.adCode
                            params.endLocation = "${poiInfo.title}"
                            // Mirrors the start branch for the destination fields.
                            params.endPoint = it.latLonPoint?.toSwapLatLonPoint()
                        }
                    }
                }
            }
        }
    }

}
