/*
 * Holds a vehicle's brand, series, color and plate number, all non-null, and makes it Parcelable
 * by writing the four strings in a fixed order.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class CarInfo(
    var brand: String,  //品牌
    var series: String, //车系
    var vehicleColor: String, //车辆颜色
    var plateNo: String //车牌号
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel, or fields shift.
        parcel.writeString(brand)
        parcel.writeString(series)
        parcel.writeString(vehicleColor)
        parcel.writeString(plateNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarInfo> {
        /**
         * Each !! throws if a string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): CarInfo {
            return CarInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
