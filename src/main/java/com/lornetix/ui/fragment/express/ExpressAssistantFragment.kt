/*
 * Loads the driver's order-mode switches into the screen's toggles and saves them back through
 * MainViewModel. The cached driverBusinessType picks one of two paths: one fetches and saves three
 * switches, the other fetches six switches using the cached user id. Fetch results arrive through
 * the observers registered in observerData, which set the toggles. A save click copies the toggle
 * states into the shared params object and submits it. The modelConfig observer then hides the
 * button progress and navigates back on success.
 */
package com.lornetix.ui.fragment.express

import android.view.View
import android.widget.Toast
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentExpressAssistantBinding
import com.lornetix.ext.initToolbar
import com.lornetix.model.params.DriverSetModel
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel

class ExpressAssistantFragment : AppFragment<FragmentExpressAssistantBinding, MainViewModel>() {

    /**
     * The same instance is reused for every save and never reset, so fields a path does not assign
     * keep whatever they last held.
     */
    private val params = DriverSetModel()

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "模式设置")
        // Only the exact string "3" selects this branch; a null driverInfo gives null here and
        // falls to the else branch.
        if (Caches.driverInfo?.driverBusinessType == "3") {
            binding.btnAirport.visibility = View.GONE
            //出租车
            viewModel.getTaxiModelConfig()
            bindProgressButton(this, binding.btnSave)
            notFastClick(binding.btnSave) {
                params.apply {
                    // An open toggle is sent as "1" and a closed one as "2".
                    realTimeSwitch = if (binding.switchRealtime.isOpened) "1" else "2"
                    futureTimeSwitch = if (binding.switchReservation.isOpened) "1" else "2"
                    trainListenSwitch = if (binding.switchTrain.isOpened) "1" else "2"
                }
                // At least one of realtime and reservation must be on: "2" and "2" shows the toast
                // and sends nothing, while "1" and "2" goes on to save.
                if (params.realTimeSwitch != "1" && params.futureTimeSwitch != "1") {
                    Toast.makeText(requireActivity(), "实时单、预约单不能同时关闭", Toast.LENGTH_SHORT).show()
                } else {
                    // The progress is shown before the request, and only the modelConfig observer
                    // hides it.
                    textShowProgress(binding.btnSave)
                    viewModel.setModelConfig(params)
                }
            }
        } else {
            viewModel.getDriverModelConfig(Caches.userId.toString())
            bindProgressButton(this, binding.btnSave)
            notFastClick(binding.btnSave) {
                params.apply {
                    realTimeSwitch = if (binding.switchRealtime.isOpened) "1" else "2"
                    futureTimeSwitch = if (binding.switchReservation.isOpened) "1" else "2"
                    downListenSwitch = if (binding.switchDownOrder.isOpened) "1" else "2"
                    planeListenSwitch = if (binding.switchAirport.isOpened) "1" else "2"
                    trainListenSwitch = if (binding.switchTrain.isOpened) "1" else "2"
                    preferentialSwitch = if (binding.switchPreferentialOrder.isOpened) "1" else "2"//优惠单开关
                }
                if (params.realTimeSwitch != "1" && params.futureTimeSwitch != "1") {
                    Toast.makeText(requireActivity(), "实时单、预约单不能同时关闭", Toast.LENGTH_SHORT).show()
                } else {
                    textShowProgress(binding.btnSave)
                    viewModel.modelConfig(params)
                }
            }
        }
    }

    override fun observerData() {
        viewModel.getDriverModelConfig.observe(this) {
            parseState(it, { data ->
                data.run {
                    // Only "-1" hides the button; if data is null, null != "-1" holds, so the
                    // button stays visible.
                    binding.btnDownOrder.visibility =
                        if (data?.downListenSwitch != "-1") View.VISIBLE else View.GONE
                    // Only exactly "1" opens a toggle, so "2", any other value or null data leaves
                    // it closed.
                    binding.switchRealtime.isOpened = data?.realTimeSwitch == "1"
                    binding.switchReservation.isOpened = data?.futureTimeSwitch == "1"
                    binding.switchDownOrder.isOpened = data?.downListenSwitch == "1"
                    binding.switchAirport.isOpened = data?.planeListenSwitch == "1"
                    binding.switchTrain.isOpened = data?.trainListenSwitch == "1"
                    binding.switchPreferentialOrder.isOpened =
                        data?.preferentialSwitch == "1"
                }
            })
        }
        viewModel.getTaxiModelConfig.observe(this) {
            parseState(it, { data ->
                data.run {
                    binding.switchRealtime.isOpened = data?.realTimeSwitch == "1"
                    binding.switchReservation.isOpened = data?.futureTimeSwitch == "1"
                    binding.switchTrain.isOpened = data?.trainListenSwitch == "1"
                }
            })
        }
        viewModel.modelConfig.observe(this) {
            parseState(it, {
                navigateUp()
            })
            // This runs after parseState for every emission, so the button is restored on failure
            // as well as on success, while navigateUp only runs in the success callback.
            textHideProgress(binding.btnSave)
        }
    }
}
