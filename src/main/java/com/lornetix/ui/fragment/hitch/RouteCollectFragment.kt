/*
 * Shows the user's collected routes in a list, where each row can start a new trip or remove the
 * route from the collection. needRefreshData asks HitchViewModel for the routes, and the
 * hitchedCollectionRouteInfo observer hands them to the adapter. A removal goes through
 * hitchedCollectionOrder, and its success observer queries the routes again, so the list is always
 * rebuilt from the server and never edited locally.
 */
package com.lornetix.ui.fragment.hitch

import androidx.core.os.bundleOf
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentRouteCollectBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.ext.swapToPoint
import com.lornetix.model.OrderInfo
import com.lornetix.model.domain.PoiInfo
import com.lornetix.ui.adapter.RouteCollectAdapter
import com.lornetix.viewmodel.HitchViewModel

/**
 * desc :路线收藏
 */
class RouteCollectFragment : AppFragment<FragmentRouteCollectBinding, HitchViewModel>() {

    /**
     * Stays null until the first route result arrives; commonRouteAdapter() uses that null to
     * choose between building the adapter and only swapping its data.
     */
    private var commonRouteAdapter: RouteCollectAdapter? = null

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "路线收藏", android.R.color.transparent)
    }

    override fun needRefreshData() {
        //查询收藏的路线
        viewModel.hitchedCollectionRoute()
    }

    override fun observerData() {
        viewModel.hitchedCollectionRouteInfo.observe(this) { state ->
            parseState(state, {
                commonRouteAdapter(it)
            })
        }

        viewModel.hitchedCollectionOrderInfo.observe(this) { state ->
            parseState(state, {
                // Query the routes again so a removed route drops out of the list.
                viewModel.hitchedCollectionRoute()
            })
        }
    }


    /**
     *加载收藏的路线
     */
    private fun commonRouteAdapter(it: List<OrderInfo>?) {
        if (commonRouteAdapter == null) {
            // Copies the result into a mutable list, since the adapter owns and replaces its data;
            // a null result stays null.
            commonRouteAdapter = RouteCollectAdapter(it?.toMutableList()).apply {
                //添加点击事件
                setOnItemChildClickListener { adapter, view, position ->
                    val orderInfo = this.data[position]
                    when (view.id) {
                        // Rebuilds the start and end PoiInfo from the order's stored city, title
                        // and adCode fields, converts each point with swapToPoint, and passes them
                        // to trip creation under "startPoi" and "endPoi".
                        R.id.btn_issue -> {
                            //跳转发布行程
                            navi(R.id.hitchCreateTripFragment, bundleOf(
                                "startPoi" to PoiInfo(
                                    city = orderInfo.startCityName,
                                    title = orderInfo.startLocation,
                                    adCode = orderInfo.startCity,
                                    latLonPoint = swapToPoint(orderInfo.startPoint)
                                ), "endPoi" to PoiInfo(
                                    city = orderInfo.endCityName,
                                    title = orderInfo.endLocation,
                                    adCode = orderInfo.endCity,
                                    latLonPoint = swapToPoint(orderInfo.endPoint)
                                )
                            ))
                        }
                        // Nothing changes on screen here; the result comes back through
                        // hitchedCollectionOrderInfo, which reloads the list.
                        R.id.iv_del -> {
                            //取消收藏
                            viewModel.hitchedCollectionOrder(orderInfo.id, "", 2)
                        }
                    }

                }
            }
        } else {
            commonRouteAdapter?.setList(it)
        }
        // Set again on every result, even when the existing adapter is reused.
        binding.rvRoute.adapter = commonRouteAdapter

    }


}
