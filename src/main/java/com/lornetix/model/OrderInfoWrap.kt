/*
 * Bundles car, order and optional score details into one Android Parcel by calling each part's own
 * writer in turn; createFromParcel reads them back with each part's CREATOR in that same sequence,
 * so the write and read orders must stay in step.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class OrderInfoWrap(
    /*车辆详情*/
    var  car : CarInfo,
    /*订单详情*/
    var  order : OrderInfo,
    /*加减分详情*/
    var  orderScore : OrderScoreInfo?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        car.writeToParcel(parcel,flags)
        order.writeToParcel(parcel,flags)

        // flag marks whether the optional score follows
        if (orderScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderScore!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderInfoWrap> {
        override fun createFromParcel(parcel: Parcel): OrderInfoWrap {
            return OrderInfoWrap(
                CarInfo.CREATOR.createFromParcel(parcel),
                OrderInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OrderScoreInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OrderInfoWrap?> {
            return arrayOfNulls(size)
        }
    }
}
