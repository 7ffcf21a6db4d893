/*
 * Shows category menu entries as equal-width cells in a horizontal row, each with a name and a
 * network icon. onBindViewHolder sets the width, text, icon and click handler anew on every call,
 * so a recycled cell picks up its new entry. Clicks go to the single listener stored by
 * setOnItemClickListener.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.model.CategoryListResults;

/**
 * Home page entry row: each menu entry shows its icon above its name, all entries sharing the
 * screen width in one row. A click reports the row's index.
 */
public class MyGridAdapter extends SimpleRecAdapter<CategoryListResults.DataDTO, MyGridAdapter.GridViewHolder> {
    /**
     * Optional; clicks are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public MyGridAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_grid_tab_item;
    }

    @Override
    public GridViewHolder newViewHolder(View itemView) {
        return new GridViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Integer division of the screen width by the entry count: 1080 px over 4 entries gives
        // 270 px each, while 7 entries get 154 px each and 2 px stay unused.
        params.width = ScreenUtils.getScreenWidth(context) / getItemCount();
        holder.itemView.setLayoutParams(params);
        holder.textView.setText(data.get(position).getMenuName());
        ILFactory.getLoader().loadNet(holder.imageView, data.get(position).getSelectedMenuIcon(),
                new ILoader.Options(R.mipmap.ic_ph1_1, R.mipmap.ic_ph1_1));
        // The listener and the position are read at click time, so a listener set after binding
        // still works and the index reflects later inserts or removals.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_grid_name);
            imageView = itemView.findViewById(R.id.iv_grid_icon);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
