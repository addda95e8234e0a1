/*
 * Lets a driver register for intercity work by choosing a start and end fence, either from
 * CityActivity or from a tapped hot route, and then submitting. The chosen fences and routeId are
 * shared by the click handlers, the LiveData observers and onActivityResult, and each of these can
 * overwrite them. Pressing next first asks the view model for health status. Only the status
 * observer calls publishOrder, which sends the order. The send-order observer then updates the
 * driver, sets the app's listening flag, speaks a confirmation and opens the details screen.
 */
package com.lornetix.ui.fragment.intercity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentIntercityForWorkBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.model.InterCityCityInfo
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.HealthySign
import com.lornetix.ui.activity.CityActivity
import com.lornetix.ui.adapter.HotRouteAdapter
import com.lornetix.ui.dialog.HealthySignDialog
import com.lornetix.viewmodel.IntercityViewModel
import org.jetbrains.anko.internals.AnkoInternals

class IntercityForWorkFragment : AppFragment<FragmentIntercityForWorkBinding, IntercityViewModel>() {

    /**
     * Set from a tapped hot route or from the route-query result, and cleared when a new start is
     * picked. It is sent as is, even when null.
     */
    private var routeId: String? = null
    /**
     * Filled from CityActivity's "fenceInfo" extra or built from a hot route. Its id and city are
     * passed to the end picker.
     */
    private var startFenceInfo: InterCityCityInfo? = null
    private var endFenceInfo: InterCityCityInfo? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "报班")

        binding.tvStart.notFastClick {
            startActivityForResult(
                AnkoInternals.createIntent(requireActivity(), CityActivity::class.java, arrayOf<Pair<String, Any?>>()),
                START_REQUEST_CODE
            )
            requireActivity().overridePendingTransition(
                com.teltedor.common.R.anim.slide_in_left,
                com.teltedor.common.R.anim.slide_out_left
            )
        }
        // The end picker gets the current start's id and city code, which are both null if no
        // start has been chosen yet.
        binding.tvEnd.notFastClick {
            startActivityForResult(
                AnkoInternals.createIntent(
                    requireActivity(), CityActivity::class.java, arrayOf(
                        "startFenceId" to startFenceInfo?.id,
                        "startCityCode" to startFenceInfo?.city
                    )
                ),
                END_REQUEST_CODE
            )
            requireActivity().overridePendingTransition(
                com.teltedor.common.R.anim.slide_in_left,
                com.teltedor.common.R.anim.slide_out_left
            )
        }

        binding.ivSwitchover.notFastClick {
        }

        bindProgressButton(binding.btnNext)
        // The order is not sent directly. The health check comes first, and its observer decides
        // whether publishOrder runs.
        binding.btnNext.notFastClick {
            viewModel.getHealthyStatus("2")
        }
    }

    private fun publishOrder() {
        // Validation reads the displayed text, not the fence objects. A hot route or a picked
        // fence fills both the text and the object, so the two normally agree.
        when {
            binding.tvStart.text.toString().isEmpty() -> {
                Toast.makeText(requireActivity(), "请选择起点", Toast.LENGTH_SHORT).show()
                return
            }
            binding.tvEnd.text.toString().isEmpty() -> {
                Toast.makeText(requireActivity(), "请选择终点", Toast.LENGTH_SHORT).show()
                return
            }
        }
        // The progress indicator starts only after both checks pass. The send-order observer stops
        // it on either outcome.
        binding.btnNext.textShowProgress()
        viewModel.intercitySendOrder(
            routeId,
            startFenceInfo?.id,
            endFenceInfo?.id
        )
    }

    companion object {
        const val START_REQUEST_CODE = 1001
        const val END_REQUEST_CODE = 1002
    }

    override fun lazyLoadData() {
        viewModel.intercityHotRoute()
    }

    override fun observerData() {
        // Status "1" only offers a dialog that leads to signing. Status "2" also sends a health
        // punch with "2" when the dialog is cancelled. Neither dialog path publishes. Any other
        // status sends the order at once.
        viewModel.getHealthyStatusInfo.observe(this) {
            parseState(it, {
                when {
                    it == "1" -> {
                        HealthySignDialog.newInstance()
                            .onPositive {
                                navi(R.id.healthySignFragment)
                            }
                            .show(childFragmentManager)
                    }
                    it == "2" -> {
                        HealthySignDialog.newInstance()
                            .onPositive {
                                navi(R.id.healthySignFragment)
                            }
                            .onCancel {
                                viewModel.healthPunch(HealthySign("2"))
                            }
                            .show(childFragmentManager)
                    }
                    else -> {
                        //可以发单
                        publishOrder()

                    }
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        viewModel.intercityHotRouteListInfo.observe(this) {
            parseState(it, {
                // The section is hidden only for a null list. An empty list still leaves it
                // visible.
                binding.layoutHot.visibility = if (it == null) View.GONE else View.VISIBLE
                var hotAdapter = HotRouteAdapter(it?.toMutableList())
                binding.rvHotRoute.adapter = hotAdapter
                // Tapping a hot route sets both fences and routeId straight from the item, without
                // a route query. The fence objects carry only a name and an id.
                hotAdapter.setOnItemClickListener { _, _, position ->
                    binding.tvStart.text = hotAdapter.data[position].startFenceName
                    binding.tvEnd.text = hotAdapter.data[position].endFenceName
                    startFenceInfo = InterCityCityInfo(
                        hotAdapter.data[position].startFenceName,
                        id = hotAdapter.data[position].startFenceId
                    )
                    endFenceInfo = InterCityCityInfo(
                        hotAdapter.data[position].endFenceName,
                        id = hotAdapter.data[position].endFenceId
                    )
                    routeId = hotAdapter.data[position].id
                }
            })
        }
        viewModel.intercityRouteInfo.observe(this) {
            parseState(it, {
                // A successful query with a null body clears routeId. A failure leaves the
                // previous value and shows a toast.
                routeId = it?.id
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        viewModel.intercitySendOrderInfo.observe(this) {
            parseState(it, { id ->
                //报班成功后更新司机：在线，app版本，手机型号
                viewModel.updateDriver(
                    DriverParams().apply {
                        // Marks the driver as online, together with the app version and phone
                        // model.
                        onOffice = 1
                        appVersion = appViewModel.appVersionName
                        phoneModel = appViewModel.phoneModel
                    })
                // A process-wide flag, set only after a successful submission.
                DriverApp.listeningOrder = true
                // The spoken text uses the displayed start and end names, not the fence objects.
                speak("报班成功，从${binding.tvStart.text}到${binding.tvEnd.text}")
                // The details screen gets the new order id, both fence names and routeId. routeId
                // may still be null here.
                navi(
                    R.id.intercityDetailsFragment,
                    bundleOf(
                        "orderId" to id,
                        "startFence" to startFenceInfo?.cityName,
                        "endFence" to endFenceInfo?.cityName,
                        "routeId" to routeId
                    )
                )
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // This sits outside parseState, so the button returns to normal after both success and
            // error.
            binding.btnNext.textHideProgress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed picker leaves every field and label unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            START_REQUEST_CODE -> {
                // Choosing a new start does not clear endFenceInfo. routeId is reset, and if an end
                // is already chosen the route is queried again for the new start.
                startFenceInfo = data?.getParcelableExtra("fenceInfo")
                binding.tvStart.text = startFenceInfo?.cityName
                routeId = null
                if (endFenceInfo != null) {
                    viewModel.intercityQueryRoute(
                        startFenceInfo?.id,
                        endFenceInfo?.id
                    )
                }
            }
            END_REQUEST_CODE -> {
                // Even with no start chosen, the route query still runs and sends a null start id.
                endFenceInfo = data?.getParcelableExtra("fenceInfo")
                binding.tvEnd.text = endFenceInfo?.cityName
                //选完终点后查询路线
                viewModel.intercityQueryRoute(
                    startFenceInfo?.id,
                    endFenceInfo?.id
                )
            }
        }
    }
}
