/*
 * Shows a row of text tags in which exactly one tag is marked selected, and reports a change of
 * selection to a listener. selectedPosition starts at 0, so the first tag is selected before any
 * tap. A tap on a different tag stores its position and rebinds every row, so the old tag loses
 * its selected state and the new one gains it. Only after that is the listener told.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.ColorUtils;

public class MyNewTagAdapter extends SimpleRecAdapter<String, MyNewTagAdapter.TagViewHolder> {

    /**
     * Index of the selected tag; it starts at the first tag and is compared with each position
     * during binding.
     */
    private int selectedPosition = 0;
    private OnItemClickListener listener;
    public MyNewTagAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        // The text color is set again below to white, which is the color the tag ends up showing.
        holder.tvTag.setTextColor(getColor(ColorUtils.getWordColor()));
        holder.tvTag.setText(data.get(position));
        // Selected state is driven only by selectedPosition, so each recycled view gets its state
        // reset on every bind.
        holder.tvTag.setSelected(selectedPosition == position);
        holder.tvTag.setTextColor(context.getResources().getColor(R.color.white));
        holder.tvTag.setOnClickListener(v -> {
            // Tapping the already selected tag does nothing and does not notify the listener.
            if (selectedPosition != position){
                selectedPosition = position;
                // A full rebind is needed because both the old and the new selected rows must
                // redraw.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public TagViewHolder newViewHolder(View itemView) {
        return new TagViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_news_tag_item;
    }
    static class TagViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTag;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_news_tag);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
