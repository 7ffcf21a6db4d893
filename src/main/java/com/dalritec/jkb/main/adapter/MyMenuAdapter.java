/*
 * Shows a list of menu categories, each as a name with an icon loaded from the network, and passes
 * taps to a listener as a position. onCreateViewHolder inflates my_menu_item and wraps it in
 * MineViewHolder, which looks up the text and image views once. onBindViewHolder then fills those
 * views from the adapter's data list. setOnItemClickListener has to be called before any row is
 * tapped, because the click handler calls the listener without a null check.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.dalritec.jkb.main.model.CategoryListResults;

public class MyMenuAdapter extends SimpleRecAdapter<CategoryListResults.DataDTO, MyMenuAdapter.MineViewHolder> {
    /**
     * Gets the tapped row's position; it is set through setOnItemClickListener.
     */
    private OnItemClickListener onItemClickListener;
    public MyMenuAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public MineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout params from
        // my_menu_item without adding the view yet; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_menu_item,parent,false);
        return new MyMenuAdapter.MineViewHolder(view);
    }

    @Override
    public MineViewHolder newViewHolder(View itemView) {

        return new MyMenuAdapter.MineViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MineViewHolder holder, int position) {
        holder.textView.setText(data.get(position).getMenuName());
        // Options(1) is passed straight to the shared image loader chosen by ILFactory; the icon
        // URL comes from the item's selected-icon field.
        ILFactory.getLoader().loadNet(holder.imageView, data.get(position).getSelectedMenuIcon(), new ILoader.Options(1));
        // The lambda captures position at bind time, so a tap reports the index the row had when
        // it was last bound.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position);
        });

    }

    @Override
    public int getLayoutId() {
        return 0;
    }



    /**
     * Holds the name text view and icon image view found by id in the inflated row.
     */
    public static class MineViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;

        public MineViewHolder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.tv_menu);
            imageView=itemView.findViewById(R.id.iv_menu);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
