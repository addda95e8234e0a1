/*
 * Wraps a nullable list of bank names as a Parcelable, so it is written and read back as one
 * string list.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 银行名称
 * @param bankName  银行名称列表
 */
data class BankNameInfo(
    val bankName: MutableList<String>?
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as null, and createStringArrayList then reads it back as null.
        parcel.writeStringList(bankName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankNameInfo> {
        override fun createFromParcel(parcel: Parcel): BankNameInfo {
            return BankNameInfo(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<BankNameInfo?> {
            return arrayOfNulls(size)
        }
    }

}
