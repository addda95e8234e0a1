/*
 * Lets an order bundle pass through a Parcel. writeToParcel writes the invite count, then the
 * flagged user order list, then the flagged driver order. The Parcel constructor reads them back
 * in exactly that order, so both sides must change together.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class HitchOrderInfo(
    val inviteCount: String?,
    val userOrderList: List<OrderInfo>?,
    val driverOrder: OrderInfo?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag first, then the element count
        parcel.readInt().let {
            // A 0 flag means the list was null when written, so no count follows.
            if (it == 0) null else {
                val size = parcel.readInt()
                ArrayList<OrderInfo>(size).apply {
                    // Each element is read with OrderInfo.CREATOR, matching the per-element
                    // writeToParcel call in the writer.
                    for (i in 0 until size) add(OrderInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else OrderInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteCount)
        userOrderList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { info -> info.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        driverOrder?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HitchOrderInfo> {
        override fun createFromParcel(parcel: Parcel): HitchOrderInfo {
            return HitchOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<HitchOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
