/*
 * Shows notices, each with a creation time, a title and a comment, and reports taps by position.
 * The view_notice_item layout comes from getLayoutId, and ViewHolder finds its three text views
 * once. onBindViewHolder copies the three fields of the record at that position into them.
 * setOnItemClickListener must be called before any tap, since the click lambda calls the listener
 * without a null check.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.NoticeListResults;

public class MyNoticeAdapter extends SimpleRecAdapter<NoticeListResults.Records, MyNoticeAdapter.ViewHolder> {

    private OnItemClickListener listener;
    public MyNoticeAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The creation time is shown as the record gives it, with no formatting here.
        holder.tv_notice_time.setText(data.get(position).getCreateTime());
        holder.tv_notice_title.setText(data.get(position).getNoticeTitle());
        holder.tv_notice_content.setText(data.get(position).getNoticeComment());
        // The lambda captures position at bind time, so it reports the index the row had when it
        // was last bound.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_notice_item;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Caches the title, time and content views so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
         TextView tv_notice_title;
         TextView tv_notice_time;
         TextView tv_notice_content;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_notice_title = itemView.findViewById(R.id.tv_notice_title);
            tv_notice_time = itemView.findViewById(R.id.tv_notice_time);
            tv_notice_content = itemView.findViewById(R.id.tv_notice_content);
        }
    }
}
