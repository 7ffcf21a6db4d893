/*
 * Binds a list of second-level category children into grid cells, each showing a name and a
 * network-loaded icon. The owner supplies the list at construction and registers a click listener.
 * Taps report only the adapter position, so the caller maps it back to its own list to find the
 * tapped child.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.ClassifyResults;

import java.util.List;

/*
 * 类名          CategoryGridAdapter
 * <p>
 * 描述          网格分类
 */
public class CategoryGridAdapter extends RecyclerView.Adapter<CategoryGridAdapter.GridViewHolder> {

    private final Context context;
    /**
     * Kept by reference, not copied. A null list is allowed and counts as zero items in
     * getItemCount.
     */
    private final List<ClassifyResults.DataBean.ChildrenBeanX> items;
    private OnItemClickListener listener;

    public CategoryGridAdapter(Context context, List<ClassifyResults.DataBean.ChildrenBeanX> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public CategoryGridAdapter.GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_level_2_grid, parent, false);
        return new GridViewHolder(view);
    }

    /**
     * Sets the icon view to a square of 60dp converted to pixels. For example, density 2.75 gives
     * Math.round(165.0) = 165 px for both width and height. It runs on every bind, so recycled
     * cells always get the same size.
     */
    private void setTextViewWidth(GridViewHolder holder) {
        float density = context.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams layoutParams = holder.iconImageView.getLayoutParams();
        layoutParams.width = Math.round(60 * density);
        layoutParams.height = Math.round(60 * density);
        holder.iconImageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, final int position) {
        ClassifyResults.DataBean.ChildrenBeanX item = items.get(position);
        holder.nameTextView.setText(item.getClassifyName());
        setTextViewWidth(holder);
        // The same placeholder drawable is passed for both option slots. FIT_XY stretches the
        // loaded image to fill the fixed square set just above.
        ILFactory.getLoader().loadNet(holder.iconImageView, item.getClassifyIcon(), new ILoader.Options(R.mipmap.ic_ph1_1,
                R.mipmap.ic_ph1_1).scaleType(ImageView.ScaleType.FIT_XY));
        // 设置点击监听器
        holder.itemView.setOnClickListener(v -> {
            // The position is captured when the row is bound, but the listener is read when the
            // tap happens. So a listener set after binding still receives clicks, and a tap with
            // no listener is ignored.
            if (listener != null) {
                listener.onGridItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImageView;
        TextView nameTextView;

        public GridViewHolder(View itemView) {
            super(itemView);
            iconImageView = itemView.findViewById(R.id.icon_imageview);
            nameTextView = itemView.findViewById(R.id.name_textview);
        }
    }

    // 定义接口
    public interface OnItemClickListener {
        void onGridItemClick(int position);
    }

    // 设置监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
