/*
 * Holds one reassignment record and flattens it to a Parcel as nine strings. The Parcel
 * constructor reads those strings back in exactly the order writeToParcel writes them, so
 * reordering either side silently moves values into the wrong fields.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class Reassignment(
        var id: String?,
        var orderId: String?,
        var driverId: String?,
        var orderStatus: String?,
        var startLocation: String?,
        var startPoint: String?,
        var reason: String?,
        var auditStatus: String?,
        var createTime: String?
) : Parcelable {
    /**
     * All fields are strings, so no presence flags are needed; a null written by writeString comes
     * back as null here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * This order defines the parcel layout, from id first to createTime last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(driverId)
        parcel.writeString(orderStatus)
        parcel.writeString(startLocation)
        parcel.writeString(startPoint)
        parcel.writeString(reason)
        parcel.writeString(auditStatus)
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Parcelable unparcelling can find it to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Reassignment> {
        override fun createFromParcel(parcel: Parcel): Reassignment {
            return Reassignment(parcel)
        }

        override fun newArray(size: Int): Array<Reassignment?> {
            return arrayOfNulls(size)
        }
    }
}
