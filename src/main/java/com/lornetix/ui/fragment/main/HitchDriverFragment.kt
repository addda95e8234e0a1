/*
 * Builds the driver home screen: initialize wires buttons to navigation, asks for fine location
 * and fills the start field from a reverse-geocoded fix, observerData binds each view-model result
 * to a list or indicator, and needRefreshData requests unfinished orders, history destinations,
 * unread notices and common routes. Assign-record results trigger the share-record request, and
 * both append into the shared list field. The share-record observer then decides whether the
 * assign section is visible and clears that field. Most adapter methods build their adapter and
 * click handler on the first call and only swap data through setList afterwards.
 */
package com.lornetix.ui.fragment.main

import android.Manifest
import android.app.Activity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.amap.api.services.core.LatLonPoint
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.business
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchDriverBinding
import com.lornetix.ext.isOpenedGps
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.navi
import com.lornetix.ext.swapToPoint
import com.lornetix.manager.TrackManager
import com.lornetix.model.HitchEndLocationInfo
import com.lornetix.model.OrderInfo
import com.lornetix.model.domain.PoiInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.ui.adapter.CommonRouteAdapter
import com.lornetix.ui.adapter.DemandedOrderAdapter
import com.lornetix.ui.adapter.HistoryEndAdapter
import com.lornetix.ui.adapter.HitchAssignAdapter
import com.lornetix.ui.adapter.HitchOrderAdapter
import com.lornetix.ui.adapter.HitchWxAssignAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.HitchViewModel
import com.lornetix.viewmodel.MapViewModel

/**
 * 顺路巴司机端首页
 */
class HitchDriverFragment : AppFragment<FragmentHitchDriverBinding, HitchViewModel>() {
    /**
     * Scoped to this fragment and used here only to turn a located coordinate into a PoiInfo for
     * the start field.
     */
    private val mapViewModel: MapViewModel by viewModels()

    /**
     * These adapters are kept between refreshes, so each click handler is attached once and later
     * results go through setList.
     */
    private var unFinishedAdapter: HitchOrderAdapter? = null
    private var assignAdapter: HitchAssignAdapter? = null
    private var wxAdapter: HitchWxAssignAdapter? = null
    private var commonRouteAdapter: CommonRouteAdapter? = null
    /**
     * Set when an assign row is tapped and read later when the popup result arrives, to pass on as
     * the "assign" argument.
     */
    var assignRecordId: String? = null
    /**
     * Buffer shared by the assign-record and share-record observers, filled across both results
     * and emptied after the share result.
     */
    var list: MutableList<OrderInfo> = mutableListOf()
    /**
     * Current start point, from the reverse lookup or the "startPoi" event; it may still be null
     * when a button passes it on.
     */
    var startPoiInfo: PoiInfo? = null

    override fun initialize() {
        cityOrderAdapter()
        intercityOrderAdapter()

        // In the express branch the menu button returns to expressDriverFragment through
        // naviPopUpTo; in the hitch branch it opens the user screen.
        business(express = {
            binding.btnMenu.setImageResource(R.mipmap.ic_black_back)
            binding.btnMenu.notFastClick { naviPopUpTo(R.id.expressDriverFragment) }
        }, hitch = {
            binding.btnMenu.setImageResource(R.mipmap.ic_work_icon)
            binding.btnMenu.notFastClick {
                findNavController().navigate(R.id.action_hitchDriverFragment_to_userFragment)
            }
        })

        binding.btnMessage.notFastClick {
            navi(R.id.messageFragment)
        }
        binding.btnSelf.notFastClick {
            navi(R.id.hitchSelfFragment)
        }
        binding.btnCode.notFastClick {
            navi(R.id.hitchSelfBusCodeListFragment)
        }
        // The start search gets the current start under both "startPoi" and "point"; the end
        // search gets "startPoi" plus "join" set to "create".
        binding.btnStart.notFastClick {
            navi(
                R.id.searchAddressFragment, bundleOf(
                    "startPoi" to startPoiInfo,
                    "point" to startPoiInfo
                )
            )
        }
        binding.btnEnd.notFastClick {
            navi(
                R.id.searchAddressFragment, bundleOf(
                    "startPoi" to startPoiInfo,
                    "join" to "create"
                )
            )
        }
        binding.tvManage.notFastClick {
            navi(R.id.routeCollectFragment)
        }
        // The strategy page URL is made by formatting HITCH_STRATEGY with the cached access token.
        binding.ivBanner.notFastClick {
            BrowserActivity.open(
                mActivity as Activity,
                H5Config.HITCH_STRATEGY.format(Caches.accessToken),
                "赚钱攻略"
            )
        }

        //定位
        requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { _, all ->
            if (all) TrackManager.startLocation()
        }
        // Each location fix starts a reverse lookup whose result becomes the start. Once
        // isOpenedGps reports true the location observer is removed, so with GPS on only that fix
        // sets the start, while with GPS off later fixes keep replacing it.
        TrackManager.locationData.observe(this) {
            mapViewModel.queryLocationInfo(LatLonPoint(it.latitude, it.longitude))
                .observe(this) { poi ->
                    startPoiInfo = poi
                    binding.tvStart.text = poi?.title
                }
            if (isOpenedGps()) TrackManager.locationData.removeObservers(this)
        }
    }

    /**
     * Only user info is loaded lazily; the lists come from needRefreshData.
     */
    override fun lazyLoadData() {
        viewModel.userInfo()
    }

    override fun needRefreshData() {
        //查询未完成订单
        viewModel.unFinishHitchedOrders()
        //历史终点
        viewModel.hitchedEndLocations()
        //未读消息红点
        viewModel.homeNoticeUnread()
        //常用行程
        viewModel.hitchedCollectionRoute()
    }

    override fun observerData() {
        // A start chosen on another screen arrives on the "startPoi" event and replaces whatever
        // the location lookup set.
        LiveEventBus.get("startPoi", PoiInfo::class.java).observe(this) {
            startPoiInfo = it
            binding.tvStart.text = it.title
        }

        viewModel.run {
            homeNoticeUnreadInfo.observe(this@HitchDriverFragment) {
                // The red icon shows only when the state is exactly true; false or null gives the
                // plain icon.
                parseState(it, { state ->
                    if (state == true) {
                        binding.btnMessage.setImageResource(R.mipmap.ic_message_red)
                    } else {
                        binding.btnMessage.setImageResource(R.mipmap.ic_message)
                    }
                })
            }

            // The section is shown only for a non-empty list. Child passenger orders with status
            // 201 up to 300 are collected, so 201 and 300 count and 301 does not.
            // TrackManager.updateOrder is called only when at least one id was found.
            hitchUnFinishedInfo.observe(this@HitchDriverFragment) {
                parseState(it, { list ->
                    binding.layoutHitchUnOrder.isVisible = list.isNullOrEmpty().not()
                    //收集进行中的乘客订单ID并交给TrackManager
                    if (list == null || 0 <= list.size) {
                        val ids = arrayListOf<String>()
                        list?.forEach {
                            it.userOrderList?.forEach { child ->
                                if (child.orderStatus in 201 until 301) {
                                    child.id?.let { ids.add(it) }
                                }
                            }
                        }
                        if (ids.isNotEmpty()) {
                            TrackManager.updateOrder(ids)
                        }
                    }
                    unFinishOrderAdapter(list)
                })
            }

            // The list is rendered first and then the share-record request is made, so the buffer
            // already holds these rows when the share result is handled.
            assignToRecordListInfo.observe(this@HitchDriverFragment) {
                parseState(it, { list ->
                    assignAdapter(list)
                    viewModel.shareRecordList()
                    if (list != null) {
                        this@HitchDriverFragment.list.addAll(list)
                    }
                })
            }

            shareRecordListInfo.observe(this@HitchDriverFragment) {
                parseState(it, { list ->
                    wxAdapter(list)
                    if (list != null) {
                        this@HitchDriverFragment.list.addAll(list)
                    }
                    // Visibility covers both results together: for example, 2 assign rows and 0
                    // share rows leave the section visible. Clearing afterwards lets the next
                    // round start from an empty buffer.
                    binding.layoutHitchAssignOrder.isVisible =
                        this@HitchDriverFragment.list.isNullOrEmpty().not()
                    this@HitchDriverFragment.list.clear()
                })
            }

            // Income, finished count and driver level go straight into the three text views.
            hitchedMonthAccountInfo.observe(this@HitchDriverFragment) {
                parseState(it, { //结算
                    binding.tvStatement.text = it?.income
                    binding.tvCount.text = it?.finishOrderCount
                    binding.tvDuration.text = it?.driverLevel
                })
            }

            hitchedEndLocationsInfo.observe(this@HitchDriverFragment) {
                parseState(it, { list ->
                    historyEndPoiAdapter(list)
                })
            }

            hitchedCollectionRouteInfo.observe(this@HitchDriverFragment) {
                parseState(it, { list ->
                    binding.layoutCommonRoute.isVisible = list.isNullOrEmpty().not()
                    commonRouteAdapter(list)

                })
            }

            hitchedNearbyOrdersInfo.observe(this@HitchDriverFragment) {
                parseState(it, {})
            }

            // The invitation screen gets the order, its driverOrderId and the assignRecordId saved
            // when the row was tapped.
            getAssignPopupsInfo.observe(this@HitchDriverFragment) {
                parseState(it, { data ->
                    val bundle = bundleOf(
                        "orderInfo" to data,
                        "driverOrderId" to data?.driverOrderId,
                        "assign" to assignRecordId
                    )
                    navi(R.id.hitchPassengerInvitationFragment, bundle)
                })
            }

        }
    }

    /**
     * Unlike the other list methods, this one builds a new adapter on every call.
     */
    internal fun historyEndPoiAdapter(info: List<HitchEndLocationInfo>?) {
        //历史终点
        binding.rvEnd.isVisible = true
        binding.rvEnd.adapter = HistoryEndAdapter(info).apply {
            setOnItemClickListener { _, _, position ->
                val data = this.data[position]
                val address = data.endLocation
                val cityCode = data.endCityCode
                val cityName = data.endCityName
                val location = data.endPoint
                // A history destination becomes a PoiInfo titled with its place, in its city; its
                // point, when present, is converted with swapToPoint.
                val poi = PoiInfo(
                    city = cityName,
                    title = address,
                    latLonPoint = location?.swapToPoint(),
                    adCode = cityCode
                )
                // The trip screen gets the current start, which may still be null, and the tapped
                // history destination as the end.
                navi(
                    R.id.hitchCreateTripFragment, bundleOf(
                        "startPoi" to startPoiInfo,
                        "endPoi" to poi
                    )
                )
            }
        }
    }

    /**
     * A tap on an order with status 100 opens the waiting screen with "back" false; any other
     * status opens the travel screen with the order id.
     */
    internal fun unFinishOrderAdapter(info: List<OrderInfo>?) {
        //反显未完成订单
        if (unFinishedAdapter == null) {
            unFinishedAdapter = HitchOrderAdapter(info.orEmpty()).apply {
                setOnItemClickListener { _, _, position ->
                    val data = this.data[position]
                    if (data.orderStatus == 100) {
                        navi(
                            R.id.hitchWaitAnswerFragment, bundleOf(
                                "driverOrderId" to data.id,
                                "back" to false
                            )
                        )
                    } else {
                        navi(
                            R.id.hitchTravelFragment, bundleOf(
                                "driverOrderId" to data.id
                            )
                        )
                    }
                }
            }
        } else {
            unFinishedAdapter?.setList(info)
        }
        binding.rvHitchOrder.adapter = unFinishedAdapter
    }

    internal fun assignAdapter(info: List<OrderInfo>?) {
        //指派订单反显
        if (assignAdapter == null) {
            // The record id is stored before the popup request so that the popup observer can pass
            // it on with the result.
            assignAdapter = HitchAssignAdapter(info?.toMutableList()).apply {
                setOnItemClickListener { _, _, position ->
                    val data = this.data[position]
                    assignRecordId = data.assignRecordId
                    viewModel.getAssignPopupInfo(data.assignRecordId)
                }
            }
        } else {
            assignAdapter?.setList(info)
        }
        binding.rvHitchAssignOrder.adapter = assignAdapter
    }

    internal fun wxAdapter(info: List<OrderInfo>?) {
        //微信指派订单反显
        if (wxAdapter == null) {
            // A tap opens the new-order screen with the row's userOrderId and "wxOrder" set to
            // "1".
            wxAdapter = HitchWxAssignAdapter(info?.toMutableList()).apply {
                setOnItemClickListener { _, _, position ->
                    val data = this.data[position]
                    navi(
                        R.id.hitchSelfNewOrderFragment, bundleOf(
                            "orderId" to data.userOrderId,
                            "wxOrder" to "1"
                        )
                    )
                }
            }
        } else {
            wxAdapter?.setList(info)
        }
        binding.rvHitchWxOrder.adapter = wxAdapter
    }

    internal fun commonRouteAdapter(info: List<OrderInfo>?) {
        //常用路线反显
        if (commonRouteAdapter == null) {
            commonRouteAdapter = CommonRouteAdapter(info?.toMutableList()).apply {
                // Any row opens the route collection screen, the same target as the manage button.
                setOnItemClickListener { _, _, _ ->
                    navi(R.id.routeCollectFragment)
                }
            }
        } else {
            commonRouteAdapter?.setList(info)
        }
        binding.rvCommonRoute.adapter = commonRouteAdapter
    }

    /**
     * The city and intercity lists get a fixed three-item adapter during initialize and are not
     * tied to any view-model result.
     */
    private fun cityOrderAdapter() {
        val info = mutableListOf("1", "2", "3")
        binding.rvCityOrder.adapter = DemandedOrderAdapter(info)
    }

    private fun intercityOrderAdapter() {
        val info = mutableListOf("1", "2", "3")
        binding.rvIntercityOrder.adapter = DemandedOrderAdapter(info)
    }

}
