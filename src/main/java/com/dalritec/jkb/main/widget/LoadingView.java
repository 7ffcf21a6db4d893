package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dalritec.jkb.R;

/**
 * Loading state of the pages' state layouts: a spinner with the loading text, centred.
 */
public class LoadingView extends RelativeLayout {

    public LoadingView(Context context) {
        super(context);
        inflate(context, R.layout.view_loading, this);
    }
}
