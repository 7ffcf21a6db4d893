/*
 * Shows a ranked list of news titles whose look depends on the rank and on the hosting activity.
 * onBindViewHolder gives rows 0 to 3 their own hot icons, and any other row a plain background
 * with its number in front of the title. Row 7 also keeps its frame as mAdView, which getAdView
 * hands out. When the activity's class name contains SearchActivity, the numbers are left out and
 * every row, the top four included, loses its icon. Taps go to a listener typed as
 * MyNewTagAdapter.OnItemClickListener, which must be set before a tap.
 */
package com.dalritec.jkb.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.NewsListResults;

public class MyNewsTitleAdapter extends SimpleRecAdapter<NewsListResults.RecordsDTO, MyNewsTitleAdapter.ViewHolder> {

    /**
     * Keeps the constructor's context for loading backgrounds in onBindViewHolder.
     */
    private final Context context;

    /**
     * Uses MyNewTagAdapter's listener type, not this class's own OnItemClickListener, so only that
     * type can be passed to setOnItemClickListener.
     */
    private MyNewTagAdapter.OnItemClickListener listener;
    /**
     * Only the activity's class name is read, to tell whether rows are shown inside a search
     * screen.
     */
    private final Activity activity;

    /**
     * The frame of the row at position 7, or null until that row has been bound.
     */
    private FrameLayout mAdView;
    public MyNewsTitleAdapter(Context ctx,Activity activity) {
        super(ctx);
        this.context= ctx;
        this.activity = activity;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each case sets the frame, the icon, the text and the background, so a recycled row keeps
        // nothing from the position it showed before.
        switch (position){
            case 0:
                holder.fl_news_title.setVisibility(View.GONE);
                Drawable drawable = getDrawable(R.mipmap.ic_hot_top);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to the image's own size first.
                drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                holder.tvTitle.setCompoundDrawables(drawable,null,null,null);
                // The two leading spaces put a gap between the hot icon and the title.
                holder.tvTitle.setText(String.format("  %s",data.get(position).getNewsTitle()));
                holder.tvTitle.setBackground( context.getDrawable(R.drawable.shape_news_title));
                break;
            case 1:
                holder.fl_news_title.setVisibility(View.GONE);
                Drawable drawable1 = getDrawable(R.mipmap.ic_hot_1);
                drawable1.setBounds(0,0,drawable1.getIntrinsicWidth(),drawable1.getIntrinsicHeight());
                holder.tvTitle.setCompoundDrawables(drawable1,null,null,null);
                holder.tvTitle.setText(String.format("  %s",data.get(position).getNewsTitle()));
                holder.tvTitle.setBackground( context.getDrawable(R.drawable.shape_news_title));
                break;
            case 2:
                holder.fl_news_title.setVisibility(View.GONE);
                Drawable drawable2 = getDrawable(R.mipmap.ic_hot_2);
                drawable2.setBounds(0,0,drawable2.getIntrinsicWidth(),drawable2.getIntrinsicHeight());
                holder.tvTitle.setCompoundDrawables(drawable2,null,null,null);
                holder.tvTitle.setText(String.format("  %s",data.get(position).getNewsTitle()));
                holder.tvTitle.setBackground( context.getDrawable(R.drawable.shape_news_title));
                break;
            case 3:
                holder.fl_news_title.setVisibility(View.GONE);
                Drawable drawable3 = getDrawable(R.mipmap.ic_hot_3);
                drawable3.setBounds(0,0,drawable3.getIntrinsicWidth(),drawable3.getIntrinsicHeight());
                holder.tvTitle.setCompoundDrawables(drawable3,null,null,null);
                holder.tvTitle.setText(String.format("  %s",data.get(position).getNewsTitle()));
                holder.tvTitle.setBackground( context.getResources().getDrawable(R.drawable.shape_news_title));
                break;
            default:{
                // Position 7 is handled like any other row past 3, except that its frame is also
                // remembered for getAdView.
                if(position == 7){
                    holder.fl_news_title.setVisibility(View.GONE);
                    // If several rows have been bound at position 7 over time, the field keeps the
                    // holder frame from the latest such bind.
                    mAdView = holder.fl_news_title;
                    // Clearing the icons is needed because a recycled holder may still carry a hot
                    // icon from rows 0 to 3.
                    holder.tvTitle.setCompoundDrawables(null,null,null,null);
                    if(!activity.getClass().getName().contains("SearchActivity")) {
                        // The position is joined into the format string itself, so for position 5
                        // and title X the text becomes 5, four spaces, then X.
                        holder.tvTitle.setText(String.format(position +"    %s", data.get(position).getNewsTitle()));
                    }else {
                        holder.tvTitle.setText(data.get(position).getNewsTitle());
                    }
                    holder.tvTitle.setBackground( context.getResources().getDrawable(R.drawable.shape_news_title2));
                }else {
                    holder.fl_news_title.setVisibility(View.GONE);
                    holder.tvTitle.setCompoundDrawables(null,null,null,null);
                    if(!activity.getClass().getName().contains("SearchActivity")) {
                        holder.tvTitle.setText(String.format(position +"    %s", data.get(position).getNewsTitle()));
                    }else {
                        holder.tvTitle.setText(data.get(position).getNewsTitle());
                    }
                    holder.tvTitle.setBackground( context.getResources().getDrawable(R.drawable.shape_news_title2));
                }
                break;
            }
        }

        // Runs after the switch and overrides it, so on a search screen rows 0 to 3 also get no
        // icon and the plain shape_news_title2 background.
        if (activity.getClass().getName().contains("SearchActivity")){
            holder.tvTitle.setCompoundDrawables(null,null,null,null);
            holder.tvTitle.setBackground( context.getResources().getDrawable(R.drawable.shape_news_title2));
        }

        // Reports the position captured at bind time; there is no null check, so a listener must
        // be set first.
        holder.tvTitle.setOnClickListener(v -> {
            listener.onItemClick(position);
        });
    }

    public void setOnItemClickListener(MyNewTagAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Returns the frame kept from position 7, or null if that row has not been bound yet.
     */
    public FrameLayout getAdView() {
        if (mAdView != null){
            return mAdView;
        }
        return null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_news_title_item;
    }
    /**
     * Not used by setOnItemClickListener, which takes MyNewTagAdapter's interface.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
         TextView tvTitle;
         FrameLayout fl_news_title;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_news_title);
            fl_news_title = itemView.findViewById(R.id.fl_news_title);
        }
    }
}
