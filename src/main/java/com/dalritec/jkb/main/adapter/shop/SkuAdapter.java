/*
 * Lists a product's attribute groups. Each row shows a title and a flow of single-choice tags,
 * built by splitting the group's comma-separated values. Each bind preselects the first tag and
 * reports it at once through the tag listener, so the listener has to be set before the rows are
 * bound. Later taps report the group position, the tag index and the tag text.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SkuAdapter extends SimpleRecAdapter<GoodsDetailResults.AttrRuleForms, SkuAdapter.ViewHolder> {

    private List<GoodsDetailResults.AttrValueRuleFormDTO> enabledTags = new ArrayList<>();

    public SkuAdapter(Context ctx) {
        super(ctx);

    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvSkuTitle.setText(String.format("%s", data.get(position).getAttrName()));

        // For example, "S,M,L" becomes three tags, and an empty value becomes a single empty tag.
        List<String> list = Arrays.asList(data.get(position).getAttrValue().split(","));

        // A new TagAdapter is built on every bind. Inside getView, the position parameter is the
        // tag index and hides the row's position.
        TagAdapter skuAdapter = new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {

                TextView textView = (TextView) View.inflate(context, R.layout.view_label, null);
                textView.setText(o);
                return textView;
            }
        };

        // Because each bind builds a fresh TagAdapter, rebinding a row resets it to the first tag.
        // That first tag is reported to the listener again on each rebind.
        skuAdapter.setSelectedList(0);
        onTagClickListener.onTagClick(position, 0, list.get(0));

        holder.tagFlowLayout.setAdapter(skuAdapter);

        holder.tagFlowLayout.setOnTagClickListener((view, position1, parent) -> {

            // The value returned by setSelected is handed back to the layout as this click
            // handler's result.
            Boolean aBoolean = skuAdapter.setSelected(position1, list.get(position1));

            XLog.e(String.format("当前选中的时候第%s个规格==是当前规格的第%s个sku，该sku的名称为：%s", position, position1, list.get(position1)));

            // The outer position is the group's row and position1 is the tag index. For example,
            // tapping "L" in the first group reports (0, 2, "L").
            onTagClickListener.onTagClick(position, position1, list.get(position1));

            return aBoolean;

        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.view_sku_item;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(int position, int pos2, String tagName);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSkuTitle;
        TagFlowLayout tagFlowLayout;

        public ViewHolder(View view) {
            super(view);
            tvSkuTitle = view.findViewById(R.id.tv_title);
            tagFlowLayout = view.findViewById(R.id.rv_sku);
        }
    }
}
