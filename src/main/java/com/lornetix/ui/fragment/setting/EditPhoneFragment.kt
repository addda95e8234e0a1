/*
 * Shows the cached phone number and opens a change-number dialog from the edit button. When that
 * dialog reports success, a second dialog follows, and its confirmation logs the user out and
 * opens the login screen. Both dialogs are hosted on the child fragment manager, so they belong to
 * this fragment.
 */
package com.lornetix.ui.fragment.setting

import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.ActivityStack
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentEditPhoneBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.replaceAction
import com.lornetix.manager.TrackManager
import com.lornetix.service.RecordService
import com.lornetix.service.SocketService
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.dialog.EditPhoneSuccessDialog
import com.lornetix.ui.dialog.SettingsEditPhoneDialog
import com.lornetix.util.Caches
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.stopService

class EditPhoneFragment : AppFragment<FragmentEditPhoneBinding, BaseViewModel>() {
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "接单手机号")
        // The safe call leaves the text null when no phone is cached; otherwise replaceAction
        // receives positions 3 and 7 and the star character.
        binding.tvPhone.text = Caches.userPhone?.replaceAction(3,7,"∗")

        binding.btnEdit.notFastClick {
            SettingsEditPhoneDialog.newInstance()
                .onPositive { isSuccess ->
                    if (isSuccess) {
                        EditPhoneSuccessDialog.newInstance()
                            .onPositive {
                                ActivityStack.instance.apply {
                                    finishAllActivity()
                                }
                                // Location tracking and both services are stopped and the cache is
                                // cleared before the login screen is started, so login is the last
                                // step.
                                TrackManager.stopLocation()
                                requireActivity().stopService<RecordService>()
                                requireActivity().stopService<SocketService>()
                                Caches.clear()
                                startActivity(AnkoInternals.createIntent(requireActivity(), LoginActivity::class.java, emptyArray()))
                            }.show(childFragmentManager)
                    }
                }
                .show(childFragmentManager)

        }
    }
}
