/*
 * Carries an order's id, cao, driverId and an optional status across a Parcel. It writes three
 * strings, then a 0/1 flag, then the status only when it is present. Creator reads that sequence
 * back in the same order, and CREATOR exposes it as a static field.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class UserOrderList(
    var id: String?,
    var cao: String?,
    var driverId: String?,
    var orderStatus: Int?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(cao)
        out.writeString(driverId)
        // A null status writes only 0; for example, orderStatus = 2 writes 1 then 2.
        if (orderStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // !! is needed because a var property cannot be smart-cast after the null check.
            out.writeInt(orderStatus!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserOrderList> {
        override fun createFromParcel(parcel: Parcel): UserOrderList {
            // The reads must match the write order in writeToParcel.
            return UserOrderList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<UserOrderList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOrderList> = Creator()
    }

}
