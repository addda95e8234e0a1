/*
 * Carries a city's name, optional id, fence list, fence name and pinyin so Android can pass it
 * through a Parcel. writeToParcel and the Parcel constructor must handle fields in the same order,
 * so adding or reordering a property needs matching edits in both.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class InterCityCityInfo(
    @Expose var cityName: String,
    @Expose var city: String? = null,
    @Expose var id: String? = null,
    @Expose var fenceList: List<FenceInfo>? = null,
    var fenceName: String? = null,
    var pinyin: String? = null

) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, and throws if the parcel holds a null
     * cityName.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // A presence flag precedes the list size and its entries
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { FenceInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(city)
        parcel.writeString(id)
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val fenceList = fenceList
        if (fenceList == null) {
            // Zero marks a null list, so an empty list (flag 1, size 0) reads back as empty rather
            // than null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fenceList.size)
            for (info in fenceList) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(fenceName)
        parcel.writeString(pinyin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterCityCityInfo> {
        override fun createFromParcel(parcel: Parcel): InterCityCityInfo {
            return InterCityCityInfo(parcel)
        }

        override fun newArray(size: Int): Array<InterCityCityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
