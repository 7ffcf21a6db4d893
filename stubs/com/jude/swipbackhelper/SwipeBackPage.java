package com.jude.swipbackhelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of outside code (the swipebackhelper library): wraps an activity's content so that a
 * drag from its left edge moves the page and, once far enough, finishes the activity. With relate
 * on, the page below follows from its offset.
 */
public class SwipeBackPage {

    final Activity activity;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean enable = true;
    private float sensitivity = 0.5f;
    private boolean relateEnable;
    private float edgePercent = 0.1f;
    private int relateOffset;
    private SwipeLayout layout;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
        return this;
    }

    public SwipeBackPage setSwipeRelateEnable(boolean relateEnable) {
        this.relateEnable = relateEnable;
        return this;
    }

    public SwipeBackPage setSwipeEdgePercent(float edgePercent) {
        this.edgePercent = edgePercent;
        return this;
    }

    public SwipeBackPage setSwipeRelateOffset(int relateOffset) {
        this.relateOffset = relateOffset;
        return this;
    }

    public SwipeBackPage addListener(SwipeListener listener) {
        listeners.add(listener);
        return this;
    }

    void attach() {
        if (layout != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        decor.removeView(content);
        layout = new SwipeLayout(activity);
        layout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        decor.addView(layout, params);
    }

    private void moveTo(float px) {
        layout.getChildAt(0).setTranslationX(px);
        float percent = px / layout.getWidth();
        SwipeBackPage previous = SwipeBackHelper.previousPage(this);
        if (relateEnable && previous != null && previous.layout != null) {
            previous.layout.getChildAt(0).setTranslationX(px == 0 ? 0 : -relateOffset * (1 - percent));
        }
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            listener.onScroll(percent, (int) px);
        }
    }

    private class SwipeLayout extends FrameLayout {

        private final int touchSlop;
        private boolean tracking;
        private float downX;
        private float downY;

        SwipeLayout(Activity activity) {
            super(activity);
            touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    tracking = enable && ev.getX() <= getWidth() * edgePercent;
                    downX = ev.getX();
                    downY = ev.getY();
                    if (tracking) {
                        for (SwipeListener listener : new ArrayList<>(listeners)) {
                            listener.onEdgeTouch();
                        }
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    return tracking && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
                default:
                    return false;
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!tracking) {
                return false;
            }
            float dx = Math.max(0, ev.getX() - downX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    moveTo(dx);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    tracking = false;
                    // A more sensitive page closes after a shorter drag: half the width at 0,
                    // a quarter at 0.5.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() * (1 - sensitivity) / 2) {
                        moveTo(getWidth());
                        for (SwipeListener listener : new ArrayList<>(listeners)) {
                            listener.onScrollToClose();
                        }
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    } else {
                        moveTo(0);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
