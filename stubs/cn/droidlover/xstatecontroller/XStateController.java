package cn.droidlover.xstatecontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Replacement of outside code (XStateController, not served by any registry): a FrameLayout that
 * shows one of its content (its first child in the layout), loading, empty or error views at a
 * time. The error state shows the empty view, the only other view the app sets.
 */
public class XStateController extends FrameLayout {
    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    private View contentView;
    private View loadingView;
    private View emptyView;
    private int state = STATE_CONTENT;

    public XStateController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        update();
    }

    public void loadingView(View view) {
        loadingView = replace(loadingView, view);
        update();
    }

    public void emptyView(View view) {
        emptyView = replace(emptyView, view);
        update();
    }

    public void showContent() {
        setState(STATE_CONTENT);
    }

    public void showLoading() {
        setState(STATE_LOADING);
    }

    public void showEmpty() {
        setState(STATE_EMPTY);
    }

    public void showError() {
        setState(STATE_ERROR);
    }

    private void setState(int state) {
        this.state = state;
        update();
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    private void update() {
        show(contentView, state == STATE_CONTENT);
        show(loadingView, state == STATE_LOADING);
        show(emptyView, state == STATE_EMPTY || state == STATE_ERROR);
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
