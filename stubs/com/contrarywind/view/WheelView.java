// Stand-in for WheelView (com.contrarywind:wheelview, com.contrarywind.view): a vertical wheel of text items; a drag
// turns it, a tap on an item above or below the middle brings that item to the middle, which is the current item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> mItems = new ArrayList<>();
    private String mLabel;
    private boolean mCenterLabel;
    private int mCurrentItem;
    private OnItemSelectedListener mListener;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final int mItemHeight;
    private final int mTouchSlop;

    private float mDownY;
    private int mDownItem;
    private float mDragOffset;
    private boolean mDragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(0xFF2A2A2A);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setColor(0xFFA8A8A8);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(0xFFD5D5D5);
        mItemHeight = (int) (textSize * 2.2f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, mItems.size() - 1));
        requestLayout();
        invalidate();
    }

    /** The label follows every item's text, or only the middle item's when centerLabel is set. */
    public void setLabel(String label, boolean centerLabel) {
        mLabel = label;
        mCenterLabel = centerLabel;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int currentItem) {
        // Out-of-range indexes are clamped to the first or last item, so this wheel stops at its
        // ends, while the library's wheel loops round by default.
        mCurrentItem = Math.max(0, Math.min(currentItem, mItems.size() - 1));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private String textAt(int index, boolean center) {
        String text = mItems.get(index);
        if (mLabel != null && (center || !mCenterLabel)) {
            text += mLabel;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < mItems.size(); i++) {
            widest = Math.max(widest, mCenterPaint.measureText(textAt(i, true)));
        }
        int width = (int) widest + mItemHeight + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mDividerPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mDividerPaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = mCurrentItem - half; i <= mCurrentItem + half; i++) {
            if (i < 0 || i >= mItems.size()) {
                continue;
            }
            boolean center = i == mCurrentItem;
            Paint paint = center ? mCenterPaint : mOuterPaint;
            float y = centerY + (i - mCurrentItem) * mItemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(textAt(i, center), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mItems.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownItem = mCurrentItem;
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                if (Math.abs(mDragOffset) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    setCurrentItem(mDownItem - Math.round(mDragOffset / mItemHeight));
                }
                return true;
            // The wheel stops where the finger lifts, with no fling or settling scroll as the
            // library's wheel has.
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    setCurrentItem(mCurrentItem + Math.round((event.getY() - getHeight() / 2f) / mItemHeight));
                    performClick();
                }
                if (mListener != null && mCurrentItem != mDownItem) {
                    mListener.onItemSelected(mCurrentItem);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null && mCurrentItem != mDownItem) {
                    mListener.onItemSelected(mCurrentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
