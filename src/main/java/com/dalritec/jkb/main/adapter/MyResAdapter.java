/*
 * Shows resources as a grid of cards whose image size is worked out from the screen width. The
 * type passed to the constructor picks both the layout in onCreateViewHolder (res_item for type 1,
 * res2_item otherwise) and, in setImageViewWidth, how many cards share a row. Each bind resizes
 * the image and its containing LinearLayout, then loads a corner-rounded image and attaches a
 * click handler. Taps are ignored while no listener is set.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.model.ResourceListResults;

public class MyResAdapter extends SimpleRecAdapter<ResourceListResults.DataDTO, MyResAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Type 1 means two cards per row with the res_item layout; type 2 means three per row with
     * res2_item; any other value gives res2_item with zero-sized images.
     */
    private final int type;
    private final Context context;
    public MyResAdapter(Context ctx, int type) {
        super(ctx);
        // A null context is rejected at construction, since binding reads screen metrics from it.
        if (ctx == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        this.context = ctx;
        this.type = type;

    }

    @Override
    public MyResAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (context == null) {
            throw new IllegalStateException("Context is null in onCreateViewHolder");
        }
    // res2_item is the default; it is replaced by res_item only when type is 1.
    View view = LayoutInflater.from(context)
        .inflate(R.layout.res2_item,parent,false);
        if (type == 1){
             view = LayoutInflater.from(context)
                    .inflate(R.layout.res_item, parent, false);
        }

        return new MyResAdapter.ViewHolder(view);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Size is applied on every bind, before the image is loaded, so the loader works with the
        // final view size.
        setImageViewWidth(type,holder);
        holder.textView.setText(data.get(position).getResName());
        // Corner radius 16 is passed to the loader, and ic_banner_ph is shown both while loading
        // and on error.
        ILFactory.getLoader().loadCorner(data.get(position).getMainUrl(),holder.imageView,16, new ILoader.Options(R.mipmap.ic_banner_ph,R.mipmap.ic_banner_ph).scaleType(ImageView.ScaleType.CENTER_CROP));
        holder.itemView.setOnClickListener(v->{
            // Taps before setOnItemClickListener are ignored.
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(position);
            }
        });

    }

    /**
     * 根据屏幕宽度 设置 imageview宽度 宽度与高度比例为 4：3
     * */
    private void setImageViewWidth(int type,ViewHolder holder){
        // The width is in pixels; the dp gaps are turned into pixels before being subtracted.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float density = context.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        int imageWidth = 0;
        // A type other than 1 or 2 leaves imageWidth at 0, so the image and the card get zero
        // width.
        switch (type){
            case 1:
                // 屏幕宽度减去 45dp 后 2 等分
                imageWidth = (screenWidth - ScreenUtils.dip2px(context,45))/2;
                break;
            case 2:
                // 屏幕宽度减去 27dp 后 3 等分
                imageWidth = (screenWidth - Math.round(27 * density))/3;
                break;

        }
        // 宽高比为4：3
        int imageHeight = imageWidth/4*3;
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        holder.imageView.setLayoutParams(layoutParams);

        // The LinearLayout gets the same width as the image, so the title under it wraps at the
        // card's edge.
        ViewGroup.LayoutParams layoutParams1 = holder.linearLayout.getLayoutParams();
        layoutParams1.width = imageWidth;
        holder.linearLayout.setLayoutParams(layoutParams1);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public LinearLayout linearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.tv_item);
            imageView=itemView.findViewById(R.id.iv_item);
            linearLayout = itemView.findViewById(R.id.li_item);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
