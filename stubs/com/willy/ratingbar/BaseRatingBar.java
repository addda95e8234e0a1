// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar, com.willy.ratingbar): a row of five stars
// filled up to the rating; when clickable a tap, and when scrollable a drag, sets the rating in whole stars.
// Like the library's, it is a layout that does not draw itself (the stars are drawn with its children's pass).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mStarSize;
    private final int mStarPadding;
    private float mRating;
    private boolean mIsScrollable = true;
    private OnRatingChangeListener mOnRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        // The attrs go only to the layout: the library's srb_ attributes (such as srb_numStars,
        // srb_rating, srb_scrollable, srb_drawableFilled) are not read here, so a layout's star
        // count, starting rating and star pictures have no effect, and the bar always shows five
        // drawn stars in these two colours.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = (int) (20 * density);
        mStarPadding = (int) (4 * density);
        mFilledPaint.setColor(0xFFFFB400);
        mEmptyPaint.setColor(0xFFDDDDDD);
        setClickable(true);
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        mRating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
        if (mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, mRating, fromUser);
        }
    }

    public boolean isScrollable() {
        return mIsScrollable;
    }

    public void setScrollable(boolean scrollable) {
        mIsScrollable = scrollable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = NUM_STARS * (mStarSize + 2 * mStarPadding) + getPaddingLeft() + getPaddingRight();
        int height = mStarSize + 2 * mStarPadding + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float starCell() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float cell = starCell();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2f;
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * cell + (cell - mStarSize) / 2;
            starPath(left, top, mStarSize);
            canvas.drawPath(mStar, mEmptyPaint);
            float fill = Math.max(0, Math.min(1, mRating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                canvas.drawPath(mStar, mFilledPaint);
                canvas.restore();
            }
        }
    }

    private void starPath(float left, float top, float size) {
        mStar.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    private float ratingAt(float x) {
        float stars = (float) Math.ceil((x - getPaddingLeft()) / starCell());
        return Math.max(1, Math.min(NUM_STARS, stars));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || (!isClickable() && !mIsScrollable)) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mIsScrollable && ratingAt(event.getX()) != mRating) {
                    setRating(ratingAt(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isClickable()) {
                    setRating(ratingAt(event.getX()), true);
                }
                return true;
            default:
                return false;
        }
    }
}
