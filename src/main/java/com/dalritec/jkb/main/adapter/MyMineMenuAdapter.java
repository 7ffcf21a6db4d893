/*
 * Shows menu categories as TextViewWithPoint rows and passes taps to a listener as a position.
 * onCreateViewHolder inflates mine_ry_item, and MineViewHolder keeps the single tv_content view.
 * onBindViewHolder sets the menu name, loads the selected-menu icon into a view with id icon that
 * it looks up inside tv_content, and attaches the click handler. The listener must be set before a
 * tap, since the handler calls it without a null check.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.widget.TextViewWithPoint;

public class MyMineMenuAdapter extends SimpleRecAdapter<CategoryListResults.DataDTO, MyMineMenuAdapter.MineViewHolder> {
    private OnItemClickListener onItemClickListener;
    public MyMineMenuAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public MineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false so RecyclerView can add it and the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mine_ry_item,parent,false);
        return new MyMineMenuAdapter.MineViewHolder(view);
    }

    @Override
    public MineViewHolder newViewHolder(View itemView) {

        return new MyMineMenuAdapter.MineViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MineViewHolder holder, int position) {
        holder.tv_content.setText(data.get(position).getMenuName());
        // The icon view is not kept in the holder; it is searched by R.id.icon within tv_content
        // on every bind and cast to ImageView for the loader.
        ILFactory.getLoader().loadNet((ImageView) holder.tv_content.findViewById(R.id.icon), data.get(position).getSelectedMenuIcon(), new ILoader.Options(1));
        // The tap is caught on tv_content instead of on the whole row, so only that view's area
        // responds to clicks.
        holder.tv_content.setOnClickListener(view -> {
            onItemClickListener.onItemClick(position);
        });


    }

    @Override
    public int getLayoutId() {
        return 0;
    }



    /**
     * Keeps only the TextViewWithPoint found under id tv_mine_item.
     */
    public static class MineViewHolder extends RecyclerView.ViewHolder {
        public TextViewWithPoint tv_content;

        public MineViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content=itemView.findViewById(R.id.tv_mine_item);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
