/*
 * Forwards the raw scroll callbacks and turns each stop of scrolling into a page selection. When
 * the list goes idle, it asks the SnapHelper for the snapped child and gets that child's position
 * from the layout manager. It reports the position only if it differs from the last one reported.
 * The SnapHelper should be the one attached to the list whose scroll events arrive here.
 */
package com.lornetix.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Turns the scrolling of a RecyclerView with a SnapHelper into page changes.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    private final SnapHelper snapHelper;
    private final OnPageChangeListener onPageChangeListener;
    /**
     * Last reported position; -1 makes the first settled position always report. Settling again on
     * the same page reports nothing.
     */
    private int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (onPageChangeListener == null) {
            return;
        }
        onPageChangeListener.onScrollStateChanged(recyclerView, newState);
        // The page counts as selected once the list has settled on a snapped item.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // No layout manager or no snap view gives NO_POSITION, which reports nothing.
            View view = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
            int position = view == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(view);
            // E.g. settling on 2 after 1 reports 2; a drag that springs back to the same page
            // reports nothing.
            if (position != RecyclerView.NO_POSITION && position != oldPosition) {
                oldPosition = position;
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * Implementers get every scroll callback, plus onPageSelected, which fires only on idle with a
     * new position.
     */
    public interface OnPageChangeListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }
}
