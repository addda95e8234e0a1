// Stand-in for JRecycleView (com.zinc.jrecycleview): the adapter that wraps the app's adapter between a pull-to-refresh
// header (position 0, so the app's items sit one position later) and a load-more footer.
package com.zinc.jrecycleview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class JRefreshAndLoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH = -0x52454600;
    private static final int TYPE_LOAD_MORE = -0x4c4f4100;

    public interface OnRefreshListener {
        void onRefreshing();
    }

    private final RecyclerView.Adapter mAdapter;
    private final RefreshView mRefreshView;
    private final LoadMoreView mLoadMoreView;
    private OnRefreshListener mOnRefreshListener;

    public JRefreshAndLoadMoreAdapter(Context context, RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
        mRefreshView = new RefreshView(context);
        mLoadMoreView = new LoadMoreView(context);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + 1, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setRefreshComplete() {
        mRefreshView.setState(RefreshView.STATE_PULL);
        mRefreshView.setVisibleHeight(0);
    }

    public LoadMoreView getLoadMoreView() {
        return mLoadMoreView;
    }

    /** Called by JRecycleView while the list is pulled at its top; false while a refresh runs. */
    public boolean pullRefreshView(int dy) {
        if (mRefreshView.mState == RefreshView.STATE_REFRESHING) {
            return false;
        }
        mRefreshView.setVisibleHeight(mRefreshView.getVisibleHeight() + dy);
        return true;
    }

    public int getRefreshViewHeight() {
        return mRefreshView.getVisibleHeight();
    }

    /** Called by JRecycleView when the header is let go; past its full height it starts a refresh. */
    public void onRelease() {
        if (mRefreshView.mState == RefreshView.STATE_REFRESHING) {
            mRefreshView.setVisibleHeight(mRefreshView.mFullHeight);
        } else if (mRefreshView.getVisibleHeight() >= mRefreshView.mFullHeight) {
            mRefreshView.setState(RefreshView.STATE_REFRESHING);
            mRefreshView.setVisibleHeight(mRefreshView.mFullHeight);
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onRefreshing();
            }
        } else {
            mRefreshView.setVisibleHeight(0);
        }
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_REFRESH;
        }
        if (position == getItemCount() - 1) {
            return TYPE_LOAD_MORE;
        }
        return mAdapter.getItemViewType(position - 1);
    }

    private static boolean isOwnType(int viewType) {
        return viewType == TYPE_REFRESH || viewType == TYPE_LOAD_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isOwnType(viewType)) {
            View view = viewType == TYPE_REFRESH ? mRefreshView : mLoadMoreView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isOwnType(holder.getItemViewType())) {
            mAdapter.onBindViewHolder(holder, position - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!isOwnType(holder.getItemViewType())) {
            mAdapter.onBindViewHolder(holder, position - 1, payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!isOwnType(holder.getItemViewType())) {
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!isOwnType(holder.getItemViewType())) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!isOwnType(holder.getItemViewType())) {
            mAdapter.onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    /** The header: as tall as it is pulled, it says what letting go does. */
    static class RefreshView extends FrameLayout {
        static final int STATE_PULL = 0;
        static final int STATE_RELEASE = 1;
        static final int STATE_REFRESHING = 2;

        final int mFullHeight;
        int mState = STATE_PULL;
        private final TextView mText;

        RefreshView(Context context) {
            super(context);
            mFullHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
            mText = new TextView(context);
            mText.setGravity(Gravity.CENTER);
            addView(mText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mFullHeight, Gravity.BOTTOM));
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            setState(STATE_PULL);
        }

        int getVisibleHeight() {
            return getLayoutParams().height;
        }

        void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
            if (mState != STATE_REFRESHING) {
                setState(lp.height >= mFullHeight ? STATE_RELEASE : STATE_PULL);
            }
        }

        void setState(int state) {
            mState = state;
            mText.setText(state == STATE_REFRESHING ? "正在刷新..." : state == STATE_RELEASE ? "释放立即刷新" : "下拉刷新");
        }
    }

    /** The footer under the list. */
    public static class LoadMoreView extends FrameLayout {

        LoadMoreView(Context context) {
            super(context);
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setText("上拉加载更多");
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(0, padding, 0, padding);
            addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void goneMore() {
            setVisibility(GONE);
        }
    }
}
