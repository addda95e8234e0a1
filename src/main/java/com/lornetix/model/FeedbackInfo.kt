/*
 * Holds one feedback record, with optional picture URLs and an optional nested OrderInfo, and
 * makes it Parcelable. The parcel constructor must read the fields in exactly the order
 * writeToParcel writes them, and the order is preceded by an int presence flag.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackInfo(
    val workContent: String?,
    val createTime: String,
    val id: Int,
    val userType: Int,
    val createUserPhone: String?,
    val nextOrderTypeName: String?,
    val orderTypeName: String?,
    val workStatus: Int,
    val solveTime: String?,
    val solveResult: String?,
    val pictureUrlList: MutableList<String>? = null,
    val order: OrderInfo?
) : Parcelable {
    /**
     * Only createTime is force-unwrapped, so a null there throws. Every other string may come back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else OrderInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(workContent)
        parcel.writeString(createTime)
        parcel.writeInt(id)
        parcel.writeInt(userType)
        parcel.writeString(createUserPhone)
        parcel.writeString(nextOrderTypeName)
        parcel.writeString(orderTypeName)
        parcel.writeInt(workStatus)
        parcel.writeString(solveTime)
        parcel.writeString(solveResult)
        // A null list is written as a null marker, which createStringArrayList reads back as null
        // rather than an empty list.
        parcel.writeStringList(pictureUrlList)
        // Writes a 0/1 flag before the order so the reader knows whether to call
        // OrderInfo.CREATOR. For example, a null order yields only the int 0 and nothing after it.
        if (order == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            order.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackInfo> {
            override fun createFromParcel(parcel: Parcel): FeedbackInfo {
                return FeedbackInfo(parcel)
            }

            override fun newArray(size: Int): Array<FeedbackInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
