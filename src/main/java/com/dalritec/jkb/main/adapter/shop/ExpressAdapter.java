/*
 * Fills tracking rows from a list of trace records, each row showing the record's description and
 * time text exactly as returned, with no formatting or ordering applied here. Views are looked up
 * once per holder and reused across binds.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.LogisticsResults;

/**
 * Lists order tracking entries, one row per trace, with its description and time.
 */
public class ExpressAdapter extends SimpleRecAdapter<LogisticsResults.LogisticsTraceDetailsDTO, ExpressAdapter.ViewHolder> {
    public ExpressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_express_item;
    }

    @Override
    public ExpressAdapter.ViewHolder newViewHolder(View view) {
        return new ExpressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExpressAdapter.ViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled row keeps nothing from its previous
        // record.
        holder.textView_content.setText(data.get(position).getDesc());
        holder.textView_time.setText(data.get(position).getTime());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView_time, textView_content;

        public ViewHolder(View itemView) {
            super(itemView);
            textView_time = itemView.findViewById(R.id.tv_express_time);
            textView_content = itemView.findViewById(R.id.tv_express_desc);
        }
    }
}
