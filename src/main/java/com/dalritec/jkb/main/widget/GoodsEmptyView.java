/*
 * Inflates the empty-goods layout into this RelativeLayout, fills the title from a string resource
 * and passes clicks on the back text to an optional CustomCallBack. The click handler reads the
 * callback field when the click happens, so setCustomCallBack may be called at any time after
 * construction.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritec.jkb.R;

public class GoodsEmptyView extends RelativeLayout {

    private CustomCallBack customCallBack;


    public GoodsEmptyView(Context context) {
        this(context, null);
    }

    public GoodsEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupView(context);
    }

    public void setCustomCallBack(CustomCallBack customCallBack) {
        this.customCallBack = customCallBack;
    }

    private void setupView(Context context){
        // Inflating must come first, since tv_title and tv_back exist only in the inflated layout
        // and the lookups below would find nothing without it.
        inflate(context, R.layout.view_goods_empty, this);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle.setText(getResources().getString(R.string.goods_empty));
        tvBack.setOnClickListener(v -> {
            if (customCallBack != null) {
                customCallBack.onclick(v);
            }
        });
    }


    public interface CustomCallBack{
        void onclick(View view);
    }

}
