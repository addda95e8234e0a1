// Stand-in for JRecycleView (com.zinc.jrecycleview): a RecyclerView (vertical list unless the layout sets a manager)
// whose refresh header, at the top of the list, follows a downward pull; letting go far enough starts a refresh.
package com.zinc.jrecycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zinc.jrecycleview.adapter.JRefreshAndLoadMoreAdapter;

public class JRecycleView extends RecyclerView {
    private float mLastY = -1;

    public JRecycleView(Context context) {
        this(context, null);
    }

    public JRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!(getAdapter() instanceof JRefreshAndLoadMoreAdapter)) {
            return super.onTouchEvent(e);
        }
        JRefreshAndLoadMoreAdapter adapter = (JRefreshAndLoadMoreAdapter) getAdapter();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = e.getRawY();
                }
                float dy = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                int visible = adapter.getRefreshViewHeight();
                if (!canScrollVertically(-1) && (dy > 0 || visible > 0) && adapter.pullRefreshView((int) (dy / 2))) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (adapter.getRefreshViewHeight() > 0) {
                    adapter.onRelease();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}
