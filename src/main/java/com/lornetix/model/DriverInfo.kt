/*
 * Carries a driver's vehicle and personal details and makes them Parcelable so they can travel
 * between Android components. writeToParcel writes the ten strings, then two nullable ints, and
 * the nested Creator rebuilds the object by reading them back in that same order. Adding, removing
 * or reordering a field on one side only shifts every later read.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 司机信息类
 */
data class DriverInfo(
        val vehicleColor: String?,
        val driverBusinessType: String?,
        val lastName: String?,
        val headUrl: String?,
        val plateNo: String?,
        val realName: String?,
        val businessTypeName: String?,
        val carTypeName: String?,
        val brand: String?,
        val series: String?,
        val sex: Int?,
        var queryVersion: Int? //基础服务查询版本
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(vehicleColor)
            writeString(driverBusinessType)
            writeString(lastName)
            writeString(headUrl)
            writeString(plateNo)
            writeString(realName)
            writeString(businessTypeName)
            writeString(carTypeName)
            writeString(brand)
            writeString(series)
            // nullable ints are written as a presence flag followed by the value
            if (sex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sex)
            }
            // queryVersion is a var, so it is copied to a local first to let the null check
            // smart-cast it to Int.
            val version = queryVersion
            if (version == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(version)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DriverInfo> {
        override fun createFromParcel(parcel: Parcel): DriverInfo {
            with(parcel) {
                // Each nullable int reads its flag first, so written 1 then 2 reads back as 2,
                // while a lone 0 gives null without reading a value.
                return DriverInfo(readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt())
            }

        }

        override fun newArray(size: Int): Array<DriverInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up Parcelable creators through a static CREATOR field, which JvmField
         * provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DriverInfo> = Creator()
    }
}
