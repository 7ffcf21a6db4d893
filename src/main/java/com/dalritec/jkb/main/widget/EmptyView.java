/*
 * Shows an image and a text message from the view_empty layout. A tap on the image goes to an
 * optional callback, and the caller can swap the image, set the text, or switch the inner layout
 * to full width.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritec.jkb.R;

public class EmptyView extends RelativeLayout {

    private ImageView ivEmpty;
    private TextView tvEmpty;

    /**
     * Both shorter constructors chain to the three-argument one, so setupView runs once whichever
     * constructor is used.
     */
    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }


    private void setupView(Context context) {
        inflate(context, R.layout.view_empty, this);
        ivEmpty = (ImageView) findViewById(R.id.iv_empty);
        ivEmpty.setOnClickListener(view -> {
            // With no callback set, a tap on the image does nothing.
            if (customCallBack != null) {
                customCallBack.onclick(view);
            }
        });
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
    }

    public void setLayoutMode() {
        // Replaces the inner layout's params with full width and wrapped height.
        RelativeLayout rlLayout = (RelativeLayout) this.findViewById(R.id.rl_layout);
        rlLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        // The text view is made visible before text is set, so it shows even if the layout starts
        // it hidden.
        if (tvEmpty.getVisibility() != View.VISIBLE) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
        tvEmpty.setText(text);
    }

    public void setImageResource(int resId) {
        ivEmpty.setImageResource(resId);
    }


    public interface CustomCallBack {
        void onclick(View v);
    }

    private CustomCallBack customCallBack;

    public void setCustomCallBack(CustomCallBack customCallBack) {
        this.customCallBack = customCallBack;
    }
}
