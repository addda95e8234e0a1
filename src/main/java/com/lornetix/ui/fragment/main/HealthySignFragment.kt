/*
 * Runs a health check-in screen: radio groups set the health and disinfection status, a two-column
 * options picker sets the body temperature, and an hour/minute time picker sets the disinfection
 * time. Each choice is written into the fragment's own fields, and both pickers recompute whether
 * the submit button is enabled. Submit validates those fields, copies them into params and calls
 * viewModel.healthPunch. observerData then reacts to healthPunchInfo by showing the result and
 * leaving the screen on success.
 */
package com.lornetix.ui.fragment.main

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.utils.SoftKeyBoardUtils
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHealthySignBinding
import com.lornetix.ext.initToolbar
import com.lornetix.model.params.HealthySign
import com.lornetix.viewmodel.MainViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HealthySignFragment : AppFragment<FragmentHealthySignBinding, MainViewModel>() {
    private var pvCustomOptions: OptionsPickerView<Any>? = null
    private var pvTime: TimePickerView? = null

    private val temperatureOne = ArrayList<String>()
    private val temperatureTwo = ArrayList<String>()

    var  params:HealthySign = HealthySign()

    /**
     * The status defaults match the first radio button of each group and stand until the user
     * checks another button; temperatureInfo and disinfectTime start empty and block submission
     * until a picker fills them.
     */
    var healthInfo = "健康"
    var temperatureInfo = ""
    var disinfectStatusInfo = "已消毒"
    var disinfectTime = ""

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "疫情防控") {
            navigateUp()
        }
        binding.rgStatus.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_status_one -> {
                    //健康
                    healthInfo = binding.rbStatusOne.text.toString()
                }
                R.id.rb_status_two -> {
                    healthInfo = binding.rbStatusTwo.text.toString()
                }
            }
        }
        binding.rgDisinfect.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_disinfect_one -> {
                    //已消毒
                    disinfectStatusInfo = binding.rbDisinfectOne.text.toString()
                }
                R.id.rb_disinfect_two -> {
                    disinfectStatusInfo = binding.rbDisinfectTwo.text.toString()

                }
            }
        }
        // `until` excludes the upper bound, so the lists hold "35".."40" and "0".."9", and the
        // picker can offer 35.0 through 40.9.
        for (i in 35 until 41) {
            temperatureOne.add(i.toString())
        }
        for (i in 0 until 10) {
            temperatureTwo.add(i.toString())
        }
        // A new options picker is built on every click, so it always reads the current temperature
        // lists.
        binding.btnTemperature.notFastClick {
            if (SoftKeyBoardUtils.isSoftShowing(mActivity)) {
                //hide soft keyboard
                SoftKeyBoardUtils.hideSoftKeyboard(mActivity)
            }
            initCustomOptionPicker()
        }
        binding.btnTime.notFastClick {
            if (SoftKeyBoardUtils.isSoftShowing(mActivity)) {
                //hide soft keyboard
                SoftKeyBoardUtils.hideSoftKeyboard(mActivity)
            }
            // getTime builds a fresh TimePickerView on each click and replaces the one stored in
            // pvTime.
            getTime()?.show()
        }

        binding.btnSubmit.notFastClick {
            // Checks run in order and only the first failure is shown: temperature, then
            // disinfection time, then a remark longer than 30 characters.
            if (temperatureInfo.isEmpty()){
                Toast.makeText(requireActivity(),"请测量并填写当前体温", Toast.LENGTH_SHORT).show()
            }else if (disinfectTime.isEmpty()){
                Toast.makeText(requireActivity(),"请选择车辆消毒时间", Toast.LENGTH_SHORT).show()
            }else if (binding.etRemark.text.toString().length>30){
                Toast.makeText(requireActivity(),"输入内容不能超过30字符", Toast.LENGTH_SHORT).show()
            }else {
                // punchStatus is always "1"; every other field is copied from the fragment's state
                // at the moment of submit.
                params.apply {
                    punchStatus = "1"
                    health = healthInfo
                    temperature = temperatureInfo
                    disinfectStatus = disinfectStatusInfo
                    disinfectionTime = disinfectTime
                    remark = binding.etRemark.text.toString()
                }
                viewModel.healthPunch(params)
            }
        }
    }


    override fun observerData() {
        // On success the returned data is toasted and the screen closes; on error only the message
        // is shown, so the user stays on the form and can submit again.
        viewModel.healthPunchInfo.observe(this) { resultState ->
            parseState(resultState, { data ->
                Toast.makeText(requireActivity(), data.toString(), Toast.LENGTH_SHORT).show()
                navigateUp()
            }, { errorMessage ->
                Toast.makeText(requireActivity(), errorMessage.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    //消毒时间选择器，只显示时和分
    private fun getTime(): TimePickerView? {
        val cal = Calendar.getInstance()
        val cal1 = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(1900, 0, 1), so the allowed range runs from 1
        // January 1900 (cal1) to the current moment (cal2), with the picker opening at now (cal).
        cal1[1900, 0] = 1
        val cal2 = Calendar.getInstance()
        pvTime = TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            val format = SimpleDateFormat("HH点mm分", Locale.getDefault())
            binding.tvTime.text =   format.format(date)
            // The label shows a formatted time such as "08点30分", but the stored value is the epoch
            // time in milliseconds as a string.
            disinfectTime  = date.time.toString()
            params.disinfectionTime = disinfectTime
            // The same enable rule as in the temperature picker: the button turns active only when
            // both temperature and disinfection time are non-empty, and grey otherwise.
            if (disinfectTime!="" && temperatureInfo!=""){
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.setBackgroundColor(Color.parseColor("#FF6A6A"))
            }else{
                binding.btnSubmit.isEnabled = false
                binding.btnSubmit.setBackgroundColor(Color.parseColor("#CCCCCC"))
            }
        })
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setDate(cal)
            .setRangDate(cal1, cal2)
            .setOutSideCancelable(true)
            .setLayoutRes(
                R.layout.diy_picker_time
            ) { v ->
                val btn_close = v.findViewById<View>(R.id.btn_close)
                btn_close.notFastClick {
                    pvTime?.dismiss()
                }

                val title = v.findViewById<TextView>(R.id.tv_title)
                title.text = "消毒时间"
                val btn_submit = v.findViewById<View>(R.id.btn_confirm)
                btn_submit.notFastClick{
                    // returnData passes the current wheel selection to the OnTimeSelectListener
                    // above, and only then is the picker dismissed.
                    pvTime?.returnData()
                    pvTime?.dismiss()
                }
            }
            .setLabel("年", "月", "日", "点", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        return pvTime
    }
    private fun initCustomOptionPicker() {
        pvCustomOptions = OptionsPickerBuilder(
            activity
        ) { option1, option2, options3, v ->
            val tx1 = temperatureOne[option1]
            val tx3 = temperatureTwo[option2]
            binding.tvTemperature.text = "$tx1.$tx3"
            temperatureInfo = "$tx1.$tx3"
            params.temperature = temperatureInfo
            if (disinfectTime!="" && temperatureInfo!=""){
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.setBackgroundColor(Color.parseColor("#FF6A6A"))
            }else{
                binding.btnSubmit.isEnabled = false
                binding.btnSubmit.setBackgroundColor(Color.parseColor("#CCCCCC"))
            }
        }
            .setLayoutRes(R.layout.diy_picker_temperature) { v ->
                val btn_close = v.findViewById<View>(R.id.btn_close)
                btn_close.notFastClick {
                    pvCustomOptions?.dismiss()
                }
                val title = v.findViewById<TextView>(R.id.tv_title)
                title.text = "当前体温"
                val btn_submit = v.findViewById<View>(R.id.btn_confirm)
                btn_submit.notFastClick{
                    // Confirm works the same way as in the time picker: it delivers the selection
                    // to the listener, then closes.
                    pvCustomOptions?.returnData()
                    pvCustomOptions?.dismiss()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .isDialog(false)
            .build<Any>()
        // The two lists are set as independent columns, and the null third list leaves only two
        // wheels.
        pvCustomOptions?.setNPicker(temperatureOne, temperatureTwo, null)
        pvCustomOptions?.show()
    }
}
