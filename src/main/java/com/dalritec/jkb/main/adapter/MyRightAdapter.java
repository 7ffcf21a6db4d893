/*
 * Shows courses as rows with a rounded image, a title and an introduction, and passes taps to the
 * base adapter's item-click callback together with the item, the type and the holder. MyViewHolder
 * is an inner class, so its constructor can read type. When type is IS_SEARCH_COURSE, that
 * constructor sizes the image and the text area once from the screen width; later binds keep that
 * size. Binding loads the image and sets both texts.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.CourseResults;

public class MyRightAdapter extends SimpleRecAdapter<CourseResults.RecordsDTO, MyRightAdapter.MyViewHolder> {

    /**
     * With this type, holders size their image and text area from the screen width.
     */
    public static final int IS_SEARCH_COURSE=1;

    /**
     * With this type, holders keep the sizes set in the layout.
     */
    public static final int IS_SHOW_COURSE=0;
    public Context context;
    public int type;
    public MyRightAdapter(Context ctx,int type) {
        super(ctx);
        this.context= ctx;
        this.type=type;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Corner radius 10 is passed to the loader, with ic_banner_ph shown while loading and on
        // error.
        ILFactory.getLoader().loadCorner(data.get(position).getMainUrl(), holder.imageView, 10, new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph).scaleType(ImageView.ScaleType.CENTER_CROP));

        holder.textView.setText(data.get(position).getResName());
        holder.textView2.setText(data.get(position).getResIntroduce());
        holder.itemView.setOnClickListener(v->{
            // The callback comes from SimpleRecAdapter, and taps are ignored while it is null.
            if (getRecItemClick()!=null){
                getRecItemClick().onItemClick(position,data.get(position),type,holder);
            }

        });

    }

    @Override
    public MyViewHolder newViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }
    /**
     * Not static, because the constructor reads the adapter's type and calls its sizing methods.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView,textView2;
        public LinearLayout textItem;

        public MyViewHolder(View itemView) {

            super(itemView);
            imageView=itemView.findViewById(R.id.iv_right_item);
            textView=itemView.findViewById(R.id.tv_right_item_title);
            textView2=itemView.findViewById(R.id.tv_right_item_subtitle);
            textItem =itemView.findViewById(R.id.ll_right_item);
            // Sizing runs when the holder is created, not on each bind, because it depends only on
            // the screen and the type.
            if (type==IS_SEARCH_COURSE){
                setImageViewWidth(this);
                setTextViewWidth(this);
            }


        }


    }

    /**
     * 根据屏幕宽度 设置文字区域宽度
     * */
    private void setTextViewWidth(MyViewHolder holder){
        int screeanWidth = context.getResources().getDisplayMetrics().widthPixels;
        float density = context.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams layoutParams = holder.textItem.getLayoutParams();
        // Example at 1080 px and density 3: (1080 - 135) / 3 * 2 = 315 * 2 = 630 px, which is two
        // thirds of the space left after 45 dp.
        layoutParams.width =  (screeanWidth - Math.round(45 * density))/3*2;
        holder.textItem.setLayoutParams(layoutParams);
    }
    /**
     * 根据屏幕宽度 设置 imageview宽度 宽度与高度比例为 4：3
     * */
    private void setImageViewWidth(MyViewHolder holder){
        int screeanWidth = context.getResources().getDisplayMetrics().widthPixels;
        float density = context.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // 屏幕宽度减去 45dp 后除以 3 就是宽度
        int imageWidth =  (screeanWidth - Math.round(45 * density))/3;
        // 计算高度
        int imageHeight = imageWidth/4*3;
        layoutParams.width = imageWidth;

        layoutParams.height = imageHeight;
        holder.imageView.setLayoutParams(layoutParams);
    }
    @Override
    public int getLayoutId() {
        return R.layout.course_right_item;
    }
}
