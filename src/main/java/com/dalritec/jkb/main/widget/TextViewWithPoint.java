package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritec.jkb.R;

/**
 * Menu entry of the mine page: an icon (id "icon", filled by the adapter) above its text.
 */
public class TextViewWithPoint extends LinearLayout {

    private final TextView textView;

    public TextViewWithPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.view_text_with_point, this);
        textView = findViewById(R.id.tv_point_text);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
