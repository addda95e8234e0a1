/*
 * After a successful stop, announces it, clears the app-wide listeningOrder flag and stops
 * RecordService. It then reports the driver with onOffice set to 0, along with the app version and
 * phone model, and pops back to intercityDriverFragment.
 */
package com.lornetix.ui.fragment.intercity

import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.app.appViewModel
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.speak
import com.lornetix.model.params.DriverParams
import com.lornetix.service.RecordService

internal class RecordingStopObserver(
    private val fragment: IntercityDetailsFragment
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        speak("已结束报班")
        DriverApp.listeningOrder = false
        RecordService.stopRecording(fragment.requireContext())
        val driverParams = DriverParams()
        driverParams.onOffice = 0
        driverParams.appVersion = appViewModel.appVersionName
        driverParams.phoneModel = appViewModel.phoneModel
        fragment.viewModel.updateDriver(driverParams)
        // Navigation runs last, after the update request has been sent through the fragment's view
        // model.
        fragment.naviPopUpTo(R.id.intercityDriverFragment)
    }

}
