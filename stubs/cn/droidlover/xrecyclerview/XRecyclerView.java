package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Replacement of outside code (XRecyclerView, not served by any registry): a RecyclerView with
 * page state and a refresh / load-more listener. Scrolling to the end while the current page is
 * below the page count asks the listener for the next page and shows the footer view as the last
 * row until setPage reports the new page.
 */
public class XRecyclerView extends RecyclerView {
    private OnRefreshAndLoadMoreListener listener;
    private View footerView;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore;
    private FooterAdapter footerAdapter;

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        footerAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    public void loadMoreFooterView(View view) {
        footerView = view;
        if (footerAdapter != null) {
            footerAdapter.notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        loadMoreFooterView(view);
    }

    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        setLoadingMore(false);
    }

    public void onRefresh() {
        currentPage = 1;
        setLoadingMore(false);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void checkLoadMore() {
        if (listener == null || loadingMore || currentPage >= totalPage || getLayoutManager() == null) {
            return;
        }
        boolean atEnd = getLayoutManager().canScrollVertically() ? !canScrollVertically(1) : !canScrollHorizontally(1);
        if (atEnd) {
            setLoadingMore(true);
            listener.onLoadMore(currentPage + 1);
        }
    }

    private void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        FooterAdapter adapter = footerAdapter;
        if (footerView != null && adapter != null) {
            // Scroll callbacks may run inside a layout pass, where the adapter must not change: the
            // footer's row comes and goes only together with its notification.
            post(() -> {
                adapter.footerShown = this.loadingMore;
                adapter.notifyDataSetChanged();
            });
        }
    }

    public interface OnRefreshAndLoadMoreListener {

        void onRefresh();

        void onLoadMore(int page);
    }

    /**
     * Shows the wrapped adapter's rows and, while a page is loading, the footer view after them.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class FooterAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
        final Adapter inner;

        FooterAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        boolean footerShown;

        private boolean showsFooter() {
            return footerView != null && footerShown;
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (showsFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < inner.getItemCount() ? inner.getItemViewType(position) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                if (footerView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) footerView.getParent()).removeView(footerView);
                }
                footerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(footerView) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position, payloads);
            }
        }
    }
}
