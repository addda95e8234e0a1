/*
 * Click callback that calls the type "2" contacts of the order at one adapter position. For each
 * matching contact, it stores the phone number on the fragment and asks the view model to place an
 * order call.
 */
package com.lornetix.ui.fragment.intercity

import com.lornetix.model.OrderInfo
import com.lornetix.ui.adapter.IntercityTravelAdapter

/**
 * 联系人类型 2 - 打电话
 */
class PassengerSecondContactCall(
    private val adapter: IntercityTravelAdapter,
    private val position: Int,
    private val fragment: IntercityDetailsFragment
) : () -> Unit {
    override fun invoke() {
        // Requires position to be in range and the item there to be an OrderInfo, or the cast
        // throws.
        val contactList = (adapter.data[position] as OrderInfo)
            .orderContactsList
        // When the contact list is null, the click does nothing.
        if (contactList != null) {
            for (contacts in contactList) {
                if (contacts.contactsType == "2") {
                    // With two type "2" contacts, two calls are requested and userPhone keeps the
                    // second number.
                    fragment.userPhone = contacts.contactsPhone
                    //去拨号
                    fragment.viewModel.orderCall(
                        (adapter.data[position] as OrderInfo).id,
                        contacts.contactsPhone
                    )
                }
            }
        }
    }
}
