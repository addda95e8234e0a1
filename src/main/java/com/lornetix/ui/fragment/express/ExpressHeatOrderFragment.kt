/*
 * Shows hot orders as a heat map, and lets the user go back, recenter on their location, toggle
 * traffic and navigate to the place under the center marker. initialize builds the map before
 * requesting hot orders, because the result observer draws on the lateinit mapManager. Location
 * and camera callbacks look up place info through MapViewModel and store it in poiInfo and the
 * point label, which the navigation button later reads.
 */
package com.lornetix.ui.fragment.express

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.amap.api.maps.model.Gradient
import com.amap.api.maps.model.HeatMapLayerOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.WeightedLatLng
import com.amap.api.services.core.LatLonPoint
import com.teltedor.common.ext.getScreenWidth
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentExpressHeatOrderBinding
import com.lornetix.model.domain.PoiInfo
import com.lornetix.viewmodel.ExpressViewModel
import com.lornetix.viewmodel.MapViewModel
import com.quabenix.map.manager.MapManager
import com.quabenix.map.startNavigationMap
import com.quabenix.map.toLatLng
import com.quabenix.map.toPoint
import org.jetbrains.anko.dip

class ExpressHeatOrderFragment : AppFragment<FragmentExpressHeatOrderBinding, ExpressViewModel>() {
    override fun initialize() {
        initMap()
        viewModel.hotOrder()
        binding.btnUp.notFastClick() {
            navigateUp()
        }
        binding.btnMyLocation.notFastClick {
            mapManager.moveToPoint(appViewModel.myLocationLatLng  , false)
        }
        binding.btnConditionOff.notFastClick {
            // The icon follows the state before the toggle, so turning traffic off shows the off
            // icon.
            if(mapManager.map.isTrafficEnabled) binding.btnConditionOff.setImageResource(R.mipmap.ic_condition_off)
            else binding.btnConditionOff.setImageResource(R.mipmap.ic_condition_on)
            mapManager.map.isTrafficEnabled = !mapManager.map.isTrafficEnabled
        }
        binding.btnNavi.notFastClick {
            // poiInfo stays null until the first lookup returns, so the destination name and point
            // can be null.
            mActivity.startNavigationMap("当前位置",appViewModel.myLocationLatLng,poiInfo?.title, poiInfo?.latLonPoint?.toLatLng())
        }
    }

    override fun observerData() {
        viewModel.hotOrderInfo.observe(
            this,
            Observer { it ->
                parseState(it, {
                    val colorArray = intArrayOf(
                        Color.parseColor("#ff0000"),
                        Color.parseColor("#ff2600"),
                        Color.parseColor("#ff8e65")
                    )
                    // 渐变起始点，按颜色数量均分
                    val permiumStops =
                        FloatArray(colorArray.size) { index -> index * 1.0f / colorArray.size }
                    val gradient = Gradient(colorArray, permiumStops)
                    // Each point gets the default weight; a null result gives a null list.
                    val latlngs = it?.map { WeightedLatLng(LatLng(it.lat, it.lng)) }
                    val builder =
                        HeatMapLayerOptions().run {
                            weightedData(latlngs)
                            gradient(gradient)
                            size(500f)
                            gap(100f)
                            opacity(0.5f)
                            type(2)
                        }
                    // Each successful emission adds another layer to the map.
                    mapManager.map.addHeatMapLayer(builder)
                })
            })
    }

    private fun initMap() {
        MapManager.ZOOM_LEVEL = 12.8f
        mapManager = MapManager(binding.heatMap, savedInstanceState, this.lifecycle)
        // This listener runs on every layout pass, and the height check skips passes before the
        // map is measured.
        binding.heatMap.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.heatMap.height > 0) {
                // For a map 1000 px high and a marker 60 px high, newY is 530, and 2 dp is taken
                // off before it becomes the map's center point.
                val newY =
                    binding.heatMap.height / 2 + binding.ivCenterMarker.height / 2
                mapManager.map.setPointToCenter(
                    mActivity.getScreenWidth() / 2,
                    newY - mActivity.dip(2)
                )
            }
        }
        val options = MapManager.Options()
        // Only the first reply turns this flag off, so each location update that arrives before
        // then starts another lookup.
        var isFirstFlag = true
        options.onMyLocationChange {
            if (isFirstFlag) {
                mapViewModel.queryLocationInfo(
                    LatLonPoint(it.latitude, it.longitude)
                ).observe(this, Observer {
                    binding.tvPoint.text = it.title
                    poiInfo = it
                    isFirstFlag = false
                })
            }
        }
        options.onCameraChangeFinish { cameraPosition, isMove ->
            if (isMove) {
                cameraPosition.target?.let{
                    mapViewModel.queryLocationInfo(it.toPoint()).observe(this, Observer {
                        poiInfo = it
                        binding.tvPoint.text = it.title
                    })
                }
            }
        }
        // The callbacks must be registered on options before it is passed here.
        mapManager.initMap(options)
    }

    private val mapViewModel by viewModels<MapViewModel>()

    var poiInfo: PoiInfo? = null
    lateinit var mapManager: MapManager
}
