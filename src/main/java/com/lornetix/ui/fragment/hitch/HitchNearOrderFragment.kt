/*
 * Fragment tied to the create-trip layout and HitchViewModel; its initialize is empty, so it wires
 * no views and requests nothing.
 */
package com.lornetix.ui.fragment.hitch

import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchCreateTripBinding
import com.lornetix.viewmodel.HitchViewModel

class HitchNearOrderFragment : AppFragment<FragmentHitchCreateTripBinding, HitchViewModel>() {

    override fun initialize() {

    }


}
