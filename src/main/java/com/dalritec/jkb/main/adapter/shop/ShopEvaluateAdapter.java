/*
 * Lists product reviews in either a short or a detailed layout, chosen by the type given at
 * construction. Both modes show the reviewer's name, avatar and comment. The name is marked and
 * recolored when it matches the current user from ShareDataHolder. The detailed mode also shows
 * the time, star grade, spec, a horizontal list of review pictures and a merchant reply block.
 * Each holder creates its own ShopShowPicAdapter on first use, and picture taps are reported with
 * both the review position and the picture position.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.widget.HorizontalSpaceItemDecoration;
import com.dalritec.jkb.main.widget.StarBarView;

public class ShopEvaluateAdapter extends SimpleRecAdapter<EvaluateResults.Records, ShopEvaluateAdapter.ViewHolder> {
    /**
     * TYPE_EVALUATE selects the short layout. Any other value selects view_evaluate_item2 and
     * turns on the detailed binding.
     */
    public static final int TYPE_EVALUATE = 0;
    public static final int TYPE_EVALUATE_2 = 1;

    private int type = 0;

    public OnItemClickListener onItemClickListener;


    public ShopEvaluateAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        if (type == TYPE_EVALUATE) {
            return R.layout.view_evaluate_item;
        } else {
            return R.layout.view_evaluate_item2;
        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopEvaluateAdapter.ViewHolder holder, int position) {
        // The review's userId is compared with equals, so getUserId must not be null here.
        if (data.get(position).getUserId().equals(ShareDataHolder.getInstance().getUserData().getUserId())) {
            holder.userName.setText(String.format("%s(我)", data.get(position).getNickname()));
            // The text color is set in both branches because holders are reused.
            holder.userName.setTextColor(getColor(ColorUtils.getWordColor()));
        } else {
            holder.userName.setText(data.get(position).getNickname());
            holder.userName.setTextColor(getColor(R.color.black));
        }
        holder.content.setText(data.get(position).getAppraiseComment());
        ILFactory.getLoader().loadNet(holder.userIcon, data.get(position).getPhotoUrl(),
                new ILoader.Options(R.mipmap.ic_place_holder, R.mipmap.ic_place_holder));

        if (type == TYPE_EVALUATE_2) {
            holder.evaluateTime.setText(data.get(position).getAppraiseTime());
            // A grade of 0 hides the stars; a grade of 4 shows them with a rating of 4.
            if (data.get(position).getAppraiseGrade() == 0) {
                holder.starBarView.setVisibility(View.GONE);
            } else {
                holder.starBarView.setVisibility(View.VISIBLE);
                holder.starBarView.setStarRating(data.get(position).getAppraiseGrade());
            }

            if (data.get(position).getValueSku() != null) {
                holder.goodSize.setText(String.format("规格：%s", data.get(position).getValueSku()));
            } else {
                // A null spec gives empty text so a reused holder does not keep an earlier
                // review's spec.
                holder.goodSize.setText("");
            }

            // An empty picture list hides the nested list.
            if (data.get(position).getImageUrl().isEmpty()) {
                holder.goodPic.setVisibility(View.GONE);
            } else {
                holder.goodPic.setVisibility(View.VISIBLE);
                // the picture list is set up once per holder and reused on rebind
                if (holder.shopShowPicAdapter == null) {
                    holder.shopShowPicAdapter = new ShopShowPicAdapter(context);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getContext());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    // A spacingInPixels of 0 means no decoration has been added yet. It is set to
                    // 8 dp in pixels and a single HorizontalSpaceItemDecoration is attached.
                    if (holder.spacingInPixels == 0) {
                        holder.spacingInPixels = ScreenUtils.dip2px(App.getContext(), 8f);
                        holder.goodPic.addItemDecoration(new HorizontalSpaceItemDecoration(holder.spacingInPixels));
                    }
                    holder.goodPic.setLayoutManager(linearLayoutManager);
                    holder.goodPic.setAdapter(holder.shopShowPicAdapter);
                }
                // The data is cleared before setData so a reused holder shows only this review's
                // pictures.
                holder.shopShowPicAdapter.clearData();
                holder.shopShowPicAdapter.setData(data.get(position).getImageUrl());
                // The listener is replaced on each bind so it captures the current review
                // position; pos is the picture's index in the nested list.
                holder.shopShowPicAdapter.setOnItemClickListener(pos -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, pos);
                    }
                });
            }
            // An isReply value of 1 shows the reply block; any other value hides it.
            if (data.get(position).getIsReply() == 1) {
                holder.callBack_layout.setVisibility(View.VISIBLE);
                holder.callBack_title.setText(String.format("商家回复：%s", data.get(position).getMerchantReplyTime()));
                holder.callBack_content.setText(data.get(position).getMerchantReplyContent());
            } else {
                holder.callBack_layout.setVisibility(View.GONE);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        /**
         * position is the review's row, and id is the picture position reported by the nested
         * adapter.
         */
        void onItemClick(int position, int id);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userIcon;
        TextView userName, content, evaluateTime, goodSize;
        StarBarView starBarView;
        XRecyclerView goodPic;
        TextView callBack_title, callBack_content;
        LinearLayout callBack_layout;

        /**
         * Holds per-holder state for the nested picture list, kept across rebinds.
         */
        ShopShowPicAdapter shopShowPicAdapter;
        int spacingInPixels = 0;

        public ViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.iv_user_logo);
            userName = itemView.findViewById(R.id.tv_user_name);
            content = itemView.findViewById(R.id.tv_user_evaluate);
            // Adds 10 dp of bottom padding to each row, converted to pixels once when the holder
            // is created.
            itemView.setPadding(0, 0, 0, Tools.dip2px(App.getContext(), 10));

            evaluateTime = itemView.findViewById(R.id.tv_time);
            starBarView = itemView.findViewById(R.id.RatingBar);
            goodSize = itemView.findViewById(R.id.tv_size);
            goodPic = itemView.findViewById(R.id.rv_evaluate);
            callBack_title = itemView.findViewById(R.id.tv_callback_title);
            callBack_content = itemView.findViewById(R.id.tv_callback_content);
            callBack_layout = itemView.findViewById(R.id.view_callback);

        }
    }
}
