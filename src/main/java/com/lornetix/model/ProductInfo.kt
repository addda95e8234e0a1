/*
 * Carries one product's fields between Android components as a Parcel. writeToParcel and the
 * Parcel constructor must handle the same ten fields in the same order, because a Parcel stores
 * bare values with no field names, so any mismatch shifts later values into the wrong properties.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class ProductInfo(
    val days: Double?,
    val crossCityStatus: Int?,
    val price: Double?,
    val productTitle: String?,
    val productType: Int?,
    val showStatus: Int?,
    val authStatus: Int?,
    val authRemark: String?,
    val lastScheduledTime: String?,
    val productId: String?
) : Parcelable {
    /**
     * Each nullable number is read as a flag int first: 0 yields null and nothing more is read,
     * and any other flag means the value follows. For example, days of 2.5 arrives as flag 1 then
     * 2.5, while a null price is just flag 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Returning 0 declares that no file descriptors are carried in the parcelled content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight through writeString, which can carry null, so only the numeric fields
     * get a flag; a new field needs a matching read at the same position in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        days?.let { parcel?.writeInt(1); parcel?.writeDouble(it) } ?: parcel?.writeInt(0)
        crossCityStatus?.let { parcel?.writeInt(1); parcel?.writeInt(it) } ?: parcel?.writeInt(0)
        price?.let { parcel?.writeInt(1); parcel?.writeDouble(it) } ?: parcel?.writeInt(0)
        parcel?.writeString(productTitle)
        productType?.let { parcel?.writeInt(1); parcel?.writeInt(it) } ?: parcel?.writeInt(0)
        showStatus?.let { parcel?.writeInt(1); parcel?.writeInt(it) } ?: parcel?.writeInt(0)
        authStatus?.let { parcel?.writeInt(1); parcel?.writeInt(it) } ?: parcel?.writeInt(0)
        parcel?.writeString(authRemark)
        parcel?.writeString(lastScheduledTime)
        parcel?.writeString(productId)
    }

    companion object CREATOR : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            return ProductInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
