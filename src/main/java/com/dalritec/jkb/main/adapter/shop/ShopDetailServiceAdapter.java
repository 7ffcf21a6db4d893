/*
 * Shows GoodsDetailResults bottom entries in the evaluate item layout. The title goes into the
 * name slot and the content is parsed as HTML. The icon is either a fixed drawable or a picture
 * loaded from the entry's pic URL. Because holders are reused, each icon branch clears what the
 * other branch may have set.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.GoodsDetailResults;

public class ShopDetailServiceAdapter extends SimpleRecAdapter<GoodsDetailResults.BottomDataDtO, ShopDetailServiceAdapter.ViewHolder> {
    public ShopDetailServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public ShopDetailServiceAdapter.ViewHolder newViewHolder(View view) {
        return new ShopDetailServiceAdapter.ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_evaluate_item;
    }

    @Override
    public void onBindViewHolder(ShopDetailServiceAdapter.ViewHolder holder, int position) {
        holder.userName.setText(data.get(position).getTitle());
        // The content is parsed as HTML, so its markup is rendered rather than shown as raw text.
        holder.content.setText(Html.fromHtml(data.get(position).getContent()));

        // "-1" marks an entry without its own picture
        if (data.get(position).getPic().equals("-1")) {
            // Clearing the drawable removes any picture loaded by an earlier bind of this holder,
            // so only the fixed background shows.
            holder.userIcon.setImageDrawable(null);
            holder.userIcon.setBackground(getDrawable(R.mipmap.ic_express));
        } else {
            // The background is removed so a fixed drawable left from a "-1" entry does not show
            // behind the loaded picture.
            holder.userIcon.setBackground(null);
            holder.userIcon.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(holder.userIcon, data.get(position).getPic(),
                    new ILoader.Options(R.mipmap.ic_ph1_1, R.mipmap.ic_ph1_1));
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userIcon;
        TextView userName, content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.iv_user_logo);
            userName = itemView.findViewById(R.id.tv_user_name);
            content = itemView.findViewById(R.id.tv_user_evaluate);
            // Adds 10 dp of bottom padding to each row, converted to pixels once when the holder
            // is created.
            itemView.setPadding(0, 0, 0, Tools.dip2px(App.getContext(), 10));
        }
    }
}
