package com.pelnetra.afng2004.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that asks its listener for the next page when the user scrolls to the last row and
 * stops there. It asks once until loadComplete() or setCanLoad() is called.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private OnLoadMoreListener onLoadMoreListener;
    private boolean canLoad = true;
    private boolean loading;

    public LoadMoreListView(Context context) {
        super(context);
        // The view is its own scroll listener. Another setOnScrollListener() call would replace it
        // and end the load-more requests.
        setOnScrollListener(this);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /** Whether more pages exist; also ends a pending load. */
    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
        // Clearing the flag lets the next settled scroll ask again, or stay quiet if canLoad is
        // false.
        this.loading = false;
    }

    public void loadComplete() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // This fires only when a scroll settles with the last row visible. A list too short to
        // scroll, or an empty one, never asks.
        if (scrollState == SCROLL_STATE_IDLE && canLoad && !loading && onLoadMoreListener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            // The flag is set before the callback, so a listener that finishes synchronously and
            // calls loadComplete() is not overridden.
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
