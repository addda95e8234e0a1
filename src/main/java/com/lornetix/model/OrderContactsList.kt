/*
 * Holds a contact's name, phone and type and moves them through an Android Parcel as three
 * strings, which the CREATOR companion reads back in the order they were written.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class OrderContactsList(
        val contactsName: String,
        val contactsPhone: String,
        val contactsType: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactsName)
        parcel.writeString(contactsPhone)
        parcel.writeString(contactsType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderContactsList> {
        override fun createFromParcel(parcel: Parcel): OrderContactsList {
            // Arguments are evaluated left to right, so the three reads fill name, phone and type
            // in that order; any null string throws NullPointerException.
            return OrderContactsList(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderContactsList?> {
            return arrayOfNulls(size)
        }
    }
}
