/*
 * A tab item that shows one of two drawables and one of two text colours, depending on its checked
 * state. Every setter except setTitle stores its value and then calls refresh, which reapplies
 * both icon and colour from the current fields, so the setters can be called in any order. A
 * subclass passes its own layout, which must contain the views iv_tab_icon and tv_tab_title.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalritec.jkb.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab of the custom tab bar: an icon above its title, both following the checked state.
 */
public class SpecialTab extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    /**
     * The drawable fields stay null until initialize or one of the drawable setters runs; until
     * then refresh shows no icon.
     */
    private Drawable defaultDrawable;
    private Drawable checkedDrawable;
    private int defaultTextColor = Color.GRAY;
    private int checkedTextColor = Color.BLACK;
    private boolean checked;

    public SpecialTab(Context context) {
        this(context, R.layout.view_special_tab);
    }

    protected SpecialTab(Context context, int layoutId) {
        super(context);
        inflate(context, layoutId, this);
        icon = findViewById(R.id.iv_tab_icon);
        title = findViewById(R.id.tv_tab_title);
        // Applies the default text colour at once, even though no drawables are set yet.
        refresh();
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        defaultDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        checkedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawableRes);
        this.title.setText(title);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    @Override
    public void setTitle(String title) {
        // The title has no checked-state styling, so setting it needs no refresh.
        this.title.setText(title);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        refresh();
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        checkedDrawable = drawable;
        refresh();
    }

    private void refresh() {
        icon.setImageDrawable(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
