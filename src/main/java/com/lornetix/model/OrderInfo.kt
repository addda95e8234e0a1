/*
 * Holds one order's data as a Kotlin data class and makes it Parcelable so Android can pass it
 * between components in a Bundle or Intent. The secondary constructor reads the values back in
 * exactly the order writeToParcel writes them, because a Parcel has no field names, only position.
 * Adding, removing or reordering a property therefore means changing both methods in the same
 * place, or every later value is read from the wrong bytes. The CREATOR companion is the entry
 * point Android uses to rebuild instances from that constructor.
 */
package com.lornetix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, equals, hashCode, copy and toString cover every primary constructor
 * property, including the UI-side isChecked flag, so two otherwise equal orders differ when only
 * their checked state differs.
 */
data class OrderInfo(
    var id: String?,
    var driverId: String?,
    var inviteId: String,
    var userOrderId: String,
    var driverOrderId: String,
    var driverOrder: String,
    var advancePaymentState: Int,
    var startPretime: Long = 0,
    var endPretime: Long,
    var createTime: Long,
    var finishTime: Long,
    var businessId: String,
    var orderStatus: Int,
    var sysName: String,
    var driveDistance: String,
    var airportFlag: Int?,
    var orderType: Int?,
    var payType: Int?,
    val cancleType: String?,
    val cancleReason: String?,
    val remark: String?,
    val startPoint: String,
    val endPoint: String,
    val userName: String?,
    val userLevel: Int?,
    val userPhone: String?,
    val realPhoneSuffix: String?,
    val totalFee: Double?,
    val driverFee: Double?,
    val tradeStatus: Int?,
    val orderAssignStatus: Int,
    val reason: String?,
    val startLocation: String,
    val reassignmentApplyStatus: String,
    val auditStatus: String,
    val reassignment: Reassignment?,
    val endLocation: String?,
    val headUrl: String?,
    val passengerNum: String?,
    val assignPublicStatus: String?,
    val goodsNum: Int?,
    val routeId: String?,
    val pretype: Int?,
    val estimateFee: String,
    val driverToStartDistance: Float?,
    val driverToEndDistance: Float?,
    val estimateDistance: String?,
    val isProxy: Int?,
    val orderContacts: OrderContacts?,
    val orderContactsList: List<OrderContactsList>?,
    val assignType: String?,
    val userOrderList: List<UserOrderList>?,
    val assignStatus: Int?,
    val driverName: String?,
    val assignRecordId: String?,
    val userHeadUrl: String?,
    val maxPassengerNum: String?,
    val startCityName: String?,
    val startCity: String?,
    val endCity: String?,
    val startTimeTwo: Long,
    val endCityName: String,
    val msgCount: Int,
    val thankFee: Int,
    val hitchedPercent: Int,
    val bargainStatus: Int,
    val inviteStatus: Int,
    val collectionRemark: String?,
    val collectionStatus: Int?,
    val sonOrderCount: Int?,
    val flightNo: String?,
    val remainingSeat: String?,
    val channel: String?,
    var isChecked: Boolean = false
) : Parcelable {
    // Each argument consumes the next slot of the parcel, so the argument order must match
    // writeToParcel exactly. Non-null String properties use !!, so a parcel holding null in such a
    // slot throws NullPointerException here. A nullable Int written as flag 1 and then the value 7
    // reads the flag, sees that it is not 0, and returns 7.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Reassignment.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else OrderContacts.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The element count follows the presence flag, so the ArrayList is created with that
            // capacity. A list that was empty but not null was written as flag 1 and size 0, and
            // comes back as an empty list rather than null.
            val size = parcel.readInt()
            ArrayList<OrderContactsList>(size).apply {
                repeat(size) { add(OrderContactsList.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Same layout as orderContactsList: presence flag, then size, then each element read
            // by UserOrderList's own creator in sequence.
            val size = parcel.readInt()
            ArrayList<UserOrderList>(size).apply {
                repeat(size) { add(UserOrderList.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0)

    // Strings are written without a flag because Parcel.writeString already encodes null. The
    // flags argument is passed on unchanged to the nested Parcelables.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable non-string values are preceded by a 0/1 presence flag
        parcel.writeString(id)
        parcel.writeString(driverId)
        parcel.writeString(inviteId)
        parcel.writeString(userOrderId)
        parcel.writeString(driverOrderId)
        parcel.writeString(driverOrder)
        parcel.writeInt(advancePaymentState)
        parcel.writeLong(startPretime)
        parcel.writeLong(endPretime)
        parcel.writeLong(createTime)
        parcel.writeLong(finishTime)
        parcel.writeString(businessId)
        parcel.writeInt(orderStatus)
        parcel.writeString(sysName)
        parcel.writeString(driveDistance)
        // airportFlag is a var, so Kotlin cannot smart-cast it after the null check. That is why
        // !! is needed here and on the other var properties, while vals such as totalFee are used
        // directly.
        if (airportFlag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The value is written only after the 1 flag, so a reader that sees 0 must not read a
            // value slot.
            parcel.writeInt(airportFlag!!)
        }
        if (orderType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderType!!)
        }
        if (payType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(payType!!)
        }
        parcel.writeString(cancleType)
        parcel.writeString(cancleReason)
        parcel.writeString(remark)
        parcel.writeString(startPoint)
        parcel.writeString(endPoint)
        parcel.writeString(userName)
        if (userLevel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userLevel!!)
        }
        parcel.writeString(userPhone)
        parcel.writeString(realPhoneSuffix)
        // totalFee is a val, so the null check smart-casts it to Double and writeDouble takes it
        // directly.
        if (totalFee == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalFee)
        }
        if (driverFee == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(driverFee!!)
        }
        if (tradeStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tradeStatus)
        }
        parcel.writeInt(orderAssignStatus)
        parcel.writeString(reason)
        parcel.writeString(startLocation)
        parcel.writeString(reassignmentApplyStatus)
        parcel.writeString(auditStatus)
        // Reassignment writes its own fields inline at this position. The reader calls
        // Reassignment.CREATOR.createFromParcel at the same point, so Reassignment's write and
        // read order must also stay in step, or every later OrderInfo field shifts.
        if (reassignment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            reassignment.writeToParcel(parcel, flags)
        }
        parcel.writeString(endLocation)
        parcel.writeString(headUrl)
        parcel.writeString(passengerNum)
        parcel.writeString(assignPublicStatus)
        if (goodsNum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(goodsNum!!)
        }
        parcel.writeString(routeId)
        if (pretype == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pretype!!)
        }
        parcel.writeString(estimateFee)
        if (driverToStartDistance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(driverToStartDistance)
        }
        if (driverToEndDistance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(driverToEndDistance)
        }
        parcel.writeString(estimateDistance)
        if (isProxy == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isProxy!!)
        }
        // orderContacts is written inline like reassignment, and relies on OrderContacts' own
        // reader consuming exactly what its writer produced.
        if (orderContacts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            orderContacts.writeToParcel(parcel, flags)
        }
        // Lists use three parts: the presence flag, then the size, then each element in iteration
        // order. The reader needs the size to know how many elements to read, so it must come
        // before the elements.
        if (orderContactsList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderContactsList.size)
            orderContactsList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(assignType)
        if (userOrderList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userOrderList.size)
            // Elements are written back-to-back with no separators, so each UserOrderList must
            // write and read a self-consistent layout.
            userOrderList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (assignStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(assignStatus!!)
        }
        parcel.writeString(driverName)
        parcel.writeString(assignRecordId)
        parcel.writeString(userHeadUrl)
        parcel.writeString(maxPassengerNum)
        parcel.writeString(startCityName)
        parcel.writeString(startCity)
        parcel.writeString(endCity)
        // startTimeTwo is a long written between strings. The reader's readLong sits at the same
        // position, so swapping it with a neighbour would corrupt both values.
        parcel.writeLong(startTimeTwo)
        parcel.writeString(endCityName)
        parcel.writeInt(msgCount)
        parcel.writeInt(thankFee)
        parcel.writeInt(hitchedPercent)
        parcel.writeInt(bargainStatus)
        parcel.writeInt(inviteStatus)
        parcel.writeString(collectionRemark)
        // collectionStatus and sonOrderCount are vals, so they need no !! after the null check,
        // unlike the var Int properties above.
        if (collectionStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(collectionStatus)
        }
        if (sonOrderCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sonOrderCount)
        }
        parcel.writeString(flightNo)
        parcel.writeString(remainingSeat)
        parcel.writeString(channel)
        // isChecked is written as 1 or 0. The reader treats any non-zero int as true, so the
        // mapping round-trips.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    // Returning 0 declares that the parcel holds no file descriptors or other special objects
    // needing CONTENTS_FILE_DESCRIPTOR.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes it to Java as a static CREATOR field on
    // OrderInfo, which is where Android's Parcelable machinery looks for the creator.
    companion object CREATOR : Parcelable.Creator<OrderInfo> {

        /**
         * This simply delegates to the Parcel constructor, so all read order rules live there.
         */
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            return OrderInfo(parcel)
        }

        /**
         * Android calls this when unparcelling arrays. It returns empty slots that the framework
         * fills afterwards, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
