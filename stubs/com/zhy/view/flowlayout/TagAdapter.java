package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Replacement of outside code (the flowlayout library): makes one view per tag and keeps which
 * tag is selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private int selected = -1;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Preselects the first of the given positions; the tags are single choice. */
    public void setSelectedList(int... positions) {
        selected = positions.length > 0 ? positions[0] : -1;
        if (layout != null) {
            layout.refreshSelection();
        }
    }

    /** Selects the tag at position; true when that tag is selected afterwards. */
    public boolean setSelected(int position, T t) {
        if (position < 0 || position >= getCount()) {
            return false;
        }
        selected = position;
        if (layout != null) {
            layout.refreshSelection();
        }
        return true;
    }

    public boolean isSelected(int position) {
        return position == selected;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
