/*
 * Holds the string codes that a driver's business type is compared against.
 */
package com.lornetix.app

//业务线
object Business {
    const val EXPRESS_HITCH_ = ""//快车拼车
    const val HITCH = "1" //拼车
    const val INTERCITY = "2" //城际
    const val TAXI = "3" //出租
    const val EXPRESS = "4" //快车
    const val CHARTERED = "5" //包车
}
