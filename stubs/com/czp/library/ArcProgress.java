// Stand-in for ArcProgressBar (com.czp.library): an open ring whose arc is filled to the progress (0..100), with the
// progress in its middle.
package com.czp.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * attrs goes only to View and no XML attribute is read, so the colours, stroke width, text size
 * and 120dp size are fixed here, while the library lets its look be set by XML attributes.
 */
public class ArcProgress extends View {
    private static final int MAX = 100;
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(8 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(24 * density);
        mTextPaint.setColor(0xFF333333);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mArcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        mRect.set(inset, inset, size - inset, size - inset);
        mArcPaint.setColor(0xFFE5E5E5);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        mArcPaint.setColor(0xFF3F8CFF);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE * mProgress / MAX, false, mArcPaint);
        canvas.drawText(mProgress + "%", mRect.centerX(), mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
