/*
 * Keeps a ViewPager from reacting to touch. It never intercepts its children's touches and
 * consumes none of its own, so a swipe cannot change the page while taps still reach the page
 * content.
 */
package com.dalritec.jkb.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes; pages change only through setCurrentItem (the bottom tabs).
 */
public class NoTouchViewPager extends ViewPager {

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false hands the event back to the parent views.
        return false;
    }
}
