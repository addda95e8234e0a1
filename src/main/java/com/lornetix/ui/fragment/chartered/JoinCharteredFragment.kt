/*
 * Shows the conditions for joining a charter, compares them with the driver's own figures, and
 * lets the driver join once all are met. Setup asks the view model for the conditions. The
 * conditions observer fills each row and enables the join button. A successful join triggers a
 * reload of driver info, and that observer caches the result and leaves the screen. Each failure
 * shows its error message in a toast.
 */
package com.lornetix.ui.fragment.chartered

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentJoinCharteredBinding
import com.lornetix.ext.initToolbar
import com.lornetix.util.Caches
import com.lornetix.viewmodel.CharteredViewModel
import org.jetbrains.anko.textColor

class JoinCharteredFragment : AppFragment<FragmentJoinCharteredBinding, CharteredViewModel>() {

    /**
     * Colors applied by updateUiState: pass for a met condition, fail for an unmet one.
     */
    private val pass = Color.parseColor("#00cc1b")
    private val fail = Color.parseColor("#FF8533")

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "包车")
        // The result arrives through joinCharterConditionsInfo, observed in observerData.
        viewModel.joinCharterConditions()
        binding.btnJoin.notFastClick {
            viewModel.joinCharter()
        }
    }

    override fun observerData() {
        viewModel.joinCharterConditionsInfo.observe(this) {
            parseState(it, {
                // A missing threshold becomes zero, which hides its row below.
                var evaluateBranch = it?.evaluateBranch ?: 0.0
                var drivingTime = it?.drivingTime ?: 0.0
                var orderNum = it?.orderNum ?: 0
                // Conditions without a required value are hidden
                if (evaluateBranch == 0.0) {
                    binding.layoutTip2.visibility = View.GONE
                }
                if (drivingTime == 0.0) {
                    binding.layoutTip3.visibility = View.GONE
                }
                if (orderNum == 0) {
                    binding.layoutTip4.visibility = View.GONE
                }
                var driverEvaluateBranch = it?.driverEvaluateBranch ?: 0.0
                var driverCarDuration = it?.driverCarDuration ?: 0.0
                var driverOrderNum = it?.driverOrderNum ?: 0

                binding.tvEvaluate.text = driverEvaluateBranch.toString()
                binding.tvCar.text = driverCarDuration.toString()
                binding.tvOrder.text = driverOrderNum.toString()

                // Each check uses >=, so a zero threshold always passes; with orderNum 0 and
                // driverOrderNum 0, 0 >= 0 is true, and a hidden row never blocks joining.
                val evaluatePassed = updateUiState(binding.tvEvaluateState, driverEvaluateBranch >= evaluateBranch)
                val carPassed = updateUiState(binding.tvCarState, driverCarDuration >= drivingTime)
                val orderPassed = updateUiState(binding.tvOrderState, driverOrderNum >= orderNum)
                // All three updateUiState calls run before this line, so every row is styled even
                // when an earlier one fails.
                binding.btnJoin.isEnabled = evaluatePassed && carPassed && orderPassed
                binding.tvTip.text = "申请条件：1、快车司机；2、评价高于${evaluateBranch}分；3、平均出车时长高于${drivingTime}小时；4、完单量高于${orderNum}单"
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.joinCharterInfo.observe(this) {
            parseState(it, {
               // A successful join does not leave at once; it reloads driver info, which the
               // driverInfo observer handles.
               viewModel.driverUserInfo()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.driverInfo.observe(this) {
            parseState(it, {
                // The reloaded driver info is stored in Caches before the toast and navigateUp.
                Caches.driverInfo = it
                Toast.makeText(requireActivity(), "加入成功", Toast.LENGTH_SHORT).show()
                navigateUp()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    /**
     * Styles one condition row's text, color and left icon, and returns state unchanged so results
     * can be combined.
     */
    fun updateUiState(tv: TextView, state: Boolean): Boolean {
        tv.text = if (state) "通过" else "未达成"
        tv.textColor = if (state) pass else fail
        tv.setCompoundDrawablesWithIntrinsicBounds(if (state) R.mipmap.ic_pass else R.mipmap.ic_fail_orange, 0, 0, 0)
        return state
    }
}
