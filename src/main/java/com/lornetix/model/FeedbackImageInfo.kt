/*
 * Wraps one picture URL so it can be passed in an Android Parcel. The parcel holds just that
 * single string, which the parcel constructor reads back.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackImageInfo(val pictureUrl: String) : Parcelable {
    /**
     * The read string is force-unwrapped, so a parcel holding a null string throws here. It must
     * come from writeToParcel with a non-null URL.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackImageInfo> {
            override fun createFromParcel(parcel: Parcel): FeedbackImageInfo {
                return FeedbackImageInfo(parcel)
            }

            override fun newArray(size: Int): Array<FeedbackImageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
