package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dalritec.jkb.R;

/**
 * Footer row of the paged lists while the next page loads: a small spinner and the loading text.
 */
public class CustomLoadMoreFooter extends LinearLayout {

    public CustomLoadMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        inflate(context, R.layout.view_load_more_footer, this);
    }
}
