/*
 * Custom wheel picker drawn on a canvas. onTouchEvent turns drags into scrollBy calls, which move
 * selectedPosition each time offset passes half a row. settle animates offset back to zero and
 * reports the selected item. onDraw paints rows around selectedPosition shifted by offset, with
 * positionAt wrapping indices when cyclic.
 */
package com.teltedor.common.widget.pickerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动选择一项，松手后停在最近的一项上
 */
public class PickerView extends View {

    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    /**
     * Rows that the default height spans; onDraw paints one more on each side.
     */
    private static final int VISIBLE_COUNT = 5;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFFAAAAAA;

    private final List<PickerItem> items = new ArrayList<>();
    private OnItemSelectedListener<PickerItem> listener;
    private boolean cyclic = true;
    private int selectedPosition;
    /** How far the items are dragged from their resting place, in pixels; positive is downwards */
    private float offset;
    private float lastY;
    private ValueAnimator settleAnimator;
    private final float itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        // Example: 18 sp at a scaled density of 2 gives 36 px text and 86.4 px rows, so the
        // default height is 432 px.
        itemHeight = textSize * 2.4f;
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings("unchecked")
    public <T extends PickerItem> void setItems(List<T> items, OnItemSelectedListener<T> listener) {
        this.items.clear();
        this.items.addAll(items);
        this.listener = (OnItemSelectedListener<PickerItem>) listener;
        selectedPosition = 0;
        offset = 0;
        // Width depends on the widest text, so a new list needs a fresh measure as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (items.isEmpty()) return null;
        // Returns null for an empty list, and throws ClassCastException when the centre item is
        // not a cls.
        return cls.cast(items.get(selectedPosition));
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unconstrained width becomes the widest text plus one row height of padding; otherwise
        // the given size is taken as is.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (maxTextWidth() + itemHeight) : MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_COUNT), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float maxTextWidth() {
        float max = 0;
        for (PickerItem item : items) {
            max = Math.max(max, textPaint.measureText(item.getText()));
        }
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (items.isEmpty()) return;
        // half is 3, so rows -3 to 3 are drawn: the five visible rows plus one beyond each edge
        // that slides in during a drag.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = positionAt(selectedPosition + i);
            if (position < 0) continue;
            float y = centerY + i * itemHeight + offset;
            // Items fade and shrink towards the edges.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
            textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? SELECTED_COLOR : NORMAL_COLOR);
            // distance runs from 0 at the centre to 1 three rows away, so alpha falls from 255 to
            // 76 and the scale from 1 to 0.8.
            textPaint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            canvas.save();
            float scale = 1 - distance * 0.2f;
            canvas.scale(scale, scale, getWidth() / 2f, y);
            // ascent is negative, so subtracting half the sum of descent and ascent centres the
            // glyphs vertically on y.
            float baseline = y - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(items.get(position).getText(), getWidth() / 2f, baseline, textPaint);
            canvas.restore();
        }
    }

    /** The item index for a position that may lie beyond the ends; -1 where there is none */
    private int positionAt(int position) {
        int count = items.size();
        // Wraps both ways: with 5 items, -1 becomes 4 and 7 becomes 2. Callers return early on an
        // empty list, which keeps count from being 0 here.
        if (cyclic) return ((position % count) + count) % count;
        return position >= 0 && position < count ? position : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling a running settle leaves offset where it is, so the new drag continues
                // from the current position.
                if (settleAnimator != null) settleAnimator.cancel();
                // Keeps a scrolling parent from taking over the vertical drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still settles but does not count as a click.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void scrollBy(float dy) {
        // Each pass across half a row moves the selection by one and shifts offset by a full row,
        // so offset stays within half a row of zero. With 86.4 px rows, an offset of 100 selects
        // the previous item and leaves 13.6.
        offset += dy;
        // Dragging down brings earlier items to the centre.
        while (offset > itemHeight / 2) {
            // Non-cyclic lists stop at their ends, with offset capped at half a row.
            if (!cyclic && selectedPosition == 0) {
                offset = Math.min(offset, itemHeight / 2);
                break;
            }
            selectedPosition = positionAt(selectedPosition - 1);
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2) {
            if (!cyclic && selectedPosition == items.size() - 1) {
                offset = Math.max(offset, -itemHeight / 2);
                break;
            }
            selectedPosition = positionAt(selectedPosition + 1);
            offset += itemHeight;
        }
        invalidate();
    }

    private void settle() {
        // Animates offset back to zero over 150 ms so the selected row slides into the centre
        // slot.
        settleAnimator = ValueAnimator.ofFloat(offset, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.start();
        // The listener fires at release, before the animation ends, and on every release,
        // including a tap that changed nothing.
        if (listener != null) {
            listener.onItemSelected(items.get(selectedPosition));
        }
    }
}
