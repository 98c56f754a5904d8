/*
 * Requests single device location fixes through AMap and broadcasts the successful ones on the
 * RxBus. getLocation builds one shared client on first use, with high-accuracy and once-only
 * settings, and starts it, so each call asks for one more fix. release stops and destroys that
 * client and clears it, so the next getLocation builds a fresh one.
 */
package com.zennezo.plamexam.util

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.zennezo.plamexam.framework.HZApp
import com.zennezo.plamexam.rxbus.RxBus
import com.zennezo.plamexam.rxbus.RxParam

/**
 * One-shot AMap location. Each successful fix is posted on the RxBus as "MAINGET_LOCATION" with the
 * AMapLocation, where the city pickers read the city.
 */
object LocationUtil {

    private var client: AMapLocationClient? = null

    private val listener = AMapLocationListener { location: AMapLocation? ->
        if (location != null && location.errorCode == 0) {
            RxBus.shareInstance().postRxParam(RxParam<AMapLocation>("MAINGET_LOCATION", location))
        }
    }

    fun getLocation() {
        val locationClient = client ?: AMapLocationClient(HZApp.shareApplication()).also {
            val option = AMapLocationClientOption()
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isOnceLocation = true
            it.setLocationOption(option)
            it.setLocationListener(listener)
            client = it
        }
        locationClient.startLocation()
    }

    fun release() {
        client?.let {
            it.stopLocation()
            it.onDestroy()
        }
        client = null
    }
}
