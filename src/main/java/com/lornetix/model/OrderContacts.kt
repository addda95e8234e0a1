/*
 * Carries one contact phone number through an Android Parcel: writeToParcel writes the string and
 * the CREATOR companion reads it back.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class OrderContacts(
        val contactsPhone: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactsPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderContacts> {
        override fun createFromParcel(parcel: Parcel): OrderContacts {
            // A null string read here throws NullPointerException.
            return OrderContacts(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderContacts?> {
            return arrayOfNulls(size)
        }
    }
}
