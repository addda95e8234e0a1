// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar, com.willy.ratingbar): the rating bar the
// layouts name; it is the base rating bar.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike the library's ScaleRatingBar, this plays no scaling animation on the stars when the
 * rating changes.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
