/*
 * Wraps AMap reverse geocoding and POI keyword search for the UI, exposing results as LiveData.
 * queryLocationInfo runs the repository lookup on the IO dispatcher inside launch and gives each
 * call its own LiveData. queryCityPoiInfo writes to the shared cityPoiData instead, so each search
 * replaces the previous result. sharedStartPoi holds a start point that any holder of this view
 * model can read or replace.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.viewmodel.repository.MapRepository
import com.lornetix.app.DriverApp
import com.lornetix.ext.launch
import com.lornetix.model.domain.PoiInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapViewModel : BaseViewModel() {
  private val mapRepository = MapRepository()

  /** 根据经纬度解析位置，返回地址 */
  fun queryLocationInfo(target: LatLonPoint): LiveData<PoiInfo> {
    // A new LiveData on each call, so a caller observes only its own lookup.
    val poiInfo = MutableLiveData<PoiInfo>()
    launch {
      val regeocodeAddress = withContext(Dispatchers.IO) {
        mapRepository.queryLocationInfo(DriverApp.getInstance(), target)
      }
      // If the geocoder found nearby POIs, the first one supplies the name and area. Otherwise the
      // formatted address is used for both, and a null address becomes an empty string only in the
      // name slot.
      poiInfo.value = if (regeocodeAddress.pois.isNotEmpty()) {
        PoiInfo(regeocodeAddress.province,regeocodeAddress.city,regeocodeAddress.district,
            regeocodeAddress.pois[0].title,
            regeocodeAddress.pois[0].adName,
            target, regeocodeAddress.cityCode,regeocodeAddress.adCode)
      } else {
        PoiInfo(regeocodeAddress.province,regeocodeAddress.city,regeocodeAddress.district,
            (if (regeocodeAddress.formatAddress.isNullOrEmpty()) "" else regeocodeAddress.formatAddress),
            (regeocodeAddress.formatAddress),
            target, regeocodeAddress.cityCode,regeocodeAddress.adCode)
      }
    }
    return poiInfo
  }

  val cityPoiData by lazy { MutableLiveData<PoiResult>() }

  fun queryCityPoiInfo(cityCode: String, keyword: String,
                    category: String,
                    cityLimit: Boolean, point: LatLonPoint?) {
    val query = PoiSearch.Query(keyword, category, cityCode)
    query.pageSize = 20// 设置每页最多返回多少条poiitem
    query.cityLimit = cityLimit
    query.requireSubPois(true)
    query.extensions = "all"
    val poiSearch = PoiSearch(DriverApp.getInstance(), query)
    if (point != null) {
      // With a point given, the search is also limited to a 200 m circle around it.
      val searchBound = PoiSearch.SearchBound(point,
          200)// 设置搜索区域为以该点为圆心，其周围200米范围
      poiSearch.bound = searchBound
    }
    poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
      override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {

      }

      override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // Result may be null and is posted as is, overwriting any earlier search.
        cityPoiData.value = result
      }
    })
    poiSearch.searchPOIAsyn()
  }

  /** 共享的起点 */
  val sharedStartPoi: MutableLiveData<PoiInfo> by lazy { MutableLiveData<PoiInfo>() }
  fun updateSharedStartPoi(poiInfo:PoiInfo?) {
    sharedStartPoi.value = poiInfo
  }

}
