package me.majiajie.pagerbottomtabstrip;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Replacement of outside code (the pagerbottomtabstrip library): keeps the tabs of a bar, which
 * one is selected, and the view pager that follows the selection.
 */
public class NavigationController {

    private final LinearLayout bar;
    private final List<BaseTabItem> items = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private int selected;

    NavigationController(LinearLayout bar, List<BaseTabItem> items) {
        this.bar = bar;
        for (BaseTabItem item : items) {
            addCustomItem(this.items.size(), item);
        }
    }

    public void addCustomItem(int index, BaseTabItem item) {
        if (!items.isEmpty() && index <= selected) {
            selected++;
        }
        items.add(index, item);
        bar.addView(item, index, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        item.setOnClickListener(v -> {
            int position = items.indexOf(item);
            if (position == selected) {
                for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                    listener.onRepeat(position);
                }
            } else {
                setSelect(position);
            }
        });
        refresh();
    }

    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        selected = index;
        refresh();
        if (index == old) {
            return;
        }
        if (viewPager != null && viewPager.getAdapter() != null && index < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(index, false);
        }
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setTitle(int index, String title) {
        items.get(index).setTitle(title);
    }

    public void setDefaultDrawable(int index, Drawable drawable) {
        items.get(index).setDefaultDrawable(drawable);
    }

    public void setSelectedDrawable(int index, Drawable drawable) {
        items.get(index).setSelectedDrawable(drawable);
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == selected);
        }
    }
}
