/*
 * Tracks the device with the AMap location client every five seconds, publishes each fix to
 * locationData and MMKV, and sends it to the trace endpoint together with the current order ids.
 * init must come before startTrack or startLocation, which do nothing while locationClient is
 * null. destroy stops and frees the client, so a later init builds a new one. Ids added by
 * updateOrder and removed by removeOrder go along with every upload.
 */
package com.lornetix.manager

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.teltedor.common.ext.mmkvEncode
import com.lornetix.model.params.PointParam
import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object TrackManager : AMapLocationListener, CoroutineScope {
    /**
     * Coroutines launched from this object run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = mainContext

    private val mainContext: CoroutineContext = Dispatchers.Main

    /**
     * The weak reference keeps this singleton from holding the context alive.
     */
    private var wrContext: WeakReference<Context>? = null
    private var locationClient: AMapLocationClient? = null
    var locationData = MutableLiveData<AMapLocation>()
    internal var orderId = mutableListOf<String>()

    fun init(context: Context) {
        // Only the first call takes effect; later contexts are ignored until destroy() clears
        // locationClient.
        if (locationClient == null) {
            wrContext = WeakReference(context)
            //定位时间间隔
            val locationOption = AMapLocationClientOption().apply {
                // This is the interval between fixes, in milliseconds.
                interval = 5000
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                isNeedAddress = true
                isLocationCacheEnable = true
            }
            locationClient = AMapLocationClient(wrContext?.get()).apply {
                setLocationOption(locationOption)
                setLocationListener(this@TrackManager)
            }
        }
    }

    fun getCurrLocation(): AMapLocation? {
        return locationData.value
    }

    val currLocation: AMapLocation?
        @JvmName("currLocation") get() = locationData.value

    /**
     * 开始上报轨迹（上班）
     */
    fun startTrack() = startLocation()

    /**
     * 暂停上报轨迹（休息）
     */
    fun pauseTrack() = stopLocation()

    fun updateOrder(orderId: List<String>) {
        // Ids are appended and then de-duplicated, and toSet keeps first-seen order. For example,
        // [a, b] plus [b, c] gives [a, b, b, c], then [a, b, c]. The field ends up pointing to a
        // new list.
        orderId.forEach {
            this.orderId.add(it)
        }
        this.orderId = this.orderId.toSet().toMutableList()
    }

    fun removeOrder(orderId: String?) {
        println("删除订单 id：$orderId")
        println("删除订单 id：${this.orderId}")
        val iterator = this.orderId.listIterator()
        while (iterator.hasNext()) {
            // The comparison is case-sensitive and every matching entry is removed. A null orderId
            // matches nothing.
            if (iterator.next().equals(orderId, false)) {
                iterator.remove()
            }
        }
    }

    fun startLocation() {
        locationClient?.startLocation()
    }

    fun stopLocation() {
        locationClient?.stopLocation()
    }

    fun destroy() {
        stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            locationData.value = location
            // The last fix is persisted as "lat,lng" in MMKV, so readers can get it without
            // locationData.
            mmkvEncode("lastLocation", "${location.latitude},${location.longitude}")
            mmkvEncode("lastAddress", location.address)
            mmkvEncode("lastPoiName", location.poiName)
            mmkvEncode("lastAdCode", location.adCode)

            println("位置信息变更~~~~~~~~~~~~~~${location.address}~~~~~~~~~~~~~~${location.latitude},${location.longitude}")
            uploadLocation(
                location.address,
                location.latitude,
                location.longitude,
                location.accuracy,
                location.speed,
                location.bearing
            )
        }

    }

    private fun uploadLocation(address: String?, lat: Double?, lng: Double?, accuracy: Float?, speed: Float?, angle: Float?) {
        // A fix whose latitude or longitude is exactly 0.0 is still stored above but is not
        // uploaded.
        if (lat == 0.0 || lng == 0.0) {
            return
        }
        val param = PointParam(Caches.userId, address, lat, lng, accuracy, angle, speed, orderId)
        APP_SERVICE.updateTrace(param).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // The log reads orderId when the response arrives, so it can show ids changed
                // since the request was built.
                println("TrackManager.onResponse => 上传位置成功 订单为：$orderId")
            }

            // Nothing retries this point; the next fix sends a new one.
            override fun onFailure(call: Call<Any>, t: Throwable) {
            }
        })
    }

}
