/*
 * Shows the requirements for joining as a hitch driver and lets the user join only when every
 * shown requirement is met. On start the view model is asked for the conditions. Each result row
 * compares one of the user's values with a threshold and is marked passed or failed. Pressing join
 * calls joinHitched; a successful join then triggers driverUserInfo, and only when that succeeds
 * is the result cached in Caches and the screen moved to the hitch driver fragment. Errors from
 * the conditions and driver-info requests are shown in a toast.
 */
package com.lornetix.ui.fragment.hitch

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentJoinHitchBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.util.Caches
import com.lornetix.viewmodel.HitchViewModel

class JoinHitchFragment : AppFragment<FragmentJoinHitchBinding, HitchViewModel>() {

    /**
     * Colors that updateUiState applies to passed and failed rows.
     */
    private val pass = Color.parseColor("#00cc1b")
    private val fail = Color.parseColor("#FF8533")

    override fun initialize() {
        val toolbar = binding.layoutToolbar.toolbar
        toolbar.initToolbar(mActivity, "顺风车")
        // Requested once here; the result arrives through joinHitchedConditionsInfo in
        // observerData.
        viewModel.joinHitchedConditions()
        binding.btnJoin.notFastClick {
            viewModel.joinHitched()
        }
    }

    override fun observerData() {
        viewModel.joinHitchedConditionsInfo.observe(this) {
            parseState(it, {
                // The d-prefixed values are compared against the unprefixed thresholds below; any
                // null becomes zero or false.
                val d = it?.driverEvaluateBranch ?: 0.0
                val dCar = it?.driverCarDuration ?: 0.0
                val dOrder = it?.driverOrderNum ?: 0
                // A flag counts only when it equals exactly 1, so 2 or a null both read as false.
                val dTraffic = (it?.driverTrafficCard ?: 0) == 1
                val dCard = (it?.driverCertificates ?: 0) == 1

                val e = it?.evaluateBranch ?: 0.0
                val car = it?.carDuration ?: 0.0
                val order = it?.orderNum ?: 0
                val traffic = (it?.trafficCard ?: 0) == 1
                val card = (it?.certificates ?: 0) == 1

                // A row is shown only when its threshold is positive or its flag is set, so a
                // threshold of 0.0 hides that row.
                binding.layoutTip2.visibility = if (e > 0.0) View.VISIBLE else View.GONE
                binding.layoutTip3.visibility = if (car > 0.0) View.VISIBLE else View.GONE
                binding.layoutTip4.visibility = if (order > 0) View.VISIBLE else View.GONE
                binding.layoutTip6.visibility = if (card) View.VISIBLE else View.GONE
                binding.viewLine3.visibility = if (card) View.VISIBLE else View.GONE
                binding.layoutTip7.visibility = if (traffic) View.VISIBLE else View.GONE
                binding.viewLine4.visibility = if (traffic) View.VISIBLE else View.GONE

                binding.tvEvaluate.text = "$d"
                binding.tvCar.text = "$dCar"
                binding.tvOrder.text = "$dOrder"
                binding.tvCard.text = if (dCard) "有" else "无"
                binding.tvTraffic.text = if (dTraffic) "有" else "无"

                //评分判断
                val b1 = updateUiState(binding.tvEvaluateState, d >= e)

                //车龄
                val b2 = updateUiState(binding.tvCarState, dCar >= car)

                //接单数
                val b3 = updateUiState(binding.tvOrderState, dOrder >= order)

                //证件
                val b4 = updateUiState(binding.tvCardState, dCard)

                //行驶证
                val b5 = updateUiState(binding.tvTrafficState, dTraffic)

                // Hidden rows never block the button; for example, with certificates 0 the card
                // row is hidden, and a false b4 is ignored.
                binding.btnJoin.isEnabled = (binding.layoutTip2.visibility != View.VISIBLE || b1) &&
                        (binding.layoutTip3.visibility != View.VISIBLE || b2) &&
                        (binding.layoutTip4.visibility != View.VISIBLE || b3) &&
                        (binding.layoutTip6.visibility != View.VISIBLE || b4) &&
                        (binding.layoutTip7.visibility != View.VISIBLE || b5)
            }, {
                // Disabling here keeps join unavailable when the conditions could not be loaded.
                binding.btnJoin.isEnabled = false
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.joinHitchedInfo.observe(this) {
            parseState(it, {
                // No error handler is passed here, so a failed join shows nothing.
                viewModel.driverUserInfo()
            })
        }

        viewModel.driverInfo.observe(this) {
            parseState(it, {
                Caches.driverInfo = it
                Toast.makeText(requireActivity(), "加入成功", Toast.LENGTH_SHORT).show()
                navi(R.id.hitchDriverFragment)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    /**
     * Sets the text, color and left icon from state and returns state unchanged so each result can
     * feed the button check.
     */
    private fun updateUiState(view: TextView, state: Boolean): Boolean {
        view.text = if (state) "通过" else "未达成"
        view.setTextColor(if (state) pass else fail)
        view.setCompoundDrawablesWithIntrinsicBounds(
            if (state) R.mipmap.ic_pass else R.mipmap.ic_fail_orange,
            0,
            0,
            0
        )
        return state
    }
}
