/*
 * Shows each top-level category as a titled section holding a three-column grid of its children.
 * Every bind creates a new CategoryGridAdapter for that section and wires its taps to this
 * adapter's listener. One callback therefore receives both the section position and the grid cell
 * position.
 */
package com.dalritec.jkb.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.ClassifyResults;

public class ClassRightAdapter extends SimpleRecAdapter<ClassifyResults.DataBean, ClassRightAdapter.MyViewHolder> {

    public Context context;
    private OnItemClickListener listener; // 监听器引用

    public ClassRightAdapter(@NonNull Context cxt) {
        super(cxt);
        context = cxt;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_level_2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // 获取当前位置的CategoryItem
        holder.textView.setText(data.get(position).getClassifyName());

        // A new child adapter is built on each bind, so a recycled row never shows the previous
        // section's children.
        CategoryGridAdapter adapter = new CategoryGridAdapter(context, data.get(position).getChildren());
        // 创建 GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        // 设置缓存池
        RecyclerView.RecycledViewPool recycledViewPool = holder.recyclerView.getRecycledViewPool();
        if (recycledViewPool != null) {
            // 设置缓存池最大视图数
            recycledViewPool.setMaxRecycledViews(0, 10);
            holder.recyclerView.setRecycledViewPool(recycledViewPool);
        }
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position1 -> {
            if (listener != null) {
                // position is the section row and position1 is the cell inside that section's
                // grid. For example, the third cell of the second section reports (1, 2).
                listener.onItemClick(position, position1);
            }
        });
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView recyclerView;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_class);
            recyclerView = itemView.findViewById(R.id.grid_recyclerview);
        }
    }

    // 更新当前选中的类别
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        // The argument is not stored; the call only redraws all rows.
        notifyDataSetChanged(); // 通知数据发生变化，刷新视图
    }

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(int level, int position);
    }

    // 设置监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
