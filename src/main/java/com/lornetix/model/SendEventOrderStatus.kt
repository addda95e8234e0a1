/*
 * Carries an order id and info text across Android parcels, writing and reading both strings in
 * the same fixed order.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class SendEventOrderStatus(
    var orderId: String?,
    var info: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them, so swapping either side mismatches the
     * values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(info)
    }

    /**
     * Zero means no file descriptors inside.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendEventOrderStatus> {
        override fun createFromParcel(parcel: Parcel): SendEventOrderStatus {
            return SendEventOrderStatus(parcel)
        }

        override fun newArray(size: Int): Array<SendEventOrderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
