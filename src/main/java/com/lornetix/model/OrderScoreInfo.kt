/*
 * Carries an order's score and comment across Parcels: writeToParcel writes the int and then the
 * string, and the nested Creator rebuilds the object by reading them back in that same order.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单评分信息
 *
 * @param score   分数
 * @param comment 评论
 */
data class OrderScoreInfo(val score: Int, val comment: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(score)
        out.writeString(comment)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderScoreInfo> = Creator()
    }

    class Creator : Parcelable.Creator<OrderScoreInfo> {
        override fun createFromParcel(parcel: Parcel): OrderScoreInfo {
            // The !! throws if the comment read back from the parcel is null.
            return OrderScoreInfo(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderScoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
