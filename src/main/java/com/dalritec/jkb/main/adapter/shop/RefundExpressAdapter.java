/*
 * Fills a RecyclerView with entries from a RefundExpressResults list, one row per entry. Each row
 * shows the entry's content text and its message time in the express item layout.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.RefundExpressResults;

public class RefundExpressAdapter extends SimpleRecAdapter<RefundExpressResults.DataBean.ListBean, RefundExpressAdapter.ViewHolder> {
    public RefundExpressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_express_item;
    }

    @Override
    public RefundExpressAdapter.ViewHolder newViewHolder(View view) {
        return new RefundExpressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RefundExpressAdapter.ViewHolder holder, int position) {
        // Only the two text views are set on bind. The icon and line image views are looked up in
        // the holder but keep whatever the layout defines.
        holder.textView_content.setText(data.get(position).getContent());
        holder.textView_time.setText(data.get(position).getMsgTime());
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_icon, imageView_line;
        TextView textView_time, textView_content;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView_icon = itemView.findViewById(R.id.iv_express_icon);
            imageView_line = itemView.findViewById(R.id.iv_express_line);
            textView_time = itemView.findViewById(R.id.tv_express_time);
            textView_content = itemView.findViewById(R.id.tv_express_desc);
        }
    }
}
