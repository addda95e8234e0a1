/*
 * Builds the driver's profile screen: a four-column grid of feature tiles whose set depends on the
 * business type, a header filled from the driver info result, and buttons to go back, edit the
 * profile and open the agreement page. initialize starts the invite-activity request, assembles
 * the tiles and wires every click. observerData writes each driver info result into Caches and
 * renders the header from there, and stores the invite activity that the invite tile later passes
 * on. needRefreshData asks the view model for driver info.
 */
package com.lornetix.ui.fragment.user

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.imageloader.load
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentUserBinding
import com.lornetix.ext.navi
import com.lornetix.ext.replaceAction
import com.lornetix.ext.setSpacing
import com.lornetix.model.domain.ModuleInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.ui.adapter.ModuleAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class UserFragment : AppFragment<FragmentUserBinding, MainViewModel>() {

    /**
     * Set only by the invite-activity observer; it stays null until a matching item arrives, so
     * tapping the invite tile before then passes a null id.
     */
    var activeId: String? = null
    /**
     * Defaults to "0", the only activeType the observer accepts.
     */
    var activeType = "0"

    override fun initialize() {
        // The answer arrives later through getDriverInviteActiveInfo in observerData, not here.
        viewModel.getDriverInviteActive()
        // Insertion order is grid order: these two fixed tiles first, then the business extras,
        // then the four common tiles.
        val moduleList = mutableListOf(
            ModuleInfo(R.mipmap.ic_order, "订单"),
            ModuleInfo(R.mipmap.ic_wallet, "钱包")
        )
        // Extra modules depending on the driver's business type
        business(
            express = {
                moduleList.add(ModuleInfo(R.mipmap.ic_award, "奖励"))
                moduleList.add(ModuleInfo(R.mipmap.ic_invite, "邀请司机"))
                moduleList.add(ModuleInfo(R.mipmap.ic_detection, "听单检测"))
            },
            hitch = {
                moduleList.add(ModuleInfo(R.mipmap.ic_award, "奖励"))
                moduleList.add(ModuleInfo(R.mipmap.ic_detection, "听单检测"))
                moduleList.add(ModuleInfo(R.mipmap.ic_dispatch, "派单记录"))
            },
            taxi = {
                moduleList.add(ModuleInfo(R.mipmap.ic_award, "奖励"))
                moduleList.add(ModuleInfo(R.mipmap.ic_invite, "邀请司机"))
                moduleList.add(ModuleInfo(R.mipmap.ic_detection, "听单检测"))
            },
            chartered = {
                moduleList.add(ModuleInfo(R.mipmap.ic_award, "奖励"))
            }
        )

        // These four are added for every business type, after the extras.
        moduleList.add(ModuleInfo(R.mipmap.ic_invitation, "福利金"))
        moduleList.add(ModuleInfo(R.mipmap.ic_car_manage, "车辆管理"))
        moduleList.add(ModuleInfo(R.mipmap.ic_help, "帮助中心"))
        moduleList.add(ModuleInfo(R.mipmap.ic_setting, "设置"))
        // With four columns, express yields 2 + 3 + 4 = 9 tiles, laid out as rows of 4, 4 and 1.
        binding.rvModule.layoutManager = GridLayoutManager(requireContext(), 4)
        val moduleAdapter = ModuleAdapter(moduleList)
        // dip converts 15 dp to pixels for the activity's density; the same value is used for both
        // spacing arguments.
        binding.rvModule.setSpacing(requireActivity().dip(15), requireActivity().dip(15))
        binding.rvModule.adapter = moduleAdapter
        // Dispatch is by exact title text, so renaming a module label in the list above silently
        // breaks its click.
        moduleAdapter.setOnItemClickListener { adapter, view, position ->
            if (moduleAdapter.data[position].title == "订单") {
                navi(R.id.travelOrderFragment)
            }
            // Each title is tested in its own if rather than else-if, and since titles in the list
            // are distinct, at most one branch fires per tap.
            if ((moduleAdapter.data[position].title == "钱包")) {
                navi(R.id.walletFragment)
            }
            if ((moduleAdapter.data[position].title == "帮助中心")) {
                navi(R.id.helpCenterFragment)
            }
            if ((moduleAdapter.data[position].title == "奖励")) {
                navi(R.id.awardFragment)
            }
            if ((moduleAdapter.data[position].title == "福利金")) {
                // This is the only tile that launches an activity instead of navigating; the
                // transition call comes right after startActivity so it applies to this launch.
                requireActivity().startActivity<TaxiFareActivity>()
                requireActivity().overridePendingTransition(
                    com.teltedor.common.R.anim.slide_in_left,
                    com.teltedor.common.R.anim.slide_out_left
                )
            }
            if ((moduleAdapter.data[position].title == "听单检测")) {
                navi(R.id.workVerifyFragment)
            }
            if ((moduleAdapter.data[position].title == "派单记录")) {
                navi(R.id.hitchDispatchRecordFragment)
            }
            if ((moduleAdapter.data[position].title == "车辆管理")) {
                navi(R.id.carManageFragment)
            }
            if (moduleAdapter.data[position].title == "邀请司机") {
                // Passes whatever activeId and activeType hold at tap time, so the values depend
                // on whether the invite response has already arrived.
                navi(R.id.awardDetailsFragment, bundleOf("activeId" to activeId, "activeType" to activeType))
            }
            if ((moduleAdapter.data[position].title == "设置")) {
                navi(R.id.settingsFragment)
            }
        }

        binding.btnUp.notFastClick { navigateUp() }

        binding.btnEditUser.notFastClick { navi(R.id.editUserInfoFragment) }

        binding.btnAgreement.notFastClick {
            BrowserActivity.open(mActivity, H5Config.AGREEMENT_LIST_H5, "平台协议")
        }
    }

    override fun needRefreshData() {
        viewModel.driverUserInfo()
    }

    override fun observerData() {
        viewModel.driverInfo.observe(this) { result ->
            parseState(result, {
                // The result is cached first, and every field below is read back from Caches
                // rather than from the result itself.
                Caches.driverInfo = it
                // A sex of 0 picks ic_avatar_male; any other value, including a null driverInfo,
                // picks ic_avatar_nv.
                if (Caches.driverInfo?.sex == 0) {
                    binding.ivAvatar.load(R.mipmap.ic_avatar_male)
                } else {
                    binding.ivAvatar.load(R.mipmap.ic_avatar_nv)
                }
                // Name parts are joined with no separator, then a space and the cached phone
                // passed through replaceAction with 3, 7 and "∗".
                binding.tvNickName.text = "${Caches.driverInfo?.lastName}${Caches.driverInfo?.realName} ${Caches.userPhone?.replaceAction(3, 7, "∗")}"
                // A null or empty carTypeName is treated as no bound vehicle: the business type
                // gets the unbound suffix and the plate view is hidden.
                if (Caches.driverInfo?.carTypeName.isNullOrEmpty()) {
                    binding.tvType.text = "${Caches.driverInfo?.businessTypeName}·未绑定车辆"
                    binding.tvPo.isVisible = false
                } else {
                    // Business type "3" drops the businessTypeName prefix; all other types show it
                    // before the car details.
                    binding.tvType.text = if (Caches.driverInfo?.driverBusinessType == "3") {
                        "${Caches.driverInfo?.carTypeName} ${Caches.driverInfo?.vehicleColor} ${Caches.driverInfo?.brand} ${Caches.driverInfo?.series}"
                    } else {
                        "${Caches.driverInfo?.businessTypeName}·${Caches.driverInfo?.carTypeName} ${Caches.driverInfo?.vehicleColor} ${Caches.driverInfo?.brand} ${Caches.driverInfo?.series}"
                    }
                    binding.tvPo.text = Caches.driverInfo?.plateNo
                    binding.tvPo.isVisible = true
                }
            })
        }

        viewModel.getDriverInviteActiveInfo.observe(this) { result ->
            parseState(result, {
                // Only items with activeType "0" are used; if several match, the last one wins,
                // and if none match, the earlier values stay.
                it?.forEach { item ->
                    if (item.activeType == "0") {
                        activeId = item.activeId
                        activeType = "0"
                    }

                }
            })
        }
    }

}
