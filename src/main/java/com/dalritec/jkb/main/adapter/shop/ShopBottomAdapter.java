/*
 * Lists plain strings as single-choice rows, each with a check box showing which row was last
 * tapped. selectedPosition is the shared state: a row click stores its position, refreshes the old
 * and new rows so their boxes redraw, then passes the position and text to the listener.
 * updateData replaces the list and clears the selection.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;

import java.util.List;

public class ShopBottomAdapter extends SimpleRecAdapter<String, ShopBottomAdapter.ViewHolder> {
    public OnItemClickListener onItemClickListener;

    /**
     * A value of -1 means nothing is selected. Each bind compares it with the row's position to
     * set the check box.
     */
    private int selectedPosition = -1;

    public ShopBottomAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_dialog_item;
    }

    @Override
    public ShopBottomAdapter.ViewHolder newViewHolder(View view) {
        return new ShopBottomAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopBottomAdapter.ViewHolder holder, int position) {
        XLog.e(data.size() + "==onBindViewHolder:== " + data.get(position));


        holder.textView.setText(data.get(position));
        holder.imageView.setChecked(position == selectedPosition);
        // With the check box not clickable, taps fall through to the row's click handler, so
        // selection is tracked only through selectedPosition.
        holder.imageView.setClickable(false);

        holder.itemView.setOnClickListener(view -> {
            int previousSelectedPosition = selectedPosition;
            // The position is captured when the row is bound. For example, tapping row 2 after row
            // 0 stores 2, redraws rows 0 and 2, and passes data.get(2) to the listener.
            selectedPosition = position;

            // This is skipped on the first selection, while the previous value is still -1.
            if (previousSelectedPosition >= 0) {
                notifyItemChanged(previousSelectedPosition);
            }
            notifyItemChanged(selectedPosition);

            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(position, data.get(position));
            }
        });
    }

    /**
     * The current list is cleared in place before the reference is swapped, unless it is the
     * same list as input, so anyone still holding the old list sees it emptied. selectedPosition
     * is reset to -1.
     */
    public void updateData(List<String> input) {
        if (data != input) {
            data.clear();
        }
        data = input;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * The id argument receives the row's string itself, not a separate identifier.
         */
        void onItemClick(int position, String id);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout constraintLayout;
        TextView textView;
        CheckBox imageView;


        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item);
            imageView = itemView.findViewById(R.id.iv_item);

        }
    }
}
