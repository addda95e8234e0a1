/*
 * Binds the rating section of the order details. The section shows only when a score object
 * exists, and the rating bar and comment text are filled from it.
 */
package com.lornetix.ui.fragment.express

import android.view.View
import com.lornetix.databinding.FragmentOrderDetailsBinding
import com.lornetix.model.OrderScoreInfo

internal class ExpressOrderDetailsScoreBinder internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<OrderScoreInfo?, Unit> {

    public override fun invoke(score: OrderScoreInfo?) {
        val binding = fragment.binding as FragmentOrderDetailsBinding
        val container = binding.layoutEvaluate
        container.visibility = if (score != null) View.VISIBLE else View.GONE
        // When score is null, the bar falls back to 5.0, but the section is hidden. A present
        // score with a null score value also shows 5.0.
        binding.ratingBar.rating = (score?.score?.toFloat() ?: 5.0f)
        binding.tvTip4.text = score?.comment
        // These settings run on every bind, so the bar stays display-only.
        binding.ratingBar.isScrollbarFadingEnabled = false
        binding.ratingBar.setScrollable(false)
        binding.ratingBar.isClickable = false
    }
}
