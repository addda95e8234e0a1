/*
 * Describes a fence by city id, name and id. It writes them to a Parcel as int, string, int, and
 * the parcel constructor reads them back in that same order.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class FenceInfo(
    var cityId: Int,
    var fenceName: String,
    var id: Int
) : Parcelable {
    /**
     * fenceName is force-unwrapped, so a parcel holding a null name throws on reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cityId)
        parcel.writeString(fenceName)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FenceInfo> {
            override fun createFromParcel(parcel: Parcel): FenceInfo {
                return FenceInfo(parcel)
            }

            override fun newArray(size: Int): Array<FenceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
