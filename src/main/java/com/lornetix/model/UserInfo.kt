/*
 * Holds a driver's profile as five nullable strings and eight nullable Int status codes, and lets
 * Android pass it between components as a Parcel. writeToParcel writes the strings in constructor
 * order, then writes each status as a presence flag: 0 for null, or 1 followed by the value.
 * Creator.createFromParcel reads back the same sequence in the same order and rebuilds the object
 * through the positional constructor. CREATOR exposes that Creator to the framework. Adding or
 * reordering a field means changing both sides together, or every later value shifts.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val driverId: String? = null,//司机ID
    val lastName: String? = null,//姓名
    val realName: String? = null,//司机名称
    val cityName: String? = null, //城市
    val cardNum: String? = null,//督导证号
    val cardStatus: Int? = null,//督导证状态
    val licenseStatus: Int? = null,//驾驶证状态
    val drivingStatus: Int? = null,//行驶证状态
    val qinsurStatus: Int? = null,//保险单状况
    val licenseOnlineStatus: Int? = null,//网约出行证状态
    val sinsurStatus: Int? = null,//上人责任险保单完善状态
    val onlineTransStatus: Int? = null,//网约运输证完善状态
    val taxiStatus: Int? = null//出租车资格认定证状态
) : Parcelable {
    /**
     * The write order here is the only format definition, because createFromParcel reads by
     * position and keeps no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(driverId)
        out.writeString(lastName)
        out.writeString(realName)
        out.writeString(cityName)
        out.writeString(cardNum)
        // An Int? cannot be written directly, so a flag goes first. For example, cardStatus = 3
        // writes 1 then 3, while null writes only 0. The parcel length therefore depends on how
        // many statuses are set.
        if (cardStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cardStatus)
        }
        if (licenseStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(licenseStatus)
        }
        if (drivingStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(drivingStatus)
        }
        if (qinsurStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qinsurStatus)
        }
        if (licenseOnlineStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(licenseOnlineStatus)
        }
        if (sinsurStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sinsurStatus)
        }
        if (onlineTransStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(onlineTransStatus)
        }
        if (taxiStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taxiStatus)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order.
            // Each if reads the flag and reads the value only when the flag is nonzero.
            return UserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        /**
         * The framework calls this to allocate typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }


}
