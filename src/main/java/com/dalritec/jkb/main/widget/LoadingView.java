package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalritec.jkb.R;

/**
 * Loading state of the pages' state layouts: a spinner with the loading text, centred.
 */
public class LoadingView extends RelativeLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_loading, this);
    }
}
