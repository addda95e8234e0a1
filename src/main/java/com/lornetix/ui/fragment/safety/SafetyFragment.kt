/*
 * Builds the safety screen with a back button, three fixed-number call buttons and a service
 * button. Each fixed-number button logs the number with insertAlarmRecord before callPhone dials
 * it. The service button fetches its number asynchronously and dials it only when the result is
 * valid.
 */
package com.lornetix.ui.fragment.safety

import android.widget.Toast
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.notFastClick
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentSafetyBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.serviceTelPhone
import org.jetbrains.anko.sdk27.coroutines.onClick
import unnamed.insertAlarmRecord

class SafetyFragment : AppFragment<FragmentSafetyBinding, BaseViewModel>() {

    override fun initialize() {
        binding.btnUp.notFastClick { navigateUp() }
        // Each emergency call is recorded before dialing
        binding.btnPolice.onClick {
            insertAlarmRecord("110")
            callPhone("110")
        }
        binding.btn120.onClick {
            insertAlarmRecord("120")
            callPhone("120")
        }
        binding.btn122.onClick {
            insertAlarmRecord("122")
            callPhone("122")
        }
        binding.btnService.notFastClick {
            // Dials only when the request succeeded and msg passes isDialedNumber. Otherwise a
            // toast shows msg, or a fixed fallback text when msg is null.
            serviceTelPhone { success, msg ->
                if (success) {
                    if (msg != null && msg.isDialedNumber()) {
                        callPhone(msg)
                    } else {
                        Toast.makeText(requireActivity(), msg ?: "获取客服电话失败", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireActivity(), msg ?: "获取客服电话失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
