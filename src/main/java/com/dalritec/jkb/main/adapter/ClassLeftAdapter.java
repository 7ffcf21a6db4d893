/*
 * Shows top-level category names in a single-column list and highlights one selected row. Taps do
 * not change the selection: a tap only forwards its position to the listener. The owner must call
 * setSelectedPosition to move the highlight, which redraws every row so both the old and the new
 * selection restyle.
 */
package com.dalritec.jkb.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.model.ClassifyResults;

public class ClassLeftAdapter extends SimpleRecAdapter<ClassifyResults.DataBean, ClassLeftAdapter.MyViewHolder> {
    public Context context;
    /**
     * -1 matches no position, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1; // 用来跟踪选定项
    private OnItemClickListener listener; // 监听器引用

    public ClassLeftAdapter(@NonNull Context cxt) {
        super(cxt);
        context = cxt;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because rows are inflated from course_left_item by the overridden
        // onCreateViewHolder instead.
        return 0;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.course_left_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // 更新显示类别名称
        holder.textView.setText(data.get(position).getClassifyName());
        //设置选中样式
        if (selectedPosition == position) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.ic_left_on2));
            holder.textView.setTextColor(getColor(ColorUtils.getWordColor()));
        } else {
            // Rows are recycled, so the unselected branch must clear the background, text color
            // and compound drawables that a previously selected row may still carry.
            holder.itemView.setBackground(null);
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_222222));
            holder.textView.setCompoundDrawables(null, null, null, null);
        }
        // The listener is read at tap time and may be null, in which case the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_class);
        }
    }

    // 更新当前选中的类别
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // 通知数据发生变化，刷新视图
    }

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
