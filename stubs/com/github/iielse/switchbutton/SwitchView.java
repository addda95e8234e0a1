// Stand-in for SwitchButton (com.github.iielse:switchbutton, com.github.iielse.switchbutton): an on/off switch that
// a tap toggles; isOpened/setOpened read and set it.
package com.github.iielse.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {
    private static final int COLOR_ON = 0xFF4BD763;
    private static final int COLOR_OFF = 0xFFE3E3E3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean isOpened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        setOpened(!isOpened);
        return super.performClick();
    }

    public boolean isOpened() {
        return isOpened;
    }

    /**
     * The switch changes at once here, where the library animates the thumb across.
     */
    public void setOpened(boolean opened) {
        isOpened = opened;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = h / 2;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(isOpened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        float cx = isOpened ? getWidth() - radius : radius;
        canvas.drawCircle(cx, radius, radius - h / 15, mPaint);
    }
}
