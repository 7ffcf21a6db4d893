/*
 * Binds task records into rows of the same view_manager_item layout the download adapter uses. The
 * title shows name plus progress, and the submit button's label and enabled state depend on the
 * completed count and completeStatus. On tap, the button's current label is passed to the
 * listener, so the caller tells claim, continue and other actions apart by that text.
 */
package com.dalritec.jkb.main.adapter.task;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.TaskListResult;

public class MyTaskAdapter extends SimpleRecAdapter<TaskListResult.DataBean.RecordsBean, MyTaskAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public MyTaskAdapter(Context cxt,OnItemClickListener onItemClickListener) {
        super(cxt);
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // String.valueOf turns a null remark into the text "null" rather than failing.
        holder.tv_content.setText(String.valueOf(data.get(position).getTaskRemark()));
        ILFactory.getLoader().loadNet(
                holder.iv_icon,
                data.get(position).getTaskIcon(),
                new ILoader.Options(R.mipmap.ic_logo, R.mipmap.ic_logo)
                        .scaleType(ImageView.ScaleType.FIT_XY)
        );

        // recycled holders may still be disabled from a completed task
        holder.tv_submit.setEnabled(true);
        // With a completed count present, completeStatus 0 shows "继续" (continue). Any other status
        // shows "已完成" (completed) and disables the button, so it sends no clicks. Without a count,
        // the row shows "领取" (claim).
        if (Tools.notEmpty(data.get(position).getAlreadyCompleteCount())) {
            if (data.get(position).getCompleteStatus() == 0){
                holder.tv_submit.setText("继续");
            }else{
                holder.tv_submit.setText("已完成");
                holder.tv_submit.setEnabled(false);
            }
            // Example: taskName "Sign", alreadyCompleteCount "2", canCompleteCount 5 gives
            // "Sign(2/5)".
            holder.tv_title.setText(String.format("%s(%s/%s)",
                    data.get(position).getTaskName(),
                    data.get(position).getAlreadyCompleteCount(),
                    data.get(position).getCanCompleteCount()));

        } else {
            // A missing completed count is shown as 0, for example "Sign(0/5)".
            holder.tv_title.setText(String.format("%s(%s/%s)",
                    data.get(position).getTaskName(),
                    0, data.get(position).getCanCompleteCount()));
            holder.tv_submit.setText("领取");
        }

        //点击事件
        holder.tv_submit.setOnClickListener(view ->
                onItemClickListener.onItemClick(position, holder.tv_submit.getText().toString()));

    }


    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public int getLayoutId() {
        // This layout is shared with MyDownloadTaskAdapter, so it must keep the tv_title,
        // tv_content, iv_icon and tv_submit ids that ViewHolder looks up.
        return R.layout.view_manager_item;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_content;
        public ImageView iv_icon;
        public TextView tv_submit;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_submit = (TextView) itemView.findViewById(R.id.tv_submit);
        }
    }

    /**
     * Replaces the constructor's listener and returns the instance just stored. Rows already bound
     * use the new listener, because their handlers read the field when clicked.
     */
    public OnItemClickListener setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this.onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position,String str);
    }


}
