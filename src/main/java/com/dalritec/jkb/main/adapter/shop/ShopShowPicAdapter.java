/*
 * Shows a list of image URLs as square thumbnails with rounded corners, and reports a tap with the
 * tapped position. Each view holder sizes its image once, when it is created, from the screen
 * width. Each bind clears the old drawable and then asks the shared image loader for the new URL,
 * so a recycled row does not keep showing its previous picture while the new one loads.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;

public class ShopShowPicAdapter extends SimpleRecAdapter<String, ShopShowPicAdapter.ViewHolder> {

    public ShopShowPicAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The side length is (screen width − 75dp) / 4, so four tiles fit across one row. For example,
     * on a 1080px screen where dip2px(context, 75) returns 225, each tile is (1080 − 225) / 4 =
     * 213px wide and tall. The 10dp bottom padding sits inside that square.
     */
    private void setImageView(ViewHolder viewHolder) {
        int screenW = ScreenUtils.getScreenWidth(context);
        int margin = Tools.dip2px(context, 75);
        int margins = (screenW - margin) / 4;
        ViewGroup.LayoutParams layoutParams = viewHolder.imageView.getLayoutParams();
        layoutParams.width = margins;
        layoutParams.height = margins;
        viewHolder.imageView.setLayoutParams(layoutParams);
        viewHolder.imageView.setPadding(0, 0, 0, Tools.dip2px(context, 10));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.imageView.setImageDrawable(null);
        // The corners are rounded by 4dp, converted to pixels.
        ILFactory.getLoader().loadCorner(data.get(position),holder.imageView,Tools.dip2px(context,4),new ILoader.Options(15));

        // The listener field is read when the click happens, so a listener set after binding still
        // receives it. The position passed on is the one captured at this bind.
        holder.imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.iv_showPic);
            // This runs from the constructor, so sizing happens once per holder rather than on
            // every bind.
            setImageView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_showpic_item;
    }

    public void setOnItemClickListener(OnItemClickListener onItemLClickListener) {
        this.onItemClickListener = onItemLClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener onItemClickListener;

}
